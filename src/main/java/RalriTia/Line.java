package RalriTia;

//
// A line drawn on a chart: the line of a layer's data set (LineLayer.getLine,
// TrendLayer.getLine), drawn in the data set's color and line width by its
// layer. An InterLineLayer fills between two of them.
//
public class Line
{
    Layer layer;
    int dataSet;

    Line(Layer layer, int dataSet)
    {
        this.layer = layer;
        this.dataSet = dataSet;
    }

    //
    // The line's pixels item by item: {x[], y[], gap[]}. Where the line has
    // no value y is bridged straight between the points around it (gap 1),
    // or NaN before its first and after its last point.
    //
    double[][] points()
    {
        int n = layer.getItemCount(), last = -1;
        double[][] p = new double[3][n];
        for (int i = 0; i < n; ++i) {
            p[0][i] = layer.xCoor(dataSet, i);
            p[1][i] = Double.NaN;
            p[2][i] = 1;
            if (!layer.hasPoint(dataSet, i))
                continue;
            p[1][i] = layer.yCoor(dataSet, layer.top[dataSet][i]);
            p[2][i] = 0;
            for (int j = last + 1; (last >= 0) && (j < i); ++j)
                p[1][j] = p[1][last] + (p[1][i] - p[1][last]) * (p[0][j] - p[0][last]) /
                    (p[0][i] - p[0][last]);
            last = i;
        }
        return p;
    }
}

package RalriTia;

//
// A layer of lines: each data set a line through its points, broken where
// an item has no value, with its symbols on top. In 3D each line stands on
// a ribbon going back by the layer's depth, in the data set's shadow color.
//
public class LineLayer extends Layer
{
    //
    // Draws the line of each data set, run by run between items without a
    // value.
    //
    void onPaint(DrawArea da)
    {
        int n = getItemCount();
        for (int d = 0; d < dataSets.size(); ++d) {
            double[] x = new double[n], y = new double[n];
            int k = 0;
            for (int i = 0; i <= n; ++i) {
                if ((i < n) && hasPoint(d, i)) {
                    x[k] = xCoor(d, i);
                    y[k++] = yCoor(d, top[d][i]);
                } else if (k > 0) {
                    double[][] p = { new double[k], new double[k] };
                    System.arraycopy(x, 0, p[0], 0, k);
                    System.arraycopy(y, 0, p[1], 0, k);
                    drawLine(da, d, path(p));
                    k = 0;
                }
            }
        }
    }

    //
    // The path {x[], y[]} drawn through a run of points {x[], y[]}: here the
    // points themselves (splines and steps make their own).
    //
    double[][] path(double[][] p) { return p; }

    //
    // Draws a path of data set d in its color and line width (none when 0),
    // over its ribbon when 3D.
    //
    void drawLine(DrawArea da, int d, double[][] p)
    {
        DataSet s = getDataSet(d);
        int w = getLegendLineWidth(d), dp = (depth3D != 0) ? depth() : 0, z = zShift(d);
        int c = shiftColor(s.color, z, -z);
        int shadow = (s.shadowColor != -1) ? s.shadowColor : da.halfColor(c);
        for (int j = 1; (w > 0) && (dp > 0) && (j < p[0].length); ++j)
            da.polygon(new double[] { p[0][j - 1], p[0][j], p[0][j] + dp, p[0][j - 1] + dp },
                new double[] { p[1][j - 1], p[1][j], p[1][j] - dp, p[1][j - 1] - dp },
                (s.shadowEdgeColor != -1) ? s.shadowEdgeColor : shadow, shadow);
        da.initLineTo();
        for (int j = 1; j < p[0].length; ++j)
            da.lineTo(p[0][j - 1], p[1][j - 1], p[0][j], p[1][j], c, w);
    }

    //
    // The line width of data set d: its own, else the layer's.
    //
    int getLegendLineWidth(int d)
    {
        int w = getDataSet(d).lineWidth;
        return (w >= 0) ? w : lineWidth;
    }

    //
    // The line of data set d, for an InterLineLayer.
    //
    public Line getLine(int dataSet) { return new Line(this, dataSet); }
    public Line getLine() { return getLine(0); }
}

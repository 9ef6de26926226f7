package RalriTia;

//
// A layer of lines: each data set a line through its points, broken where
// an item has no value, with its symbols on top.
//
public class LineLayer extends Layer
{
    //
    // Draws the line of each data set.
    //
    void onPaint(DrawArea da)
    {
        for (int d = 0; d < dataSets.size(); ++d) {
            da.initLineTo();
            double px = Double.NaN, py = 0;
            for (int i = 0; i < getItemCount(); ++i) {
                if (!hasPoint(d, i)) {
                    px = Double.NaN;
                    continue;
                }
                double x = xCoor(i), y = yCoor(d, top[d][i]);
                if (!Double.isNaN(px))
                    da.lineTo(px, py, x, y, getDataSet(d).color, getLegendLineWidth(d));
                px = x;
                py = y;
            }
        }
    }

    //
    // The line width of data set d: its own, else the layer's.
    //
    int getLegendLineWidth(int d)
    {
        int w = getDataSet(d).lineWidth;
        return (w >= 0) ? w : lineWidth;
    }
}

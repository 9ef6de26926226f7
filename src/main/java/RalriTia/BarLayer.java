package RalriTia;

//
// A layer of bars from the base value 0 to each value. The bars of an x
// value share (1 - barGap) of the least x gap: data groups side by side,
// or data sets side by side when so combined (the default), else one bar
// place for all. They are filled in the data color, edged in the edge
// color and raised as setBorderColor says; in 3D a top and a right face go
// back by the depth, in the shadow color (else the fill halved).
//
public class BarLayer extends Layer
{
    double barGap = 0.2;

    BarLayer()
    {
        dataCombineMethod = Chart.Side;
    }

    double getBaseValue() { return 0; }
    double getXIndent() { return 0.5; }

    //
    // Draws the bars.
    //
    void onPaint(DrawArea da)
    {
        int dp = (depth3D != 0) ? depth() : 0;
        for (int d = 0; d < dataSets.size(); ++d) {
            DataSet s = getDataSet(d);
            int z = zShift(d), fill = shiftColor(s.color, z, -z);
            int edge = shiftColor(getEdgeColor(d), z, -z);
            int shadow = (s.shadowColor != -1) ? s.shadowColor : da.halfColor(fill);
            int shadowEdge = (s.shadowEdgeColor != -1) ? s.shadowEdgeColor :
                (getEdgeColor(d) != s.color) ? edge : shadow;
            for (int i = 0; i < getItemCount(); ++i) {
                int[] r = getItemRect(d, i);
                if (r == null)
                    continue;
                double x1 = r[0], y1 = r[1], x2 = r[2] + 1, y2 = r[3] + 1;
                if (dp > 0) {
                    da.polygon(new double[] { x1, x1 + dp, x2 + dp, x2 },
                        new double[] { y1, y1 - dp, y1 - dp, y1 }, shadowEdge, shadow);
                    da.polygon(new double[] { x2, x2 + dp, x2 + dp, x2 },
                        new double[] { y1, y1 - dp, y2 - dp, y2 }, shadowEdge, shadow);
                }
                da.rect(r[0], r[1], r[2], r[3], edge, fill, raisedEffect);
            }
        }
    }

    //
    // The centre x [0] and width [1] of bar d of item i, unshifted by 3D.
    //
    private double[] bar(int d, int i)
    {
        boolean g = groupStarts.size() > 0, side = dataCombineMethod == Chart.Side;
        int k = g ? groupOf(d) : side ? d : 0, n = g ? groupCount() : side ? dataSets.size() : 1;
        Axis a = chart.xAxis();
        double w = Math.abs(a.getExactCoor(getX(i) + xGap) - a.getExactCoor(getX(i))) *
            (1 - barGap) / n;
        return new double[] { xCoor(i) + w * (k + 0.5 - n / 2.0), w };
    }

    double itemX(int d, int i) { return bar(d, i)[0]; }

    //
    // The bar of item i of data set d, null if it has no value: the one
    // place bar geometry is computed.
    //
    int[] getItemRect(int d, int i)
    {
        if (!hasPoint(d, i))
            return null;
        double[] b = bar(d, i);
        double x1 = b[0] - b[1] / 2 + zShift(d);
        double y1 = yCoor(d, top[d][i]), y2 = yCoor(d, base[d][i]);
        return new int[] { round(x1), round(Math.min(y1, y2)), round(x1 + b[1]) - 1,
            round(Math.max(y1, y2)) };
    }
}

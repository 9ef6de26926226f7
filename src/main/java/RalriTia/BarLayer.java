package RalriTia;

//
// A layer of bars from the base value 0 to each value. The bars of an x
// value share (1 - barGap) of the least x gap, side by side in data set
// order; they are filled in the data color, edged in the edge color and
// raised as setBorderColor says.
//
public class BarLayer extends Layer
{
    double barGap = 0.2;

    double getBaseValue() { return 0; }
    double getXIndent() { return 0.5; }

    //
    // Draws the bars.
    //
    void onPaint(DrawArea da)
    {
        for (int d = 0; d < dataSets.size(); ++d)
            for (int i = 0; i < getItemCount(); ++i) {
                int[] r = getItemRect(d, i);
                if (r != null)
                    da.rect(r[0], r[1], r[2], r[3], getEdgeColor(d), getDataSet(d).color,
                        raisedEffect);
            }
    }

    //
    // The bar of item i of data set d, null if it has no value: the one
    // place bar geometry is computed.
    //
    int[] getItemRect(int d, int i)
    {
        if (!hasPoint(d, i))
            return null;
        Axis a = chart.xAxis();
        double c = a.getExactCoor(getX(i));
        double w = Math.abs(a.getExactCoor(getX(i) + xGap) - c) * (1 - barGap) / dataSets.size();
        double x1 = c - w * dataSets.size() / 2 + w * d;
        double y1 = yCoor(d, top[d][i]), y2 = yCoor(d, base[d][i]);
        return new int[] { round(x1), round(Math.min(y1, y2)), round(x1 + w) - 1,
            round(Math.max(y1, y2)) };
    }
}

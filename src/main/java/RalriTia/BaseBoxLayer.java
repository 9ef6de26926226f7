package RalriTia;

//
// The base of layers that draw a box or bar a data point (HLOC, candlesticks)
// from four data sets: 0 high, 1 low, 2 open, 3 close. Data set 0's color is
// the layer's color; an item is drawn in the rise or the fall color as its
// color method says (HLOCDefault: the layer's color). Boxes take 80 % of the
// least x gap.
//
public abstract class BaseBoxLayer extends Layer
{
    int colorMethod;
    int riseColor = -1;
    int fallColor = -1;
    /**
     * -NoValue marks "no lead value", and itemColor treats it the same as NoValue.
     */
    double leadValue = -Chart.NoValue;

    BaseBoxLayer()
    {
        for (int d = 0; d < 4; ++d)
            addDataSet(null, (d == 0) ? -1 : 0xff000000);
    }

    //
    // Gives the high, low, open and close values.
    //
    void setData(double[] high, double[] low, double[] open, double[] close)
    {
        getDataSet(0).setData(high);
        getDataSet(1).setData(low);
        getDataSet(2).setData(open);
        getDataSet(3).setData(close);
    }

    double getXIndent() { return 0.5; }

    //
    // The color of item i: rising (close at or above open, or with
    // HLOCUpDown the previous close, for the first item leadValue, when
    // there is one) in the rise color, else the fall color; -1 or
    // HLOCDefault: the layer's color.
    //
    int itemColor(int i)
    {
        double c = getValue(3, i), ref = getValue(2, i);
        double prev = (i > 0) ? getValue(3, i - 1) : leadValue;
        if ((colorMethod == Chart.HLOCUpDown) && (prev != Chart.NoValue)
            && (prev != -Chart.NoValue))
            ref = prev;
        // A close equal to the reference counts as rising. A rise or fall color of -1, and
        // HLOCDefault, fall back to data set 0's color.
        int color = (colorMethod == Chart.HLOCDefault) ? -1 : (c >= ref) ? riseColor : fallColor;
        return (color == -1) ? getDataSet(0).color : color;
    }

    //
    // The x of item i, half the box width, and the y of value v (NaN for
    // none).
    //
    double halfWidth(int i)
    {
        Axis a = chart.xAxis();
        // 0.4 on each side makes the box 80 % of one x gap in pixels. For example, a gap that
        // spans 50 px gives a half width of 20 px.
        return Math.abs(a.getExactCoor(getX(i) + xGap) - a.getExactCoor(getX(i))) * 0.4;
    }
    double y(int d, int i)
    {
        // NaN carries a missing value through, so getItemRect can refuse an item without a low.
        return (getValue(d, i) == Chart.NoValue) ? Double.NaN : yCoor(d, getValue(d, i));
    }

    //
    // The box of item i from high to low (data set 0 only: one image map
    // area an item).
    //
    int[] getItemRect(int d, int i)
    {
        // Only data set 0 gives a rectangle, so each item gets a single image map area.
        if ((d != 0) || !hasPoint(0, i) || Double.isNaN(y(1, i)))
            return null;
        double x = xCoor(0, i), w = halfWidth(i);
        return new int[] { round(x - w), round(y(0, i)), round(x + w), round(y(1, i)) };
    }

    //
    // {high}, {low}, {open} and {close} besides the usual attributes.
    //
    void formatAttr(CDParser p, int d, int i, String attr)
    {
        String[] names = { "high", "low", "open", "close" };
        for (int k = 0; k < 4; ++k)
            if (attr.equals(names[k]) && (i >= 0)) {
                p.replaceAttr(chart.formatter.format(p.getFormatString(), getValue(k, i)));
                return;
            }
        super.formatAttr(p, d, i, attr);
    }
}

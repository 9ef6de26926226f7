package RalriTia;

//
// High-low bars with open and close ticks: a vertical line from high to low,
// the open tick to its left and the close tick to its right, in the line
// width and the item's color.
//
public class HLOCLayer extends BaseBoxLayer
{
    HLOCLayer()
    {
    }

    //
    // Colors the bars by rise or fall: Chart.HLOCDefault, HLOCOpenClose or
    // HLOCUpDown (with leadValue the close before the first item).
    //
    public void setColorMethod(int colorMethod, int riseColor, int fallColor, double leadValue)
    {
        this.colorMethod = colorMethod;
        this.riseColor = riseColor;
        this.fallColor = fallColor;
        this.leadValue = leadValue;
    }
    public void setColorMethod(int colorMethod, int riseColor, int fallColor) {
        // Without a lead value, the default passed is the negation of Chart.NoValue.
        setColorMethod(colorMethod, riseColor, fallColor, -Chart.NoValue);
    }

    //
    // Draws the bars.
    //
    void onPaint(DrawArea da)
    {
        for (int i = 0; i < getItemCount(); ++i) {
            // The rectangle of data set 0 decides whether an item is drawn, so an item missing in
            // the first data set gets no bar at all.
            int[] r = getItemRect(0, i);
            if (r == null)
                continue;
            // The open and close ticks reach halfWidth(i) pixels out from the bar's middle x.
            double x = xCoor(0, i), w = halfWidth(i), o = y(2, i), c = y(3, i);
            int color = itemColor(i);
            da.line(x, y(0, i), x, y(1, i), color, lineWidth);
            // A NaN open or close drops only that tick; the high-low line is still drawn.
            if (!Double.isNaN(o))
                da.line(x - w, o, x, o, color, lineWidth);
            if (!Double.isNaN(c))
                da.line(x, c, x + w, c, color, lineWidth);
        }
    }
}

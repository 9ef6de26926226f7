package RalriTia;

//
// Candlesticks: bodies from open to close, filled in the rise color (close
// at or above open) or the fall color, and wicks from low to high, both in
// the layer's color (its edge color).
//
public class CandleStickLayer extends BaseBoxLayer
{
    CandleStickLayer()
    {
        colorMethod = Chart.HLOCOpenClose;
        riseColor = 0xffffff;
        fallColor = 0x000000;
        getDataSet(0).color = 0xffff0001;
    }

    //
    // Draws the candlesticks.
    //
    void onPaint(DrawArea da)
    {
        for (int i = 0; i < getItemCount(); ++i) {
            int[] r = getItemRect(0, i);
            if (r == null)
                continue;
            double x = xCoor(0, i), o = y(2, i), c = y(3, i);
            int edge = getDataSet(0).color;
            da.line(x, r[1], x, r[3], edge, lineWidth);
            if (!Double.isNaN(o + c))
                da.rect(r[0], round(Math.min(o, c)), r[2], round(Math.max(o, c)), edge,
                    itemColor(i), 0);
        }
    }
}

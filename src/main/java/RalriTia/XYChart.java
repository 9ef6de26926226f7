package RalriTia;

//
// A chart with x and y axes holding layers.
//
public class XYChart extends BaseChart
{
    public XYChart(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor, edgeColor, raisedEffect);
    }
    public XYChart(int width, int height, int bgColor, int edgeColor) {
        this(width, height, bgColor, edgeColor, 0);
    }
    public XYChart(int width, int height, int bgColor) { this(width, height, bgColor, 0xff000000, 0); }
    public XYChart(int width, int height) { this(width, height, 0xffff0000, 0xff000000, 0); }

    void onLayout() { throw new UnsupportedOperationException("XYChart: issue 5"); }
    void onPaint() { throw new UnsupportedOperationException("XYChart: issue 5"); }
}

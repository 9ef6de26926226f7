package RalriTia;

//
// A chart made of several charts placed in one image.
//
public class MultiChart extends BaseChart
{
    MultiChart(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor, edgeColor, raisedEffect);
    }

    void onLayout() { throw new UnsupportedOperationException("MultiChart: issue 7"); }
    void onPaint() { throw new UnsupportedOperationException("MultiChart: issue 7"); }
}

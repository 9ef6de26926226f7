package RalriTia;

import java.util.Vector;

//
// A chart made of several charts placed in one image: each is laid out and
// drawn by itself, then merged into the image at its position (offsetX,
// offsetY), which also offsets the image maps of its layers.
//
public class MultiChart extends BaseChart
{
    Vector charts = new Vector();

    MultiChart(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor, edgeColor, raisedEffect);
    }

    //
    // Places a chart with its top left corner at (x, y).
    //
    void addChart(int x, int y, BaseChart c)
    {
        c.offsetX = x;
        c.offsetY = y;
        charts.addElement(c);
    }

    //
    // Lays out each chart.
    //
    void onLayout()
    {
        for (int i = 0; i < charts.size(); ++i)
            ((BaseChart)charts.elementAt(i)).layout();
    }

    //
    // Draws each chart, with this chart's antialiasing, and merges it in.
    //
    void onPaint()
    {
        for (int i = 0; i < charts.size(); ++i) {
            BaseChart c = (BaseChart)charts.elementAt(i);
            c.drawArea.antiAlias = drawArea.antiAlias;
            DrawArea d = c.makeChart3();
            drawArea.merge(d, c.offsetX, c.offsetY, d.getWidth(), d.getHeight());
        }
    }
}

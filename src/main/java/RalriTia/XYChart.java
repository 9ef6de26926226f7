package RalriTia;

import java.util.Vector;

//
// A chart with x and y axes holding layers. onLayout lays the layers out
// (colors, legend keys, the ranges of the axes) and then scales the axes
// over the plot area; onPaint draws the plot area background and grid, the
// layers, the axes and the legend, in that order.
//
public class XYChart extends BaseChart
{
    int plotX;
    int plotY;
    int plotWidth;
    int plotHeight;
    int plotBgColor = 0xff000000;
    int plotAltBgColor = -1;
    int plotEdgeColor = -1;
    int hGridColor = 0xc0c0c0;
    int vGridColor = 0xff000000;
    int minorHGridColor = 0xff000000;
    int minorVGridColor = 0xff000000;
    Axis xAxis = new Axis(this, 0);
    Axis yAxis = new Axis(this, 1);
    Axis yAxis2 = new Axis(this, 2);
    Vector layers = new Vector();
    LegendBox legend;
    int dataColorCount;

    public XYChart(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor, edgeColor, raisedEffect);
        setPlotArea(50, 20, width - 80, height - 60);
    }
    public XYChart(int width, int height, int bgColor, int edgeColor) {
        this(width, height, bgColor, edgeColor, 0);
    }
    public XYChart(int width, int height, int bgColor) { this(width, height, bgColor, 0xff000000, 0); }
    public XYChart(int width, int height) { this(width, height, 0xffff0000, 0xff000000, 0); }

    //
    // Sets the plot area: its position and size, background (with every
    // other band between the y axis ticks in altBgColor; -1 = none), edge
    // (-1 = the background) and horizontal and vertical grid colors.
    //
    public void setPlotArea(int x, int y, int width, int height, int bgColor, int altBgColor,
        int edgeColor, int hGridColor, int vGridColor)
    {
        plotX = x;
        plotY = y;
        plotWidth = width;
        plotHeight = height;
        plotBgColor = bgColor;
        plotAltBgColor = altBgColor;
        plotEdgeColor = edgeColor;
        this.hGridColor = hGridColor;
        this.vGridColor = vGridColor;
    }
    public void setPlotArea(int x, int y, int width, int height, int bgColor, int altBgColor,
        int edgeColor, int hGridColor) {
        setPlotArea(x, y, width, height, bgColor, altBgColor, edgeColor, hGridColor, 0xff000000);
    }
    public void setPlotArea(int x, int y, int width, int height, int bgColor, int altBgColor,
        int edgeColor) {
        setPlotArea(x, y, width, height, bgColor, altBgColor, edgeColor, 0xc0c0c0, 0xff000000);
    }
    public void setPlotArea(int x, int y, int width, int height, int bgColor, int altBgColor) {
        setPlotArea(x, y, width, height, bgColor, altBgColor, -1, 0xc0c0c0, 0xff000000);
    }
    public void setPlotArea(int x, int y, int width, int height, int bgColor) {
        setPlotArea(x, y, width, height, bgColor, -1, -1, 0xc0c0c0, 0xff000000);
    }
    public void setPlotArea(int x, int y, int width, int height) {
        setPlotArea(x, y, width, height, 0xff000000, -1, -1, 0xc0c0c0, 0xff000000);
    }

    public Axis xAxis() { return xAxis; }
    public Axis yAxis() { return yAxis; }
    public Axis yAxis2() { return yAxis2; }

    //
    // Puts yAxis on the right of the plot area and yAxis2 on the left, or
    // back.
    //
    void setYAxisOnRight(boolean b)
    {
        yAxis.side = b ? 2 : 1;
        yAxis2.side = b ? 1 : 2;
    }

    //
    // Adds the legend, its top left corner at (x, y), its keys listed down
    // (vertical) or across.
    //
    public LegendBox addLegend(int x, int y, boolean vertical, String font, double fontSize)
    {
        return legend = new LegendBox(drawArea).setup(x, y, vertical, font, fontSize);
    }
    public LegendBox addLegend(int x, int y, boolean vertical, String font) {
        return addLegend(x, y, vertical, font, 10);
    }
    public LegendBox addLegend(int x, int y, boolean vertical) {
        return addLegend(x, y, vertical, null, 10);
    }
    public LegendBox addLegend(int x, int y) { return addLegend(x, y, true, null, 10); }

    //
    // Adds a line layer / a bar layer with a data set (color -1 = the next
    // palette data color).
    //
    public LineLayer addLineLayer(double[] data, int color, String name)
    {
        return (LineLayer)addLayer(new LineLayer(), data, color, name);
    }
    public LineLayer addLineLayer(double[] data, int color) { return addLineLayer(data, color, null); }
    public LineLayer addLineLayer(double[] data) { return addLineLayer(data, -1, null); }

    public BarLayer addBarLayer(double[] data, int color, String name)
    {
        return (BarLayer)addLayer(new BarLayer(), data, color, name);
    }
    public BarLayer addBarLayer(double[] data, int color) { return addBarLayer(data, color, null); }
    public BarLayer addBarLayer(double[] data) { return addBarLayer(data, -1, null); }

    //
    // Adds a layer to the chart, with a data set unless data is null.
    //
    Layer addLayer(Layer layer, double[] data, int color, String name)
    {
        layer.chart = this;
        layer.id = layers.size();
        layers.addElement(layer);
        if (data != null)
            layer.addDataSet(data, color, name);
        return layer;
    }

    //
    // The next palette data color: 0xffff0008, 0xffff0009, ...
    //
    int nextDataColor() { return 0xffff0008 + dataColorCount++; }

    //
    // Lays the layers out, then scales the axes over the plot area.
    //
    void onLayout()
    {
        for (int i = 0; i < layers.size(); ++i)
            ((Layer)layers.elementAt(i)).layout();
        int right = plotX + plotWidth - 1, bottom = plotY + plotHeight - 1;
        xAxis.scale(plotX, right, bottom);
        yAxis.scale(bottom, plotY, (yAxis.side == 1) ? plotX : right);
        yAxis2.scale(bottom, plotY, (yAxis2.side == 1) ? plotX : right);
    }

    //
    // Draws the plot area, grid, layers, axes and legend.
    //
    void onPaint()
    {
        DrawArea d = drawArea;
        int right = plotX + plotWidth - 1, bottom = plotY + plotHeight - 1;
        d.rect(plotX, plotY, right, bottom, (plotEdgeColor == -1) ? plotBgColor : plotEdgeColor,
            plotBgColor, 0);
        double[] t = yAxis.ticks;
        for (int i = 1; (plotAltBgColor != -1) && (i < t.length); i += 2)
            d.rect(plotX + 1, yAxis.getCoor(t[i]), right - 1, yAxis.getCoor(t[i - 1]),
                plotAltBgColor, plotAltBgColor, 0);
        for (int i = 0; i < yAxis.subTicks.length; ++i)
            d.line(plotX, yAxis.getCoor(yAxis.subTicks[i]), right, yAxis.getCoor(yAxis.subTicks[i]),
                minorHGridColor, 1);
        for (int i = 0; i < xAxis.subTicks.length; ++i)
            d.line(xAxis.getCoor(xAxis.subTicks[i]), plotY, xAxis.getCoor(xAxis.subTicks[i]), bottom,
                minorVGridColor, 1);
        for (int i = 0; i < t.length; ++i)
            d.line(plotX, yAxis.getCoor(t[i]), right, yAxis.getCoor(t[i]), hGridColor, 1);
        for (int i = 0; i < xAxis.ticks.length; ++i)
            d.line(xAxis.getCoor(xAxis.ticks[i]), plotY, xAxis.getCoor(xAxis.ticks[i]), bottom,
                vGridColor, 1);
        for (int i = 0; i < layers.size(); ++i)
            ((Layer)layers.elementAt(i)).paint(d);
        xAxis.paint(d);
        yAxis.paint(d);
        if (yAxis2.isUsed())
            yAxis2.paint(d);
        if (legend != null)
            legend.paint(d, 0, 0);
    }
}

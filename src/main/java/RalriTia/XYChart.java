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

    //
    // The 3D depth of the plot area: the layers' depths and gaps together.
    //
    int depth3D;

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
    public LegendBox addLegend(int x, int y, boolean vertical) {
        return addLegend(x, y, vertical, null, 10);
    }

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
    // Adds a spline / step line / scatter / trend layer with a data set.
    //
    public SplineLayer addSplineLayer(double[] data, int color, String name)
    {
        return (SplineLayer)addLayer(new SplineLayer(), data, color, name);
    }
    public SplineLayer addSplineLayer(double[] data, int color) {
        return addSplineLayer(data, color, null);
    }
    public SplineLayer addSplineLayer(double[] data) { return addSplineLayer(data, -1, null); }

    public StepLineLayer addStepLineLayer(double[] data, int color, String name)
    {
        return (StepLineLayer)addLayer(new StepLineLayer(), data, color, name);
    }
    public StepLineLayer addStepLineLayer(double[] data, int color) {
        return addStepLineLayer(data, color, null);
    }
    public StepLineLayer addStepLineLayer(double[] data) {
        return addStepLineLayer(data, -1, null);
    }

    public ScatterLayer addScatterLayer(double[] data, int color, String name)
    {
        return (ScatterLayer)addLayer(new ScatterLayer(), data, color, name);
    }
    public ScatterLayer addScatterLayer(double[] data, int color) {
        return addScatterLayer(data, color, null);
    }
    public ScatterLayer addScatterLayer(double[] data) { return addScatterLayer(data, -1, null); }

    public TrendLayer addTrendLayer(double[] data, int color, String name)
    {
        return (TrendLayer)addLayer(new TrendLayer(), data, color, name);
    }
    public TrendLayer addTrendLayer(double[] data, int color) {
        return addTrendLayer(data, color, null);
    }
    public TrendLayer addTrendLayer(double[] data) { return addTrendLayer(data, -1, null); }

    //
    // Adds a layer filling between two lines: color12 where line 1 is above
    // line 2, color21 (default color12) where below. It is drawn just before
    // the first of the lines' layers, so the lines stay on top.
    //
    public InterLineLayer addInterLineLayer(Line line1, Line line2, int color12, int color21)
    {
        InterLineLayer l = (InterLineLayer)addLayer(new InterLineLayer(), null, -1, null);
        l.line1 = line1;
        l.line2 = line2;
        l.color12 = color12;
        l.color21 = color21;
        int k = Math.min(layers.indexOf(line1.layer), layers.indexOf(line2.layer));
        layers.removeElement(l);
        layers.insertElementAt(l, (k < 0) ? layers.size() : k);
        return l;
    }
    public InterLineLayer addInterLineLayer(Line line1, Line line2, int color12) {
        return addInterLineLayer(line1, line2, color12, color12);
    }

    //
    // Adds high-low-open-close bars (color -1 = the next palette data
    // color) / candlesticks (edgeColor -1 = the line color); the four
    // arrays become the layer's data sets 0 - 3.
    //
    public HLOCLayer addHLOCLayer(double[] highData, double[] lowData, double[] openData,
        double[] closeData, int color)
    {
        HLOCLayer l = (HLOCLayer)addLayer(new HLOCLayer(), null, -1, null);
        l.setData(highData, lowData, openData, closeData);
        l.getDataSet(0).color = color;
        return l;
    }
    public CandleStickLayer addCandleStickLayer(double[] highData, double[] lowData,
        double[] openData, double[] closeData, int riseColor, int fallColor, int edgeColor)
    {
        CandleStickLayer l = (CandleStickLayer)addLayer(new CandleStickLayer(), null, -1, null);
        l.setData(highData, lowData, openData, closeData);
        l.riseColor = riseColor;
        l.fallColor = fallColor;
        l.getDataSet(0).color = (edgeColor == -1) ? 0xffff0001 : edgeColor;
        return l;
    }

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
    // Gives the 3D layers their offsets (each further back than the ones
    // drawn after it, by their depth and gap), lays the layers out, then
    // scales the axes over the plot area.
    //
    void onLayout()
    {
        for (int i = layers.size() - 1; i >= 0; --i) {
            Layer l = (Layer)layers.elementAt(i);
            l.z = depth3D;
            if (l.depth3D != 0)
                depth3D += l.depth() * ((l.dataCombineMethod == Chart.Depth) ? l.dataSets.size() :
                    1) + l.gap3D;
        }
        for (int i = 0; i < layers.size(); ++i)
            ((Layer)layers.elementAt(i)).layout();
        int right = plotX + plotWidth - 1, bottom = plotY + plotHeight - 1;
        xAxis.scale(plotX, right, bottom);
        yAxis.scale(bottom, plotY, (yAxis.side == 1) ? plotX : right);
        yAxis2.scale(bottom, plotY, (yAxis2.side == 1) ? plotX : right);
    }

    //
    // Draws the plot area, grid, layers, axes and legend. In 3D the plot
    // area is a back wall depth3D pixels right and up, joined to the axes by
    // a left wall and a floor, with the grid lines across them.
    //
    void onPaint()
    {
        DrawArea d = drawArea;
        int right = plotX + plotWidth - 1, bottom = plotY + plotHeight - 1, z = depth3D;
        int edge = (plotEdgeColor == -1) ? plotBgColor : plotEdgeColor;
        if (z > 0) {
            d.polygon(new double[] { plotX, plotX + z, plotX + z, plotX },
                new double[] { bottom, bottom - z, plotY - z, plotY }, edge, plotBgColor);
            d.polygon(new double[] { plotX, plotX + z, right + z, right },
                new double[] { bottom, bottom - z, bottom - z, bottom }, edge, plotBgColor);
        }
        d.rect(plotX + z, plotY - z, right + z, bottom - z, edge, plotBgColor, 0);
        double[] t = yAxis.ticks;
        for (int i = 1; (plotAltBgColor != -1) && (i < t.length); i += 2)
            d.rect(plotX + 1 + z, yAxis.getCoor(t[i]) - z, right - 1 + z,
                yAxis.getCoor(t[i - 1]) - z, plotAltBgColor, plotAltBgColor, 0);
        for (int i = 0; i < yAxis.subTicks.length; ++i)
            d.line(plotX + z, yAxis.getCoor(yAxis.subTicks[i]) - z, right + z,
                yAxis.getCoor(yAxis.subTicks[i]) - z, minorHGridColor, 1);
        for (int i = 0; i < xAxis.subTicks.length; ++i)
            d.line(xAxis.getCoor(xAxis.subTicks[i]) + z, plotY - z, xAxis.getCoor(xAxis.subTicks[i]) + z,
                bottom - z, minorVGridColor, 1);
        for (int i = 0; i < t.length; ++i) {
            int y = yAxis.getCoor(t[i]);
            d.line(plotX, y, plotX + z, y - z, hGridColor, 1);
            d.line(plotX + z, y - z, right + z, y - z, hGridColor, 1);
        }
        for (int i = 0; i < xAxis.ticks.length; ++i) {
            int x = xAxis.getCoor(xAxis.ticks[i]);
            d.line(x, bottom, x + z, bottom - z, vGridColor, 1);
            d.line(x + z, plotY - z, x + z, bottom - z, vGridColor, 1);
        }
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

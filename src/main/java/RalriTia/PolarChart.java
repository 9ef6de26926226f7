package RalriTia;

import java.util.Vector;

//
// A chart of layers drawn around a centre: radius and angle. The plot
// circle is centred in the chart, its radius leaving room for the angular
// axis labels. onLayout lays the layers out (colors, legend keys), scales
// the axes and places the layers' points; onPaint draws the plot circle,
// zones, grid, layers, axis labels and legend, in that order.
//
public class PolarChart extends BaseChart
{
    AngularAxis angularAxis = new AngularAxis(this);
    RadialAxis radialAxis = new RadialAxis();
    Vector layers = new Vector();
    LegendBox legend;
    int cx;
    int cy;
    int radius;

    public PolarChart(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor, edgeColor, raisedEffect);
    }
    public PolarChart(int width, int height, int bgColor, int edgeColor) {
        this(width, height, bgColor, edgeColor, 0);
    }
    public PolarChart(int width, int height, int bgColor) { this(width, height, bgColor, 0xff000000, 0); }
    public PolarChart(int width, int height) { this(width, height, 0xffff0000, 0xff000000, 0); }

    public AngularAxis angularAxis() { return angularAxis; }
    RadialAxis radialAxis() { return radialAxis; }
    LegendBox getLegend() { return legend; }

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
    // Adds a line layer / a spline area layer of radii (color -1 = the next
    // palette data color).
    //
    public PolarLineLayer addLineLayer(double[] data, int color, String name)
    {
        return (PolarLineLayer)addLayer(new PolarLineLayer(), data, color, name);
    }
    public PolarSplineAreaLayer addSplineAreaLayer(double[] data, int color, String name)
    {
        return (PolarSplineAreaLayer)addLayer(new PolarSplineAreaLayer(), data, color, name);
    }

    //
    // Adds a layer with its data to the chart (joined to it at once, so its
    // image map can be asked for before the chart is drawn).
    //
    PolarLayer addLayer(PolarLayer layer, double[] data, int color, String name)
    {
        layer.init(layers.size(), this, drawArea, formatter);
        layer.setData(data, color, name);
        layers.addElement(layer);
        return layer;
    }

    //
    // Lays the layers out (addLayer has joined them to the chart; a layer of
    // color -1 takes the next palette data color), scales the angular axis,
    // sizes the plot circle to leave room for its labels, scales the radial
    // axis from 0 (or the smallest radius, if negative) to the largest and
    // places the layers' points.
    //
    void onLayout()
    {
        double min = 0, max = 0;
        int colors = 0;
        for (int i = 0; i < layers.size(); ++i) {
            PolarLayer l = (PolarLayer)layers.elementAt(i);
            if (l.color == -1)
                l.color = 0xffff0008 + colors++;
            l.layoutLegend();
            min = Math.min(min, l.getMinR());
            max = Math.max(max, l.getMaxR());
        }
        angularAxis.scale();
        cx = width / 2;
        cy = height / 2;
        radius = angularAxis.getRadius(Math.min(cx, cy) - 2);
        radialAxis.scale(min, max, radius);
        for (int i = 0; i < layers.size(); ++i)
            ((PolarLayer)layers.elementAt(i)).layoutChart();
    }

    //
    // Draws the plot circle, the zones, the grid (circles at the radial
    // ticks, spokes at the angular ticks) and angular ticks, the layers, the
    // axes' labels and the legend.
    //
    void onPaint()
    {
        DrawArea d = drawArea;
        d.ellipse(cx, cy, radius, radius, 0xffff0001, 0xff000000, 1);
        angularAxis.paintZones(d);
        for (int i = 0; i < radialAxis.ticks.length; ++i) {
            double r = radialAxis.getExactCoor(radialAxis.ticks[i]);
            if ((r > 0) && (r < radius))
                d.ellipse(cx, cy, r, r, 0xc0c0c0, 0xff000000, 1);
        }
        for (int i = 0; i < angularAxis.ticks.length; ++i)
            d.line(cx, cy, getExactXCoor(radialAxis.maxValue, angularAxis.ticks[i]),
                getExactYCoor(radialAxis.maxValue, angularAxis.ticks[i]), 0xc0c0c0, 1);
        angularAxis.paintTicks(d);
        for (int i = 0; i < layers.size(); ++i)
            ((PolarLayer)layers.elementAt(i)).paint();
        angularAxis.paint(d);
        radialAxis.paint(d, formatter, cx, cy);
        if (legend != null)
            legend.paint(d, 0, 0);
    }

    //
    // The pixel position of radius r at the angular value a.
    //
    double getExactXCoor(double r, double a)
    {
        return cx + radialAxis.getExactCoor(r) *
            Math.sin(Math.toRadians(angularAxis.getExactCoor(a)));
    }
    double getExactYCoor(double r, double a)
    {
        return cy - radialAxis.getExactCoor(r) *
            Math.cos(Math.toRadians(angularAxis.getExactCoor(a)));
    }

    //
    // The same rounded to pixels (the chart is laid out first).
    //
    int getXCoor(double r, double a)
    {
        layout();
        return (int)Math.round(getExactXCoor(r, a));
    }
    int getYCoor(double r, double a)
    {
        layout();
        return (int)Math.round(getExactYCoor(r, a));
    }

    //
    // Formats the attributes of a layer's labels that the layer itself does
    // not know: {layerId} is the layer's id; others are left as written.
    //
    void formatExtraField(CDParser p, Formatter f, PolarLayer layer, int i, String attr)
    {
        if (attr.equals("layerId"))
            p.replaceAttr(f.format(p.getFormatString(), layer.id));
    }
}

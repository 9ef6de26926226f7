package RalriTia;

import java.util.Vector;

//
// A meter with a round scale and pointers.
//
public class AngularMeter extends BaseMeter
{
    int cx;
    int cy;
    int radius;
    double startAngle;
    double endAngle;
    int capRadius;
    int capFill;
    int capEdge;
    //
    // The rings, ring sectors and zones, each a double[] { r1, r2, a1, a2,
    // fill, edge }; a zone's a1, a2 are values, its r2 NaN for the scale's radius.
    //
    Vector rings = new Vector();
    Vector sectors = new Vector();
    Vector zones = new Vector();

    public AngularMeter(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor, edgeColor, raisedEffect);
    }
    public AngularMeter(int width, int height, int bgColor, int edgeColor) {
        this(width, height, bgColor, edgeColor, 0);
    }
    public AngularMeter(int width, int height, int bgColor) {
        this(width, height, bgColor, 0xff000000, 0);
    }
    public AngularMeter(int width, int height) {
        this(width, height, 0xffff0000, 0xff000000, 0);
    }

    //
    // Places the scale on a circle of radius around (cx, cy), from startAngle
    // to endAngle (degrees clockwise from 12 o'clock).
    //
    public void setMeter(int cx, int cy, int radius, double startAngle, double endAngle)
    {
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }

    //
    // The angle of a value on the scale.
    //
    double angleOf(double v)
    {
        return startAngle + (v - lower) / (upper - lower) * (endAngle - startAngle);
    }

    //
    // Draws the part s (see rings) from angle a1 to a2, between radii s[0]
    // and r2, its sides edged if sides is set; edge color -1 is the fill's own.
    //
    void drawSector(double[] s, double a1, double a2, double r2, boolean sides)
    {
        int fill = (int)s[4], edge = (int)s[5] == -1 ? fill : (int)s[5];
        int side = sides ? edge : 0xff000000;
        drawArea.ringSectorEx(cx, cy, (int)r2, (int)r2, (int)s[0], (int)s[0], a1, a2,
            side, side, edge, fill);
    }

    //
    // Draws rings, ring sectors, zones, the scale's ticks and labels, the
    // pointers and the cap, in that order.
    //
    void onPaint()
    {
        for (int i = 0; i < rings.size(); ++i) {
            double[] s = (double[])rings.elementAt(i);
            drawSector(s, 0, 360, s[1], false);
        }
        for (int i = 0; i < sectors.size(); ++i) {
            double[] s = (double[])sectors.elementAt(i);
            drawSector(s, s[2], s[3], s[1], true);
        }
        for (int i = 0; i < zones.size(); ++i) {
            double[] s = (double[])zones.elementAt(i);
            drawSector(s, angleOf(s[2]), angleOf(s[3]), Double.isNaN(s[1]) ? radius : s[1], true);
        }
        int tick = Math.max(3, radius / 10);
        for (int i = 0; i < ticks.length; ++i) {
            double a = Math.toRadians(angleOf(ticks[i])), sin = Math.sin(a), cos = Math.cos(a);
            drawArea.line(cx + radius * sin, cy - radius * cos, cx + (radius - tick) * sin,
                cy - (radius - tick) * cos, 0xffff0001, 1);
            TTFText t = drawArea.text(labels[i], null, 8);
            double r = radius - tick - 2 - Math.max(t.getWidth(), t.getHeight()) / 2.0;
            t.draw((int)Math.round(cx + r * sin), (int)Math.round(cy - r * cos), 0xffff0002, 5);
        }
        // a needle: the tip at the scale's radius, a tail behind the centre
        double w = Math.max(2, radius / 20.0);
        for (int i = 0; i < pointers.size(); ++i) {
            double[] p = (double[])pointers.elementAt(i);
            double a = Math.toRadians(angleOf(p[0])), sin = Math.sin(a), cos = Math.cos(a);
            drawArea.polygon(new double[] { cx + radius * sin, cx + w * cos,
                cx - 2 * w * sin, cx - w * cos }, new double[] { cy - radius * cos,
                cy + w * sin, cy + 2 * w * cos, cy - w * sin }, (int)p[1], (int)p[1]);
        }
        if (capRadius > 0)
            drawSector(new double[] { 0, capRadius, 0, 360, capFill, capEdge }, 0, 360,
                capRadius, false);
    }

    //
    // Adds a full ring between two radii.
    //
    public void addRing(int startRadius, int endRadius, int fillColor, int edgeColor)
    {
        rings.addElement(new double[] { startRadius, endRadius, 0, 360, fillColor, edgeColor });
    }
    public void addRing(int startRadius, int endRadius, int fillColor) {
        addRing(startRadius, endRadius, fillColor, -1);
    }

    //
    // Adds a ring sector between two radii and two angles.
    //
    public void addRingSector(int startRadius, int endRadius, double a1, double a2,
        int fillColor, int edgeColor)
    {
        sectors.addElement(new double[] { startRadius, endRadius, a1, a2, fillColor, edgeColor });
    }
    public void addRingSector(int startRadius, int endRadius, double a1, double a2,
        int fillColor) {
        addRingSector(startRadius, endRadius, a1, a2, fillColor, -1);
    }

    //
    // Sets the cap: a disc of radius over the pointers' centre.
    //
    public void setCap(int radius, int fillColor, int edgeColor)
    {
        capRadius = radius;
        capFill = fillColor;
        capEdge = edgeColor;
    }
    public void setCap(int radius, int fillColor) { setCap(radius, fillColor, 0xffff0001); }

    //
    // Adds a zone between two values and two radii.
    //
    public void addZone(double startValue, double endValue, int startRadius, int endRadius,
        int fillColor, int edgeColor)
    {
        zones.addElement(new double[] { startRadius, endRadius, startValue, endValue, fillColor,
            edgeColor });
    }
    public void addZone(double startValue, double endValue, int startRadius, int endRadius,
        int fillColor) {
        addZone(startValue, endValue, startRadius, endRadius, fillColor, -1);
    }

    //
    // Adds a zone between two values, from the centre to the scale's radius.
    //
    public void addZone(double startValue, double endValue, int fillColor, int edgeColor)
    {
        zones.addElement(new double[] { 0, Double.NaN, startValue, endValue, fillColor,
            edgeColor });
    }
    public void addZone(double startValue, double endValue, int fillColor) {
        addZone(startValue, endValue, fillColor, -1);
    }
    public void addZone2(double startValue, double endValue, int fillColor, int edgeColor) {
        addZone(startValue, endValue, fillColor, edgeColor);
    }
    public void addZone2(double startValue, double endValue, int fillColor) {
        addZone(startValue, endValue, fillColor, -1);
    }
}

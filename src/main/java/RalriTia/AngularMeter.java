package RalriTia;

//
// A meter with a round scale and pointers.
//
public class AngularMeter extends BaseMeter
{
    void onLayout() { throw new UnsupportedOperationException("AngularMeter: issue 9"); }
    void onPaint() { throw new UnsupportedOperationException("AngularMeter: issue 9"); }

    public AngularMeter(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor, edgeColor, raisedEffect);
        throw new UnsupportedOperationException("AngularMeter: issue 9");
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
        throw new UnsupportedOperationException("AngularMeter.setMeter: issue 9");
    }

    public void addRing(int startRadius, int endRadius, int fillColor, int edgeColor)
    {
        throw new UnsupportedOperationException("AngularMeter.addRing: issue 9");
    }
    public void addRing(int startRadius, int endRadius, int fillColor) {
        addRing(startRadius, endRadius, fillColor, -1);
    }

    public void addRingSector(int startRadius, int endRadius, double a1, double a2,
        int fillColor, int edgeColor)
    {
        throw new UnsupportedOperationException("AngularMeter.addRingSector: issue 9");
    }
    public void addRingSector(int startRadius, int endRadius, double a1, double a2,
        int fillColor) {
        addRingSector(startRadius, endRadius, a1, a2, fillColor, -1);
    }

    public void setCap(int radius, int fillColor, int edgeColor)
    {
        throw new UnsupportedOperationException("AngularMeter.setCap: issue 9");
    }
    public void setCap(int radius, int fillColor) { setCap(radius, fillColor, 0xffff0001); }

    public void addZone(double startValue, double endValue, int startRadius, int endRadius,
        int fillColor, int edgeColor)
    {
        throw new UnsupportedOperationException("AngularMeter.addZone: issue 9");
    }
    public void addZone(double startValue, double endValue, int startRadius, int endRadius,
        int fillColor) {
        addZone(startValue, endValue, startRadius, endRadius, fillColor, -1);
    }
    public void addZone(double startValue, double endValue, int fillColor, int edgeColor)
    {
        throw new UnsupportedOperationException("AngularMeter.addZone: issue 9");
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

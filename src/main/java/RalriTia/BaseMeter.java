package RalriTia;

import java.util.Vector;

//
// The base of meters: the value scale with its ticks and labels, and the
// pointers; each meter draws them in its own shape.
//
public abstract class BaseMeter extends BaseChart
{
    double lower;
    double upper;
    double tickInc;
    Vector pointers = new Vector();
    double[] ticks;
    String[] labels;

    BaseMeter(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor, edgeColor, raisedEffect);
    }

    //
    // Sets the meter's value scale from lower to upper, with a tick mark and a
    // label every majorTickInc.
    //
    public void setScale(double lower, double upper, double majorTickInc)
    {
        this.lower = lower;
        this.upper = upper;
        tickInc = majorTickInc;
    }

    //
    // Adds a pointer (a needle from the centre) pointing at value.
    //
    public void addPointer(double value, int color)
    {
        pointers.addElement(new double[] { value, color });
    }

    //
    // Computes the tick values of the scale (lower may be above upper) and
    // their labels through the chart's Formatter.
    //
    void onLayout()
    {
        TickGenerator g = new LinearTickGenerator();
        g.makeTicks(lower, upper, lower, (upper < lower) ? -tickInc : tickInc, 0);
        ticks = g.getTicks();
        labels = new String[ticks.length];
        for (int i = 0; i < ticks.length; ++i)
            labels[i] = formatter.format(null, ticks[i]);
    }
}

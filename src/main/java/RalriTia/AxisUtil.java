package RalriTia;

//
// Helpers for axis scales.
//
final class AxisUtil
{
    private AxisUtil() {}

    //
    // Multiply a natural logarithm by this to get a base 10 logarithm.
    //
    static final double log10Factor = 1 / Math.log(10);

    //
    // Adds a time increment (in seconds) to a chart time. Multiples of 30 days
    // add calendar months, multiples of 360 days add calendar years (12
    // months each). A day past the end of the new month carries over into
    // the month after; the time of day is kept.
    //
    static double addTimeTick(double t, double inc)
    {
        if (inc % 2592000 != 0)
            return t + inc;
        DateTime d = new DateTime((long)Math.floor(t));
        double timeOfDay = t - new DateTime(d.getYear(), d.getMonth(), d.getDay()).getTime();
        return new DateTime(d.getYear(), d.getMonth() + (int)(inc / 2592000), d.getDay()).getTime()
            + timeOfDay;
    }
}

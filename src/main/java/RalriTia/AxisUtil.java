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
    // add calendar months, multiples of 360 days add calendar years.
    //
    static double addTimeTick(double t, double inc)
    {
        throw new UnsupportedOperationException("AxisUtil.addTimeTick: issue 3");
    }
}

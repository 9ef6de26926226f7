package RalriTia;

//
// Tick generation for logarithmic axes. The positions are base 10 logarithms.
//
class LogTickGenerator extends TickGenerator
{
    //
    // log10(2) and log10(5)
    //
    static final double log2Value = Math.log(2) * AxisUtil.log10Factor;
    static final double log5Value = Math.log(5) * AxisUtil.log10Factor;

    //
    // The next tick. An increment of 1.6E308 steps through 1, 2 and 5 times
    // the powers of 10; any other adds that many decades.
    //
    double tickAdd(double tickPos, double tickInc) {
        if (tickInc != 1.6E308)
            return tickPos + tickInc;
        double intg = Math.floor(tickPos + 1E-6);
        double frac = tickPos - intg;
        if (frac < log2Value - 1E-6)
            return intg + log2Value;
        if (frac < log5Value - 1E-6)
            return intg + log5Value;
        return intg + 1;
    }

    //
    // A tick position for the reversed scale. Whole decade ticks lie tickInc
    // apart from tickPos, so tickPos itself is one of them; 1-2-5 ticks start
    // from the last such tick at or below minValue.
    //
    double tickReverse(double minValue, double maxValue, double tickPos,
        double tickInc) {
        if (tickInc != 1.6E308)
            return tickPos;
        double ret = Math.floor(minValue);
        while (tickAdd(ret, tickInc) <= minValue)
            ret = tickAdd(ret, tickInc);
        return ret;
    }
}

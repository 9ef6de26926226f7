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

    double tickAdd(double tickPos, double tickInc) {
        throw new UnsupportedOperationException("LogTickGenerator.tickAdd: issue 3");
    }
    double tickReverse(double minValue, double maxValue, double tickPos,
        double tickInc) {
        throw new UnsupportedOperationException("LogTickGenerator.tickReverse: issue 3");
    }
}

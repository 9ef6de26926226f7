package RalriTia;

//
// Tick generation for date/time axes. This class instruments TickGenerator
// to support tick generation for time axes.
//
class TimeTickGenerator extends TickGenerator
{
    /**
     * Steps between ticks go through AxisUtil.addTimeTick rather than plain addition.
     */
    double tickAdd(double tickPos, double tickInc) {
        return AxisUtil.addTimeTick(tickPos, tickInc); }
    double tickReverse(double minValue, double maxValue, double tickPos,
        double tickInc) {
        //
        // The first tick starts at the min value.
        //
        return minValue;
    }
}

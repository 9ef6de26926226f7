package RalriTia;

//
// Tick generation for linear axes.
//
class LinearTickGenerator extends TickGenerator
{
    //
    // The next tick: one increment further.
    //
    double tickAdd(double tickPos, double tickInc) {
        return tickPos + tickInc;
    }

    //
    // A tick position for the reversed scale. The ticks lie tickInc apart
    // from tickPos in either direction, so tickPos itself is one of them.
    //
    double tickReverse(double minValue, double maxValue, double tickPos,
        double tickInc) {
        return tickPos;
    }
}

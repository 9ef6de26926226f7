package RalriTia;

//
// Tick generation for linear axes.
//
class LinearTickGenerator extends TickGenerator
{
    double tickAdd(double tickPos, double tickInc) {
        throw new UnsupportedOperationException("LinearTickGenerator.tickAdd: issue 3");
    }
    double tickReverse(double minValue, double maxValue, double tickPos,
        double tickInc) {
        throw new UnsupportedOperationException("LinearTickGenerator.tickReverse: issue 3");
    }
}

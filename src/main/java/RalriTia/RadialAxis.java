package RalriTia;

//
// The radial axis of a PolarChart.
//
class RadialAxis
{
    //
    // The pixel distance of a value from the centre.
    //
    double getExactCoor(double v)
    {
        throw new UnsupportedOperationException("RadialAxis.getExactCoor: issue 10");
    }
}

package RalriTia;

//
// A point on a polar chart
//
class PolarPoint
{
    //
    // Constructors
    //
    PolarPoint(double x, double y, boolean isolated)
    {
        this.x = x;
        this.y = y;
        this.isolated = isolated;
    }

    PolarPoint(double x, double y)
    {
        this(x, y, false);
    }

    //
    // Properties
    //
    double x;
    double y;
    boolean isolated;
}

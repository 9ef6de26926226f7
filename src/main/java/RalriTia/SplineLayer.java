package RalriTia;

//
// A cardinal spline through the data points.
//
public class SplineLayer extends LineLayer
{
    double tension = 0.5;

    SplineLayer()
    {
    }

    public void setTension(double tension) { this.tension = tension; }
}

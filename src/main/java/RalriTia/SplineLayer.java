package RalriTia;

import java.util.Vector;

//
// A cardinal spline through the data points.
//
public class SplineLayer extends LineLayer
{
    double tension = 0.5;

    SplineLayer()
    {
    }

    //
    // The tension of the spline: 0 the loosest, 1 straight lines.
    //
    public void setTension(double tension) { this.tension = tension; }

    //
    // The spline through a run of points: each stretch a cubic in the
    // points around it (the end points repeated), with PolarSplineAreaLayer's
    // blending matrix and PolarLayer's stretch code (a point every 2 pixels).
    //
    double[][] path(double[][] p)
    {
        int n = p[0].length;
        double t = (1 - tension) / 2;
        double[] m = { -t, 2 - t, t - 2, t, 2 * t, t - 3, 3 - 2 * t, -t, -t, 0, t, 0, 0, 1, 0, 0 };
        Vector v = new Vector();
        PolarLayer polar = new PolarLineLayer();
        for (int j = 0; j + 1 < n; ++j) {
            int a = Math.max(j - 1, 0), b = Math.min(j + 2, n - 1);
            polar.getSplinePoints(v, m, p[0][a], p[1][a], p[0][j], p[1][j], p[0][j + 1],
                p[1][j + 1], p[0][b], p[1][b], false);
        }
        v.addElement(new PolarPoint(p[0][n - 1], p[1][n - 1]));
        double[][] r = new double[2][v.size()];
        for (int k = 0; k < v.size(); ++k) {
            r[0][k] = ((PolarPoint)v.elementAt(k)).x;
            r[1][k] = ((PolarPoint)v.elementAt(k)).y;
        }
        return r;
    }
}

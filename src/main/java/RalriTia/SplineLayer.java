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
    // points around it (PolarSplineAreaLayer's blending matrix, the end
    // points repeated), one step every 2 pixels.
    //
    double[][] path(double[][] p)
    {
        int n = p[0].length;
        double t = (1 - tension) / 2;
        double[] m = { -t, 2 - t, t - 2, t, 2 * t, t - 3, 3 - 2 * t, -t, -t, 0, t, 0, 0, 1, 0, 0 };
        Vector v = new Vector();
        for (int j = 0; j + 1 < n; ++j) {
            int[] q = { Math.max(j - 1, 0), j, j + 1, Math.min(j + 2, n - 1) };
            double[][] a = new double[2][4];
            for (int c = 0; c < 2; ++c)
                for (int r = 0; r < 4; ++r)
                    for (int k = 0; k < 4; ++k)
                        a[c][r] += m[r * 4 + k] * p[c][q[k]];
            int steps = Math.max(1, (int)Math.ceil(Math.max(Math.abs(p[0][j + 1] - p[0][j]),
                Math.abs(p[1][j + 1] - p[1][j])) / 2));
            for (int s = 0; s < steps; ++s) {
                double u = (double)s / steps;
                v.addElement(new double[] { ((a[0][0] * u + a[0][1]) * u + a[0][2]) * u + a[0][3],
                    ((a[1][0] * u + a[1][1]) * u + a[1][2]) * u + a[1][3] });
            }
        }
        v.addElement(new double[] { p[0][n - 1], p[1][n - 1] });
        double[][] r = new double[2][v.size()];
        for (int k = 0; k < v.size(); ++k) {
            r[0][k] = ((double[])v.elementAt(k))[0];
            r[1][k] = ((double[])v.elementAt(k))[1];
        }
        return r;
    }
}

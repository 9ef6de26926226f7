package RalriTia;

//
// A line that steps from one data point to the next.
//
public class StepLineLayer extends LineLayer
{
    int alignment = 4;

    StepLineLayer()
    {
    }

    //
    // Where a point lies on its horizontal step: Left (4, the default; the
    // step runs right to the next point), Center (5) or Right (6; the step
    // runs from the previous point). Other codes by their column.
    //
    public void setAlignment(int alignment) { this.alignment = alignment; }

    //
    // The steps through a run of points: between points i-1 and i the line
    // goes across at y(i-1) to where they change, then up or down to y(i).
    //
    double[][] path(double[][] p)
    {
        int n = p[0].length, a = alignment % 3;
        double f = (a == 0) ? 0 : (a == 2) ? 0.5 : 1;
        double[][] r = new double[2][2 * n + 1];
        for (int i = 0; i < n; ++i) {
            double s = (i == 0) ? p[0][0] : p[0][i - 1] + (p[0][i] - p[0][i - 1]) * f;
            r[0][2 * i] = s;
            r[1][2 * i] = p[1][Math.max(i - 1, 0)];
            r[0][2 * i + 1] = s;
            r[1][2 * i + 1] = p[1][i];
        }
        r[0][2 * n] = p[0][n - 1];
        r[1][2 * n] = p[1][n - 1];
        return r;
    }
}

package RalriTia;

import java.util.Vector;

/// <summary>
/// Represents an area layer that uses splines on a polar chart.
/// </summary>
public class PolarSplineAreaLayer extends PolarAreaLayer {
    //=========================================================================
    // Member Variables
    //=========================================================================
    private double tension = 0.0;

    //===============================================================
    // Core methods
    //===============================================================
    public void setTension(double tension) { this.tension = tension; }
    void onPaint() {
        if (noOfPoints < 3)
            return;
        Vector coors = new Vector();
        getSpline(coors);
        double[] x = new double[coors.size()];
        double[] y = new double[coors.size()];
        for (int i = 0; i < coors.size(); ++i)
        {
            PolarPoint coor = (PolarPoint)coors.elementAt(i);
            x[i] = coor.x;
            y[i] = coor.y;
        }
        drawarea.polygon(x, y, edgeColor, color);
    }

    //===============================================================
    // Helper methods
    //===============================================================
    private void getSpline(Vector coors)
    {
        // Compute Spline coefficient
        double t = (1 - tension) / 2;
        double[] blendingMain = new double[]{
            -t, 2 - t, t - 2, t, 
            2 * t, t - 3, 3 - 2 * t, -t, 
            -t, 0, t, 0, 
            0, 1, 0, 0};

        //
        // Draw the Spline
        //

        // segments from the first point up to the last point
        getSplinePoints(coors, blendingMain, blendingMain, blendingMain);

        // closing segment from the last point back to the first point
        getSplinePoints(coors, blendingMain,
            xCoors[noOfPoints - 2], yCoors[noOfPoints - 2],
            xCoors[noOfPoints - 1], yCoors[noOfPoints - 1],
            xCoors[0], yCoors[0], xCoors[1], yCoors[1],
            (index[noOfPoints - 1] != rData.length - 1) || (index[0] != 0));
    }
}

package RalriTia;

//
// An area on a polar chart: the polygon of its points, filled.
//
public class PolarAreaLayer extends PolarLayer
{
    //
    // Fills the polygon of the points with the layer color, edged in the
    // edge color.
    //
    void onPaint()
    {
        double[] x = new double[noOfPoints];
        double[] y = new double[noOfPoints];
        System.arraycopy(xCoors, 0, x, 0, noOfPoints);
        System.arraycopy(yCoors, 0, y, 0, noOfPoints);
        drawarea.polygon(x, y, edgeColor, color);
    }
}

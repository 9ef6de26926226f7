package RalriTia;

import java.util.Arrays;

//
// An area on a polar chart: the polygon of its points, filled.
//
public class PolarAreaLayer extends PolarLayer
{
    //
    // A line width of 0: the area's legend key is a box of its color.
    //
    PolarAreaLayer()
    {
        lineWidth = 0;
    }

    //
    // Fills the polygon of the points with the layer color, edged in the
    // edge color.
    //
    void onPaint()
    {
        drawarea.polygon(Arrays.copyOf(xCoors, noOfPoints), Arrays.copyOf(yCoors, noOfPoints),
            edgeColor, color);
    }
}

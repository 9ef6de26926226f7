/*
 * Draws the layer's points as connected line segments, styling each segment by whether its two end
 * points are consecutive in index. Segments that skip index positions use the gap color and width
 * from setGapColor. With closeLoop set, a final segment joins the last point back to the first.
 */
package RalriTia;

/// <summary>
/// Represents a line or lines on a polar chart.
/// </summary>
public class PolarLineLayer extends PolarLayer {
    //=========================================================================
    // Member Variables
    //=========================================================================
    // properties
    boolean closeLoop = true;
    int brokenLineColor = 0xff000000;
    /**
     * A negative width makes gap segments reuse the layer's lineWidth, as onPaint checks.
     */
    int brokenLineWidth = -1;

    //===============================================================
    // Core methods
    //===============================================================
    public void setCloseLoop(boolean b) { closeLoop = b; }
    public void setGapColor(int lineColor, int lineWidth) {
        brokenLineColor = lineColor; brokenLineWidth = lineWidth; }
    /**
     * Passes -1 so gap segments keep the normal line width.
     */
    public void setGapColor(int lineColor) { setGapColor(lineColor, -1); }
    void onPaint() {
        drawarea.initLineTo();
        for (int i = 0; i < noOfPoints - 1; ++i)
        {
            // Index values 3 and 5 differ by more than one, so the segment between them spans
            // skipped data and takes the gap style.
            if (index[i] + 1 != index[i + 1])
            {
                // broken line
                drawarea.lineTo(xCoors[i], yCoors[i], xCoors[i + 1], yCoors[i + 1],
                    brokenLineColor, brokenLineWidth < 0 ? lineWidth : brokenLineWidth);
            }
            else
            {
                // normal line
                drawarea.lineTo(xCoors[i], yCoors[i], xCoors[i + 1], yCoors[i + 1],
                    color, lineWidth);
            }
        }
        // Needs at least two points, so a single point gets no closing segment.
        if ((noOfPoints > 1) && closeLoop)
        {
            // The closing segment is drawn normally only when the points span the whole data; with
            // 10 values in rData, that means index 0 first and index 9 last.
            if ((index[0] == 0) && (index[noOfPoints - 1] == rData.length - 1)) {
                drawarea.lineTo(xCoors[noOfPoints - 1], yCoors[noOfPoints - 1], xCoors[0],
                    yCoors[0], color, lineWidth);
            } else {
                drawarea.lineTo(xCoors[noOfPoints - 1], yCoors[noOfPoints - 1], xCoors[0], 
                    yCoors[0], brokenLineColor, brokenLineWidth < 0 ? lineWidth : brokenLineWidth);
            }
        }
    }
}

package RalriTia;

//
// An image that charts draw on.
//
public class DrawArea
{
    //
    // Creates an empty drawing area.
    //
    public DrawArea()
    {
    }

    //
    // Sets the size of the image and fills it with the background color.
    //
    public void setSize(int width, int height, int bgColor)
    {
        throw new UnsupportedOperationException("DrawArea.setSize: issue 4");
    }

    //
    // Loads an image file into the drawing area.
    //
    public boolean load(String file)
    {
        throw new UnsupportedOperationException("DrawArea.load: issue 4");
    }

    //
    // Lays out text for this drawing area.
    //
    public TTFText text(String text, String font, double fontSize)
    {
        throw new UnsupportedOperationException("DrawArea.text: issue 4");
    }

    int getWidth() { throw new UnsupportedOperationException("DrawArea.getWidth: issue 4"); }
    int getHeight() { throw new UnsupportedOperationException("DrawArea.getHeight: issue 4"); }

    //
    // Writes colors into the palette starting at the entry that offset names.
    //
    void setColorTable(int[] colors, int offset)
    {
        throw new UnsupportedOperationException("DrawArea.setColorTable: issue 4");
    }

    //
    // Resolves any color (plain, palette or dynamic) to the real color at (x, y).
    //
    int getARGBColor(int color, int x, int y)
    {
        throw new UnsupportedOperationException("DrawArea.getARGBColor: issue 4");
    }

    //
    // Halves each channel of a color.
    //
    int halfColor(int color)
    {
        throw new UnsupportedOperationException("DrawArea.halfColor: issue 4");
    }

    //
    // Starts a new run of joined line segments.
    //
    void initLineTo()
    {
        throw new UnsupportedOperationException("DrawArea.initLineTo: issue 4");
    }

    //
    // Draws a line segment of the run.
    //
    void lineTo(double x1, double y1, double x2, double y2, int color, int width)
    {
        throw new UnsupportedOperationException("DrawArea.lineTo: issue 4");
    }

    //
    // Fills and edges a polygon.
    //
    void polygon(double[] x, double[] y, int edgeColor, int fillColor)
    {
        throw new UnsupportedOperationException("DrawArea.polygon: issue 4");
    }

    //
    // Fills an elliptical ring sector and edges its sides and arcs.
    //
    void ringSectorEx(int cx, int cy, int rx, int ry, int rx2, int ry2, double a1,
        double a2, int startEdgeColor, int endEdgeColor, int arcEdgeColor, int fillColor)
    {
        throw new UnsupportedOperationException("DrawArea.ringSectorEx: issue 4");
    }

    //
    // The x offset of the alignment point within a width.
    //
    int alignX(int width, int alignment)
    {
        throw new UnsupportedOperationException("DrawArea.alignX: issue 4");
    }

    //
    // The y offset of the alignment point within a height.
    //
    int alignY(int height, int alignment)
    {
        throw new UnsupportedOperationException("DrawArea.alignY: issue 4");
    }

    //
    // The font to use for a font name (null or "" = the default font).
    //
    String resolveFont(String font)
    {
        throw new UnsupportedOperationException("DrawArea.resolveFont: issue 4");
    }

    //
    // Lays out text for this drawing area.
    //
    TTFText textEx(String text, String font, int fontIndex, double height, double width,
        double angle, boolean vertical, int maxWidth, int maxLines)
    {
        throw new UnsupportedOperationException("DrawArea.textEx: issue 4");
    }
}

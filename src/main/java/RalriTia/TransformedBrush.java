package RalriTia;

//
// A color brush that uses a transform matrix.
//
class TransformedBrush extends ColorBrush
{
    //
    // The parent container.
    //
    private DrawArea container;

    //
    // Source color and transform matrix
    //
    private int color;
    private int xxCoef;
    private int xyCoef;
    private int xOffset;
    private int yxCoef;
    private int yyCoef;
    private int yOffset;

    //
    // Create the brush
    //
    TransformedBrush(DrawArea parent, int color, int xxCoef, int xyCoef,
        int xOffset, int yxCoef, int yyCoef, int yOffset) {
        container = parent;
        this.color = color;
        this.xxCoef = xxCoef;
        this.xyCoef = xyCoef;
        this.xOffset = xOffset;
        this.yxCoef = yxCoef;
        this.yyCoef = yyCoef;
        this.yOffset = yOffset;
    }

    //
    // Obtain the color
    //
    int getColor(int x, int y) {

        //
        // Obtain the color of the pixel after transform
        //
        return container.getARGBColor(color, ((xxCoef * x) + (xyCoef * y) +
            xOffset) >> 12, ((yxCoef * x) + (yyCoef * y) + yOffset) >> 12);
    }
}

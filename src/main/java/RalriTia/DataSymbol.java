package RalriTia;

//
// The symbol drawn at data points: a built-in shape, a polygon, or an image.
//
class DataSymbol
{
    //
    // The polygon grid: a polygon is x, y vertex pairs on a 0 - 1000 grid,
    // (0, 0) the top left and (1000, 1000) the bottom right corner of the
    // symbol, scaled to the symbol's width and height. The built-in shapes
    // 1 - 9 on that grid (7, the circle, is an ellipse):
    //
    private static final int[][] shapes = { null,
        { 0, 0, 1000, 0, 1000, 1000, 0, 1000 },                  // 1 square
        { 500, 0, 1000, 500, 500, 1000, 0, 500 },                // 2 diamond
        { 500, 0, 1000, 1000, 0, 1000 },                         // 3 triangle
        { 0, 0, 1000, 500, 0, 1000 },                            // 4 right triangle
        { 1000, 0, 0, 500, 1000, 1000 },                         // 5 left triangle
        { 0, 0, 1000, 0, 500, 1000 },                            // 6 inverted triangle
        null,                                                    // 7 circle
        { 333, 0, 667, 0, 667, 333, 1000, 333, 1000, 667, 667, 667,
          667, 1000, 333, 1000, 333, 667, 0, 667, 0, 333, 333, 333 },          // 8 cross
        { 150, 0, 500, 350, 850, 0, 1000, 150, 650, 500, 1000, 850,
          850, 1000, 500, 650, 150, 1000, 0, 850, 350, 500, 0, 150 } };        // 9 X

    int shape;
    int[] polygon;
    int size;
    int fillColor = -1;
    int edgeColor = -1;
    int lineWidth = 1;
    DrawArea image;

    //
    // The colors layoutChart settled on, and the symbol image it drew.
    //
    private int fill = -1;
    private int edge = -1;
    private DrawArea symbol;

    //
    // Uses an image file as the symbol (none if it cannot be read).
    //
    void setSymbol(String file)
    {
        image = new DrawArea();
        if (!image.load(file))
            image = null;
    }

    //
    // Uses an image as the symbol.
    //
    void setSymbol(DrawArea image)
    {
        this.image = image;
    }

    //
    // Uses a built-in shape as the symbol.
    //
    void setSymbol(int shape, int size, int fillColor, int edgeColor, int lineWidth)
    {
        this.shape = shape;
        this.polygon = null;
        this.image = null;
        this.size = size;
        this.fillColor = fillColor;
        this.edgeColor = edgeColor;
        this.lineWidth = lineWidth;
    }

    //
    // Uses a polygon as the symbol.
    //
    void setSymbol(int[] polygon, int size, int fillColor, int edgeColor)
    {
        this.polygon = polygon;
        this.image = null;
        this.size = size;
        this.fillColor = fillColor;
        this.edgeColor = edgeColor;
    }

    //
    // Makes the (still blank) image of a shape or polygon symbol, so the
    // legend can keep it; layoutChart draws it.
    //
    void layoutLegend(DrawArea d)
    {
        symbol = null;
        if ((image == null) && (size > 0) && ((polygon != null) ||
            ((shape > 0) && (shape < shapes.length)))) {
            symbol = new DrawArea();
            symbol.setSize(size, size, 0xff000000);
        }
    }

    //
    // Settles the colors (-1 fill or edge = the layer's) and draws the
    // symbol image in them, as they resolve on d.
    //
    void layoutChart(DrawArea d, int color, int edgeColor)
    {
        fill = (fillColor == -1) ? color : fillColor;
        edge = (this.edgeColor == -1) ? edgeColor : this.edgeColor;
        if (symbol == null)
            layoutLegend(d);
        if (symbol != null)
            drawShape(symbol, 0, 0, size, size, d.getARGBColor(fill, 0, 0),
                d.getARGBColor(edge, 0, 0));
    }

    //
    // The symbol image, or null for none.
    //
    DrawArea getSymbol()
    {
        return (image != null) ? image : symbol;
    }

    //
    // Draws the symbol centred at (x, y), scaled to w x h.
    //
    void paint(DrawArea d, int x, int y, int w, int h)
    {
        if (image != null)
            d.merge(image, x - w / 2, y - h / 2, w, h);
        else
            drawShape(d, x - w / 2, y - h / 2, w, h, fill, edge);
    }

    //
    // Draws the shape or polygon in the w x h box at (x0, y0).
    //
    private void drawShape(DrawArea d, int x0, int y0, int w, int h, int fill, int edge)
    {
        int[] p = (polygon != null) ? polygon : ((shape > 0) && (shape < shapes.length) ?
            shapes[shape] : null);
        if ((polygon == null) && (shape == 7))
            d.ellipse(x0 + w / 2.0, y0 + h / 2.0, w / 2.0, h / 2.0, edge, fill, lineWidth);
        if (p == null)
            return;
        double[] xs = new double[p.length / 2];
        double[] ys = new double[p.length / 2];
        for (int i = 0; i < xs.length; ++i) {
            xs[i] = x0 + p[i * 2] * w / 1000.0;
            ys[i] = y0 + p[i * 2 + 1] * h / 1000.0;
        }
        d.polygon(xs, ys, edge, fill, lineWidth);
    }
}

package RalriTia;

//
// The symbol drawn at data points: a built-in shape, a polygon, or an image.
//
class DataSymbol
{
    int shape;
    int[] polygon;
    int size;
    int fillColor = -1;
    int edgeColor = -1;
    int lineWidth = 1;
    DrawArea image;

    //
    // Uses an image file as the symbol.
    //
    void setSymbol(String file)
    {
        throw new UnsupportedOperationException("DataSymbol.setSymbol: issue 4");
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
        this.size = size;
        this.fillColor = fillColor;
        this.edgeColor = edgeColor;
    }

    //
    // Builds the symbol image used in the legend.
    //
    void layoutLegend(DrawArea d)
    {
        throw new UnsupportedOperationException("DataSymbol.layoutLegend: issue 4");
    }

    //
    // Builds the symbol image, replacing -1 colors by the layer's colors.
    //
    void layoutChart(DrawArea d, int color, int edgeColor)
    {
        throw new UnsupportedOperationException("DataSymbol.layoutChart: issue 4");
    }

    //
    // The symbol image, or null for none.
    //
    DrawArea getSymbol()
    {
        throw new UnsupportedOperationException("DataSymbol.getSymbol: issue 4");
    }

    //
    // Draws the symbol centred at (x, y), scaled to w x h.
    //
    void paint(DrawArea d, int x, int y, int w, int h)
    {
        throw new UnsupportedOperationException("DataSymbol.paint: issue 4");
    }
}

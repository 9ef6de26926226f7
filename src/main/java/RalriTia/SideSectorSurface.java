package RalriTia;

//
// A side of a sector in a 3D pie chart: a polygon (a radial side or the
// curved outer side) filled with the side color.
//
class SideSectorSurface extends SectorSurface
{
    private double[] x, y;
    private int color, edgeColor;

    SideSectorSurface(double[] x, double[] y, int color, int edgeColor, double zOrder)
    {
        super(1, zOrder);
        this.x = x;
        this.y = y;
        this.color = color;
        this.edgeColor = edgeColor;
    }

    //
    // Paints the side.
    //
    void paint(DrawArea g)
    {
        g.polygon(x, y, edgeColor, color);
    }
}

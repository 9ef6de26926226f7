package RalriTia;

//
// Surface consists of the top of a sector in a 3D pie chart.
//
class TopSectorSurface extends SectorSurface
{
    //
    // Top edge mode
    //
    static final int TopEdgeNormal = 0;
    /**
     * Only one of the start and end edges can be left out per sector.
     */
    static final int TopEdgeNoStart = 1;
    static final int TopEdgeNoEnd = 2;

    //
    // Sector coordinates
    //
    private int cx, cy, rx, ry, rx2, ry2;
    private double a1, a2;

    //
    // Color of the top
    //
    private int color;

    //
    // Edge color of the top
    //
    private int edgeColor;

    //
    // Top edge mode
    //
    private int topEdgeMode;

    //
    // Create the sector top
    //
    TopSectorSurface(int cx, int cy, int rx, int ry, int rx2, int ry2,
        double a1, double a2, int color, int edgeColor, double zOrder,
        int topEdgeMode) {
        super(2, zOrder);
        this.cx = cx;
        this.cy = cy;
        this.rx = rx;
        this.ry = ry;
        this.rx2 = rx2;
        this.ry2 = ry2;
        this.a1 = a1;
        this.a2 = a2;
        this.color = color;
        this.edgeColor = edgeColor;
        this.topEdgeMode = topEdgeMode;
    }

    //
    // Paint the top surface
    //
    void paint(DrawArea g) {
        //
        // Draw the top
        //
        g.setColorTable(new int[] {color}, 0xffff0007);
        // Angles are kept in radians and converted to degrees here. TopEdgeNoStart passes
        // 0xff000000 instead of edgeColor for the start edge, and TopEdgeNoEnd does the same for
        // the end edge.
        g.ringSectorEx(cx, cy, rx, ry, rx2, ry2, Math.toDegrees(a1),
            Math.toDegrees(a2), (topEdgeMode == TopEdgeNoStart) ? 0xff000000 :
            edgeColor, (topEdgeMode == TopEdgeNoEnd) ? 0xff000000 : edgeColor,
            edgeColor, color);
    }
}

package RalriTia;

//
// A surface of a 3D pie sector. Surfaces are painted far to near (by zOrder).
//
abstract class SectorSurface
{
    double zOrder;

    //
    // A surface of a type (1 side, 2 top; not needed for painting) and its zOrder.
    //
    SectorSurface(int type, double zOrder)
    {
        this.zOrder = zOrder;
    }

    abstract void paint(DrawArea g);
}

package RalriTia;

//
// A surface of a 3D pie sector. Surfaces are painted far to near (by zOrder).
//
abstract class SectorSurface
{
    int type;
    double zOrder;

    SectorSurface(int type, double zOrder)
    {
        this.type = type;
        this.zOrder = zOrder;
    }

    abstract void paint(DrawArea g);
}

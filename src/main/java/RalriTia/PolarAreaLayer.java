package RalriTia;

//
// An area on a polar chart: the polygon of its points, filled.
//
public class PolarAreaLayer extends PolarLayer
{
    void onPaint()
    {
        throw new UnsupportedOperationException("PolarAreaLayer.onPaint: issue 10");
    }
}

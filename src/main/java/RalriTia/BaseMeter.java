package RalriTia;

//
// The base of meters.
//
public abstract class BaseMeter extends BaseChart
{
    BaseMeter(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor, edgeColor, raisedEffect);
    }
}

package RalriTia;

//
// The base of meters.
//
public abstract class BaseMeter extends BaseChart
{
}

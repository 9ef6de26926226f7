package RalriTia;

//
// The base of all charts.
//
public abstract class BaseChart
{
}

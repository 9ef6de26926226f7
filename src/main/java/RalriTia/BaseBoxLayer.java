package RalriTia;

//
// The base of layers that draw a box or bar a data point (HLOC, candlesticks).
//
public abstract class BaseBoxLayer extends Layer
{
}

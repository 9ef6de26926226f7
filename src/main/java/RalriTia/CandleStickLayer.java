package RalriTia;

//
// Candlesticks: bodies from open to close, wicks from low to high.
//
public class CandleStickLayer extends BaseBoxLayer
{
    CandleStickLayer()
    {
    }
}

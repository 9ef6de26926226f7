package RalriTia;

//
// A chart with x and y axes holding layers.
//
public class XYChart extends BaseChart
{
}

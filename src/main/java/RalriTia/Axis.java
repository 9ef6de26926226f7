package RalriTia;

//
// An axis of an XYChart.
//
public class Axis
{
}

package RalriTia;

//
// A line drawn on a chart.
//
public class Line
{
}

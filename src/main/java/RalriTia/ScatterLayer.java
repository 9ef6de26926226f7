package RalriTia;

//
// Symbols at the data points, with no line.
//
public class ScatterLayer extends LineLayer
{
    ScatterLayer()
    {
    }
}

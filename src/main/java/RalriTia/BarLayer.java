package RalriTia;

//
// A layer of bars.
//
public class BarLayer extends Layer
{
}

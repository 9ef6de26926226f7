package RalriTia;

//
// A layer of lines.
//
public class LineLayer extends Layer
{
}

package RalriTia;

//
// A rectangular box with a background, an edge and a raised effect.
//
public class Box
{
    //
    // Paints the background, edge and raised border of the box.
    //
    void paintBackground(DrawArea d, int x1, int y1, int x2, int y2, int edgeColor,
        int fillColor, int raisedEffect)
    {
        throw new UnsupportedOperationException("Box.paintBackground: issue 4");
    }
}

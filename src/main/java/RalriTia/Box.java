package RalriTia;

//
// A rectangular box with a background, an edge and a raised effect.
//
public class Box
{
    //
    // Paints the background, edge and raised border of the box (see
    // DrawArea.rect).
    //
    void paintBackground(DrawArea d, int x1, int y1, int x2, int y2, int edgeColor,
        int fillColor, int raisedEffect)
    {
        d.rect(x1, y1, x2, y2, edgeColor, fillColor, raisedEffect);
    }
}

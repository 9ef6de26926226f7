package RalriTia;

//
// Fills the area between two lines.
//
public class InterLineLayer extends Layer
{
    int gapColor = -1;
    int gapLineWidth = -1;

    //
    // The color (and line width) used where a line has no value.
    //
    public void setGapColor(int color, int lineWidth)
    {
        gapColor = color;
        gapLineWidth = lineWidth;
    }
    public void setGapColor(int color) { setGapColor(color, -1); }
}

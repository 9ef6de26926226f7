package RalriTia;

//
// A block of text laid out for a DrawArea.
//
public class TTFText
{
    public int getWidth() { throw new UnsupportedOperationException("TTFText: issue 4"); }
    public int getHeight() { throw new UnsupportedOperationException("TTFText: issue 4"); }
    public int getAscender() { throw new UnsupportedOperationException("TTFText: issue 4"); }
    public int getDescender() { throw new UnsupportedOperationException("TTFText: issue 4"); }
    public int getLineHeight() { throw new UnsupportedOperationException("TTFText: issue 4"); }
    public int getLineDistance() { throw new UnsupportedOperationException("TTFText: issue 4"); }

    //
    // Draws the text with its top left corner at (x, y).
    //
    public void draw(int x, int y, int color)
    {
        draw(x, y, color, 7);
    }

    //
    // Draws the text with the alignment point of the block at (x, y).
    //
    public void draw(int x, int y, int color, int alignment)
    {
        throw new UnsupportedOperationException("TTFText.draw: issue 4");
    }
}

package RalriTia;

//
// The bitmap of one character: a coverage byte a pixel (-1 = full), with its
// offsets from the pen position and the baseline.
//
class FontGlyph
{
    int advanceX;
    int advanceY;
    int left;
    int top;
    int width;
    int height;
    byte[] pixels;
}

package RalriTia;

//
// A font at one size, giving the glyph of each character.
//
abstract class FontFace
{
    //
    // Pixels above and below the baseline, and the line height.
    //
    int ascender;
    int descender;
    /**
     * Height is stored on its own rather than taken as ascender plus descender.
     */
    int height;

    //
    // The glyph of a character (antiAliasMode 0 = off, 1 = on, else auto), or
    // null if the font does not have it.
    //
    abstract FontGlyph getGlyph(char c, int antiAliasMode);
}

package RalriTia;

//
// Finds the font face for a font name and size.
//
class FontDriver
{
    //
    // The face of the given font, index and size.
    //
    static FontFace getFace(String font, int fontIndex, double height, double width, int flags)
    {
        throw new UnsupportedOperationException("FontDriver.getFace: issue 4");
    }
}

package RalriTia;

//
// A dynamic color: the actual color depends on the pixel position.
//
abstract class ColorBrush
{
    //
    // The color at pixel (x, y).
    //
    abstract int getColor(int x, int y);
}

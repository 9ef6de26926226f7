package RalriTia;

//
// A transformed point, holding the source coordinates and blurring.
//
class TransformedPoint
{
    double xSrc;
    double ySrc;
    double xBlur;
    double yBlur;
}

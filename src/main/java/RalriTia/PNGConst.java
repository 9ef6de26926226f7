package RalriTia;

//
// Constants of the PNG format.
//
final class PNGConst
{
    /**
     * Holds only static tables; the private constructor stops it being instantiated.
     */
    private PNGConst() {}

    //
    // The start and step of each of the seven Adam7 interlace passes.
    //
    static final int[] adam7XStart = { 0, 4, 0, 2, 0, 1, 0 };
    static final int[] adam7YStart = { 0, 0, 4, 0, 2, 0, 1 };
    static final int[] adam7XStep = { 8, 8, 4, 4, 2, 2, 1 };
    static final int[] adam7YStep = { 8, 8, 8, 4, 4, 2, 2 };
}

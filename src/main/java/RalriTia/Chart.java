package RalriTia;

//
// Constants shared by the whole engine.
//
public final class Chart
{
    //
    // Marks a missing data point. It is skipped when drawing and scaling.
    //
    public static final double NoValue = 1.7E308;

    //
    // Image formats for BaseChart.makeChart2.
    //
    public static final int PNG = 0;
    public static final int GIF = 1;
    public static final int JPG = 2;
    public static final int BMP = 4;

    private Chart() {}
}

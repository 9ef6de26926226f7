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

    //
    // Pie label layouts (Sector.setLabelLayout): labels around the circle,
    // or in a column at each side of the pie.
    //
    public static final int CircleLayout = 0;
    public static final int SideLayout = 1;

    private Chart() {}
}

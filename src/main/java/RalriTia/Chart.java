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

    //
    // Layer.setDataCombineMethod: how a layer's data sets combine. Overlay
    // draws each over the others, Stack piles them up, Depth sets each at its
    // own 3D depth, Side stands bars side by side, Percentage stacks them in
    // percent of the item's total.
    //
    public static final int Overlay = 0;
    public static final int Stack = 1;
    public static final int Depth = 2;
    public static final int Side = 3;
    public static final int Percentage = 4;

    //
    // Layer.setLegend / setLegendOrder: the data sets' keys in order, in
    // reverse order, or none.
    //
    public static final int NormalLegend = 0;
    public static final int ReverseLegend = 1;
    public static final int NoLegend = 2;

    //
    // HLOCLayer.setColorMethod: the layer's color, or the rise / fall color
    // by close against open, or against the previous close.
    //
    public static final int HLOCDefault = 0;
    public static final int HLOCOpenClose = 1;
    public static final int HLOCUpDown = 2;

    private Chart() {}
}

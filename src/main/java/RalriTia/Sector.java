package RalriTia;

//
// A sector of a pie chart.
//
public class Sector
{
    int color = -1;
    int edgeColor = -1;
    int joinLineColor = -1;
    int joinLineWidth = 1;
    int explode;
    String labelFormat;
    int labelPos = Integer.MIN_VALUE;
    int labelLayout;
    int labelLayoutPos = -1;

    //
    // The chart and the sector's label box.
    //
    PieChart chart;
    TextBoxImpl2 label;

    //
    // Laid out by the chart: the start and end angles (degrees clockwise
    // from 12 o'clock), the centre (moved out when exploded), the start of
    // the join line on the pie edge and the label's anchor point.
    //
    double a1, a2, cx, cy, edgeX, edgeY, labelX, labelY;

    Sector(PieChart chart)
    {
        this.chart = chart;
        label = new TextBoxImpl2(chart.drawArea);
    }

    public void setColor(int color, int edgeColor, int joinLineColor)
    {
        this.color = color;
        this.edgeColor = edgeColor;
        this.joinLineColor = joinLineColor;
    }
    public void setColor(int color, int edgeColor) { setColor(color, edgeColor, -1); }
    public void setColor(int color) { setColor(color, -1, -1); }

    public void setExplode(int distance) { explode = distance; }
    public void setExplode() { setExplode(-1); }

    public void setLabelFormat(String formatString) { labelFormat = formatString; }

    //
    // Sets the label's font, size and color; returns the label box for the
    // other settings.
    //
    public TextBox setLabelStyle(String font, double fontSize, int fontColor)
    {
        label.setFontStyle(font);
        label.setFontSize(fontSize);
        label.setFontColor(fontColor);
        return label;
    }
    public TextBox setLabelStyle(String font, double fontSize) {
        return setLabelStyle(font, fontSize, -65534);
    }
    public TextBox setLabelStyle(String font) { return setLabelStyle(font, 8, -65534); }
    public TextBox setLabelStyle() { return setLabelStyle(null, 8, -65534); }

    public void setLabelPos(int pos, int joinLineColor)
    {
        labelPos = pos;
        this.joinLineColor = joinLineColor;
    }
    public void setLabelPos(int pos) { setLabelPos(pos, joinLineColor); }

    public void setLabelLayout(int layoutMethod, int pos)
    {
        labelLayout = layoutMethod;
        labelLayoutPos = pos;
    }
    public void setLabelLayout(int layoutMethod) { setLabelLayout(layoutMethod, -1); }

    public void setJoinLine(int joinLineColor, int joinLineWidth)
    {
        this.joinLineColor = joinLineColor;
        this.joinLineWidth = joinLineWidth;
    }
    public void setJoinLine(int joinLineColor) { setJoinLine(joinLineColor, 1); }

    //
    // The sector's area (its top) as an image map polygon.
    //
    public String getImageCoor(int offsetX, int offsetY)
    {
        chart.layout();
        int n = Math.max(1, (int)Math.ceil((a2 - a1) / 5));
        int[] c = new int[n * 2 + 4];
        c[0] = (int)Math.round(cx);
        c[1] = (int)Math.round(cy);
        for (int k = 0; k <= n; ++k)
        {
            double a = Math.toRadians(a1 + (a2 - a1) * k / n);
            c[k * 2 + 2] = (int)Math.round(cx + chart.radius * Math.sin(a));
            c[k * 2 + 3] = (int)Math.round(cy - chart.radius * Math.cos(a));
        }
        return util.makeImageCoor(c, offsetX, offsetY);
    }
    public String getImageCoor() { return getImageCoor(0, 0); }

    //
    // The label's box as an image map rectangle (null without a label).
    //
    public String getLabelCoor(int offsetX, int offsetY)
    {
        chart.layout();
        return label.getImageCoor(offsetX, offsetY);
    }
    public String getLabelCoor() { return getLabelCoor(0, 0); }
}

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

    public TextBox setLabelStyle(String font, double fontSize, int fontColor)
    {
        throw new UnsupportedOperationException("Sector.setLabelStyle: issue 11");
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
    public void setLabelPos(int pos) { setLabelPos(pos, -1); }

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
    // The sector's area as an image map polygon.
    //
    public String getImageCoor(int offsetX, int offsetY)
    {
        throw new UnsupportedOperationException("Sector.getImageCoor: issue 11");
    }
    public String getImageCoor() { return getImageCoor(0, 0); }

    //
    // The label's box as an image map rectangle.
    //
    public String getLabelCoor(int offsetX, int offsetY)
    {
        throw new UnsupportedOperationException("Sector.getLabelCoor: issue 11");
    }
    public String getLabelCoor() { return getLabelCoor(0, 0); }
}

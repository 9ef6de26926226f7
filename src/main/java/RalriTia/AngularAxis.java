package RalriTia;

//
// The angular axis of a PolarChart.
//
public class AngularAxis
{
    boolean reverse;
    int labelGap = -1;
    double angle;

    public void setReverse(boolean b) { reverse = b; }
    public void setReverse() { setReverse(true); }
    public void setLabelGap(int gap) { labelGap = gap; }
    public void setAngle(double startAngle) { angle = startAngle; }

    //
    // A linear scale from lowerLimit to upperLimit (0 increments = automatic).
    //
    public void setLinearScale(double lowerLimit, double upperLimit, double majorTickInc,
        double minorTickInc)
    {
        throw new UnsupportedOperationException("AngularAxis.setLinearScale: issue 10");
    }
    public void setLinearScale(double lowerLimit, double upperLimit, double majorTickInc) {
        setLinearScale(lowerLimit, upperLimit, majorTickInc, 0);
    }
    public void setLinearScale(double lowerLimit, double upperLimit) {
        setLinearScale(lowerLimit, upperLimit, 0, 0);
    }

    //
    // A linear scale with the given labels at even steps.
    //
    public void setLinearScale(double lowerLimit, double upperLimit, String[] labels)
    {
        throw new UnsupportedOperationException("AngularAxis.setLinearScale: issue 10");
    }
    public void setLinearScale2(double lowerLimit, double upperLimit, String[] labels) {
        setLinearScale(lowerLimit, upperLimit, labels);
    }

    //
    // Labels
    //
    public TextBox setLabels(String[] labels)
    {
        throw new UnsupportedOperationException("AngularAxis.setLabels: issue 10");
    }
    public TextBox setLabels(double[] labels, String formatString)
    {
        throw new UnsupportedOperationException("AngularAxis.setLabels: issue 10");
    }
    public TextBox setLabels2(double[] labels, String formatString) {
        return setLabels(labels, formatString);
    }
    public TextBox setLabels2(double[] labels) { return setLabels(labels, null); }

    public void addLabel(double pos, String label)
    {
        throw new UnsupportedOperationException("AngularAxis.addLabel: issue 10");
    }

    public TextBox setLabelStyle(String font, double fontSize, int fontColor, double fontAngle)
    {
        throw new UnsupportedOperationException("AngularAxis.setLabelStyle: issue 10");
    }
    public TextBox setLabelStyle(String font, double fontSize, int fontColor) {
        return setLabelStyle(font, fontSize, fontColor, 0);
    }
    public TextBox setLabelStyle(String font, double fontSize) {
        return setLabelStyle(font, fontSize, -65534, 0);
    }
    public TextBox setLabelStyle(String font) { return setLabelStyle(font, 8, -65534, 0); }
    public TextBox setLabelStyle() { return setLabelStyle(null, 8, -65534, 0); }

    public double[] getTicks()
    {
        throw new UnsupportedOperationException("AngularAxis.getTicks: issue 10");
    }

    //
    // Zones
    //
    public void addZone(double startValue, double endValue, int fillColor, int edgeColor)
    {
        throw new UnsupportedOperationException("AngularAxis.addZone: issue 10");
    }
    public void addZone(double startValue, double endValue, int fillColor) {
        addZone(startValue, endValue, fillColor, -1);
    }
    public void addZone(double startValue, double endValue, double startRadius,
        double endRadius, int fillColor, int edgeColor)
    {
        throw new UnsupportedOperationException("AngularAxis.addZone: issue 10");
    }
    public void addZone(double startValue, double endValue, double startRadius,
        double endRadius, int fillColor) {
        addZone(startValue, endValue, startRadius, endRadius, fillColor, -1);
    }
    public void addZone2(double startValue, double endValue, int fillColor, int edgeColor) {
        addZone(startValue, endValue, fillColor, edgeColor);
    }
    public void addZone2(double startValue, double endValue, int fillColor) {
        addZone(startValue, endValue, fillColor, -1);
    }

    //
    // Image maps
    //
    public String getHTMLImageMap(String url, String queryFormat, String extraAttr,
        int offsetX, int offsetY)
    {
        throw new UnsupportedOperationException("AngularAxis.getHTMLImageMap: issue 10");
    }
    public String getHTMLImageMap(String url, String queryFormat, String extraAttr) {
        return getHTMLImageMap(url, queryFormat, extraAttr, 0, 0);
    }
    public String getHTMLImageMap(String url, String queryFormat) {
        return getHTMLImageMap(url, queryFormat, null, 0, 0);
    }
    public String getHTMLImageMap(String url) { return getHTMLImageMap(url, null, null, 0, 0); }

    public String getAxisImageMap(int noOfSegments, int mapWidth, String url,
        String queryFormat, String extraAttr, int offsetX, int offsetY)
    {
        throw new UnsupportedOperationException("AngularAxis.getAxisImageMap: issue 10");
    }
    public String getAxisImageMap(int noOfSegments, int mapWidth, String url,
        String queryFormat, String extraAttr) {
        return getAxisImageMap(noOfSegments, mapWidth, url, queryFormat, extraAttr, 0, 0);
    }
    public String getAxisImageMap(int noOfSegments, int mapWidth, String url,
        String queryFormat) {
        return getAxisImageMap(noOfSegments, mapWidth, url, queryFormat, null, 0, 0);
    }
    public String getAxisImageMap(int noOfSegments, int mapWidth, String url) {
        return getAxisImageMap(noOfSegments, mapWidth, url, null, null, 0, 0);
    }

    //
    // The angle (degrees) of a value.
    //
    double getExactCoor(double v)
    {
        throw new UnsupportedOperationException("AngularAxis.getExactCoor: issue 10");
    }

    //
    // The label text at a value.
    //
    String getFormattedLabel(double v)
    {
        throw new UnsupportedOperationException("AngularAxis.getFormattedLabel: issue 10");
    }
}

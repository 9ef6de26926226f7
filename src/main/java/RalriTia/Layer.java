package RalriTia;

//
// The base of the layers of an XYChart. A layer holds data sets.
//
public abstract class Layer
{
    double[] xData;
    double xDataMin = Chart.NoValue;
    double xDataMax = Chart.NoValue;
    Axis useYAxis;
    boolean useYAxis2;
    int lineWidth = 1;
    int borderColor = -1;
    int raisedEffect;
    int depth3D;
    int gap3D;
    int dataCombineMethod;
    Layer alignLayer;
    int alignDataSet;
    int legendMode;
    int legendOrder = -1;
    int legendOrderDataSet = -1;
    String dataLabelFormat;
    String aggregateLabelFormat;
    String imageMapURL;
    String imageMapQueryString;
    String imageMapExtraAttr;

    //
    // Data sets
    //
    public DataSet addDataSet(double[] data, int color, String name)
    {
        throw new UnsupportedOperationException("Layer.addDataSet: issue 5");
    }
    public DataSet addDataSet(double[] data, int color) { return addDataSet(data, color, null); }
    public DataSet addDataSet(double[] data) { return addDataSet(data, -1, null); }

    public DataSet getDataSet(int i)
    {
        throw new UnsupportedOperationException("Layer.getDataSet: issue 5");
    }

    //
    // X positions of the data points
    //
    public void setXData(double[] xData)
    {
        this.xData = (xData == null) ? null : (double[])xData.clone();
    }
    public void setXData(double minValue, double maxValue)
    {
        xDataMin = minValue;
        xDataMax = maxValue;
    }
    public void setXData2(double minValue, double maxValue) { setXData(minValue, maxValue); }

    //
    // Y axis used
    //
    public void setUseYAxis(Axis a) { useYAxis = a; }
    public void setUseYAxis2(boolean b) { useYAxis2 = b; }
    public void setUseYAxis2() { setUseYAxis2(true); }

    //
    // Pixel coordinates
    //
    public int getXCoor(double v)
    {
        throw new UnsupportedOperationException("Layer.getXCoor: issue 5");
    }
    public int getYCoor(double v)
    {
        throw new UnsupportedOperationException("Layer.getYCoor: issue 5");
    }
    public int getYCoor(double v, Axis a)
    {
        throw new UnsupportedOperationException("Layer.getYCoor: issue 5");
    }
    public int getYCoor(double v, boolean yAxis2)
    {
        throw new UnsupportedOperationException("Layer.getYCoor: issue 5");
    }

    //
    // Appearance
    //
    public void setLineWidth(int w) { lineWidth = w; }
    public void setBorderColor(int color, int raisedEffect)
    {
        borderColor = color;
        this.raisedEffect = raisedEffect;
    }
    public void setBorderColor(int color) { setBorderColor(color, 0); }
    public void set3D(int depth, int gap)
    {
        depth3D = depth;
        gap3D = gap;
    }
    public void set3D(int depth) { set3D(depth, 0); }
    public void set3D() { set3D(-1, 0); }
    public void setDataCombineMethod(int m) { dataCombineMethod = m; }
    public void addDataGroup(String name)
    {
        throw new UnsupportedOperationException("Layer.addDataGroup: issue 6");
    }
    public void addDataGroup() { addDataGroup(null); }
    public void alignLayer(Layer layer, int dataSet)
    {
        alignLayer = layer;
        alignDataSet = dataSet;
    }

    //
    // Legend
    //
    public void setLegend(int m) { legendMode = m; }
    public void setLegendOrder(int order, int dataSet)
    {
        legendOrder = order;
        legendOrderDataSet = dataSet;
    }
    public void setLegendOrder(int order) { setLegendOrder(order, -1); }

    //
    // Data labels
    //
    public void setDataLabelFormat(String formatString) { dataLabelFormat = formatString; }
    public TextBox setDataLabelStyle(String font, double fontSize, int fontColor, double fontAngle)
    {
        throw new UnsupportedOperationException("Layer.setDataLabelStyle: issue 5");
    }
    public TextBox setDataLabelStyle(String font, double fontSize, int fontColor) {
        return setDataLabelStyle(font, fontSize, fontColor, 0);
    }
    public TextBox setDataLabelStyle(String font, double fontSize) {
        return setDataLabelStyle(font, fontSize, -65534, 0);
    }
    public TextBox setDataLabelStyle(String font) { return setDataLabelStyle(font, 8, -65534, 0); }
    public TextBox setDataLabelStyle() { return setDataLabelStyle(null, 8, -65534, 0); }

    public void setAggregateLabelFormat(String formatString) { aggregateLabelFormat = formatString; }
    public TextBox setAggregateLabelStyle(String font, double fontSize, int fontColor,
        double fontAngle)
    {
        throw new UnsupportedOperationException("Layer.setAggregateLabelStyle: issue 6");
    }
    public TextBox setAggregateLabelStyle(String font, double fontSize, int fontColor) {
        return setAggregateLabelStyle(font, fontSize, fontColor, 0);
    }
    public TextBox setAggregateLabelStyle(String font, double fontSize) {
        return setAggregateLabelStyle(font, fontSize, -65534, 0);
    }
    public TextBox setAggregateLabelStyle(String font) {
        return setAggregateLabelStyle(font, 8, -65534, 0);
    }
    public TextBox setAggregateLabelStyle() { return setAggregateLabelStyle(null, 8, -65534, 0); }

    public TextBox addCustomDataLabel(int dataSet, int dataItem, String label, String font,
        double fontSize, int fontColor, double fontAngle)
    {
        throw new UnsupportedOperationException("Layer.addCustomDataLabel: issue 5");
    }
    public TextBox addCustomDataLabel(int dataSet, int dataItem, String label, String font,
        double fontSize, int fontColor) {
        return addCustomDataLabel(dataSet, dataItem, label, font, fontSize, fontColor, 0);
    }
    public TextBox addCustomDataLabel(int dataSet, int dataItem, String label, String font,
        double fontSize) {
        return addCustomDataLabel(dataSet, dataItem, label, font, fontSize, -65534, 0);
    }
    public TextBox addCustomDataLabel(int dataSet, int dataItem, String label, String font) {
        return addCustomDataLabel(dataSet, dataItem, label, font, 8, -65534, 0);
    }
    public TextBox addCustomDataLabel(int dataSet, int dataItem, String label) {
        return addCustomDataLabel(dataSet, dataItem, label, null, 8, -65534, 0);
    }

    public TextBox addCustomAggregateLabel(int dataItem, String label, String font,
        double fontSize, int fontColor, double fontAngle)
    {
        throw new UnsupportedOperationException("Layer.addCustomAggregateLabel: issue 6");
    }
    public TextBox addCustomAggregateLabel(int dataItem, String label, String font,
        double fontSize, int fontColor) {
        return addCustomAggregateLabel(dataItem, label, font, fontSize, fontColor, 0);
    }
    public TextBox addCustomAggregateLabel(int dataItem, String label, String font,
        double fontSize) {
        return addCustomAggregateLabel(dataItem, label, font, fontSize, -65534, 0);
    }
    public TextBox addCustomAggregateLabel(int dataItem, String label, String font) {
        return addCustomAggregateLabel(dataItem, label, font, 8, -65534, 0);
    }
    public TextBox addCustomAggregateLabel(int dataItem, String label) {
        return addCustomAggregateLabel(dataItem, label, null, 8, -65534, 0);
    }

    public TextBox addCustomGroupLabel(int dataGroup, int dataItem, String label, String font,
        double fontSize, int fontColor, double fontAngle)
    {
        throw new UnsupportedOperationException("Layer.addCustomGroupLabel: issue 6");
    }
    public TextBox addCustomGroupLabel(int dataGroup, int dataItem, String label, String font,
        double fontSize, int fontColor) {
        return addCustomGroupLabel(dataGroup, dataItem, label, font, fontSize, fontColor, 0);
    }
    public TextBox addCustomGroupLabel(int dataGroup, int dataItem, String label, String font,
        double fontSize) {
        return addCustomGroupLabel(dataGroup, dataItem, label, font, fontSize, -65534, 0);
    }
    public TextBox addCustomGroupLabel(int dataGroup, int dataItem, String label, String font) {
        return addCustomGroupLabel(dataGroup, dataItem, label, font, 8, -65534, 0);
    }
    public TextBox addCustomGroupLabel(int dataGroup, int dataItem, String label) {
        return addCustomGroupLabel(dataGroup, dataItem, label, null, 8, -65534, 0);
    }

    //
    // Extra fields for labels and image maps
    //
    public void addExtraField(String[] texts)
    {
        throw new UnsupportedOperationException("Layer.addExtraField: issue 6");
    }
    public void addExtraField2(double[] numbers)
    {
        throw new UnsupportedOperationException("Layer.addExtraField2: issue 6");
    }

    //
    // Zone colors
    //
    public int xZoneColor(double threshold, int belowColor, int aboveColor)
    {
        throw new UnsupportedOperationException("Layer.xZoneColor: issue 6");
    }
    public int yZoneColor(double threshold, int belowColor, int aboveColor, Axis a)
    {
        throw new UnsupportedOperationException("Layer.yZoneColor: issue 6");
    }
    public int yZoneColor(double threshold, int belowColor, int aboveColor, boolean yAxis2)
    {
        throw new UnsupportedOperationException("Layer.yZoneColor: issue 6");
    }
    public int yZoneColor(double threshold, int belowColor, int aboveColor)
    {
        throw new UnsupportedOperationException("Layer.yZoneColor: issue 6");
    }

    //
    // Image maps
    //
    public void setHTMLImageMap(String url, String queryFormat, String extraAttr)
    {
        imageMapURL = url;
        imageMapQueryString = queryFormat;
        imageMapExtraAttr = extraAttr;
    }
    public void setHTMLImageMap(String url, String queryFormat) {
        setHTMLImageMap(url, queryFormat, null);
    }
    public void setHTMLImageMap(String url) { setHTMLImageMap(url, null, null); }

    public String getHTMLImageMap(String url, String queryFormat, String extraAttr, int offsetX,
        int offsetY)
    {
        throw new UnsupportedOperationException("Layer.getHTMLImageMap: issue 5");
    }
    public String getHTMLImageMap(String url, String queryFormat, String extraAttr) {
        return getHTMLImageMap(url, queryFormat, extraAttr, 0, 0);
    }
    public String getHTMLImageMap(String url, String queryFormat) {
        return getHTMLImageMap(url, queryFormat, null, 0, 0);
    }
    public String getHTMLImageMap(String url) { return getHTMLImageMap(url, null, null, 0, 0); }

    public String getImageCoor(int dataSet, int dataItem, int offsetX, int offsetY)
    {
        throw new UnsupportedOperationException("Layer.getImageCoor: issue 5");
    }
    public String getImageCoor(int dataSet, int dataItem) {
        return getImageCoor(dataSet, dataItem, 0, 0);
    }
    public String getImageCoor(int dataItem) { return getImageCoor(0, dataItem, 0, 0); }

    public String getImageCoor2(int dataItem, int offsetX, int offsetY)
    {
        throw new UnsupportedOperationException("Layer.getImageCoor2: issue 5");
    }
    public String getImageCoor2(int dataItem) { return getImageCoor2(dataItem, 0, 0); }
}

package RalriTia;

import java.util.Hashtable;
import java.util.Vector;

//
// The base of the layers of an XYChart. A layer holds data sets; item i of
// every data set shares the x value getX(i). XYChart.onLayout calls layout
// (colors, plotted values, axis ranges, symbols, legend keys), onPaint calls
// paint (the kind's own drawing in onPaint, then symbols and data labels).
//
public abstract class Layer
{
    XYChart chart;
    int id;
    Vector dataSets = new Vector();
    TextBoxImpl labelStyle;
    Hashtable customLabels = new Hashtable();

    //
    // The plotted value range of each item, [dataSet][item]: from base (NoValue
    // for none, e.g. lines) to top. layoutValues fills them.
    //
    double[][] top;
    double[][] base;

    //
    // The least distance between neighbouring x values (1 if none).
    //
    double xGap;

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
    Hashtable legendOrders = new Hashtable();
    String dataLabelFormat;
    String aggregateLabelFormat;
    TextBoxImpl aggregateLabelStyle;
    Vector groupStarts = new Vector();
    Vector groupNames = new Vector();
    Vector extraFields = new Vector();

    //
    // The 3D offset of the layer (XYChart.onLayout sets it): drawn that many
    // pixels right and up.
    //
    int z;
    String imageMapURL;
    String imageMapQueryString;
    String imageMapExtraAttr;

    //
    // Data sets
    //
    public DataSet addDataSet(double[] data, int color, String name)
    {
        DataSet d = new DataSet();
        d.setData(data);
        d.color = color;
        d.name = name;
        dataSets.addElement(d);
        return d;
    }
    public DataSet addDataSet(double[] data, int color) { return addDataSet(data, color, null); }
    public DataSet addDataSet(double[] data) { return addDataSet(data, -1, null); }

    public DataSet getDataSet(int i) { return (DataSet)dataSets.elementAt(i); }

    //
    // X positions of the data points
    //
    public void setXData(double[] xData)
    {
        // The array is cloned, so later changes to the caller's array do not move the points.
        this.xData = (xData == null) ? null : xData.clone();
    }
    public void setXData(double minValue, double maxValue)
    {
        xDataMin = minValue;
        xDataMax = maxValue;
    }
    /**
     * This does the same as setXData(min, max).
     */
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
    public int getXCoor(double v) { return chart.xAxis().getCoor(v); }
    public int getYCoor(double v) { return getYAxis(-1).getCoor(v); }
    public int getYCoor(double v, Axis a) { return a.getCoor(v); }
    public int getYCoor(double v, boolean yAxis2) {
        return (yAxis2 ? chart.yAxis2() : chart.yAxis()).getCoor(v);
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

    //
    // Draws the layer in 3D, depth pixels deep (-1 = 10), gap pixels before
    // the layer behind it; the plot area gets its 3D walls.
    //
    public void set3D(int depth, int gap)
    {
        depth3D = depth;
        gap3D = gap;
    }
    public void set3D(int depth) { set3D(depth, 0); }
    public void set3D() { set3D(-1, 0); }

    //
    // How the data sets combine: Chart.Overlay, Stack, Depth, Side or
    // Percentage.
    //
    public void setDataCombineMethod(int m) { dataCombineMethod = m; }

    //
    // Starts a data group: the data sets added after it stack inside it,
    // and groups stand side by side.
    //
    public void addDataGroup(String name)
    {
        // This records the index the group starts at. Because dataSets only grows, the starts
        // never decrease and every group's data sets are contiguous.
        groupStarts.addElement(new Integer(dataSets.size()));
        groupNames.addElement(name);
    }
    public void addDataGroup() { addDataGroup(null); }

    //
    // Puts the layer's points at the x of the items of another layer's data
    // set (e.g. the middle of its bars).
    //
    public void alignLayer(Layer layer, int dataSet)
    {
        alignLayer = layer;
        alignDataSet = dataSet;
    }

    //
    // Legend
    //
    //
    // The data sets' keys: Chart.NormalLegend, ReverseLegend or NoLegend.
    //
    public void setLegend(int m) { legendMode = m; }
    //
    // The place of the layer's keys among the layers' (dataSet -1), or of a
    // data set's key among the layer's: lower comes first.
    //
    public void setLegendOrder(int order, int dataSet)
    {
        // A negative data set sets the order of the whole layer instead of one key.
        if (dataSet < 0)
            legendOrder = order;
        else
            legendOrders.put(new Integer(dataSet), new Integer(order));
    }
    public void setLegendOrder(int order) { setLegendOrder(order, -1); }

    //
    // Data labels
    //
    public void setDataLabelFormat(String formatString) { dataLabelFormat = formatString; }
    public TextBox setDataLabelStyle(String font, double fontSize, int fontColor, double fontAngle)
    {
        return labelStyle = labelBox(null, font, fontSize, fontColor, fontAngle);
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
        return aggregateLabelStyle = labelBox(null, font, fontSize, fontColor, fontAngle);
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
        TextBoxImpl t = labelBox(label, font, fontSize, fontColor, fontAngle);
        // Keys are "d,i" for data labels, "ai" for aggregate labels and "ag,i" for group labels.
        // The "a" and the comma keep the three kinds apart, so data (1,2) and group (1,2) never
        // clash.
        customLabels.put(dataSet + "," + dataItem, t);
        return t;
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
        TextBoxImpl t = labelBox(label, font, fontSize, fontColor, fontAngle);
        customLabels.put("a" + dataItem, t);
        return t;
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
        TextBoxImpl t = labelBox(label, font, fontSize, fontColor, fontAngle);
        customLabels.put("a" + dataGroup + "," + dataItem, t);
        return t;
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
    // Extra fields for labels and image maps: {field0}, {field1}, ... in the
    // order added, item i of the field for data item i.
    //
    public void addExtraField(String[] texts) { extraFields.addElement(texts); }
    public void addExtraField2(double[] numbers) { extraFields.addElement(numbers); }

    //
    // Zone colors: dynamic colors that are belowColor on the side of the
    // threshold's pixel line where the axis' lower values lie, aboveColor on
    // the other (x zones: along the x axis; y zones: the given y axis, else
    // the layer's).
    //
    public int xZoneColor(double threshold, int belowColor, int aboveColor)
    {
        return chart.drawArea.dynamicColor(new ZoneBrush(chart.xAxis(), threshold, belowColor,
            aboveColor));
    }
    public int yZoneColor(double threshold, int belowColor, int aboveColor, Axis a)
    {
        return chart.drawArea.dynamicColor(new ZoneBrush(a, threshold, belowColor, aboveColor));
    }
    public int yZoneColor(double threshold, int belowColor, int aboveColor, boolean yAxis2) {
        return yZoneColor(threshold, belowColor, aboveColor,
            yAxis2 ? chart.yAxis2() : chart.yAxis());
    }
    public int yZoneColor(double threshold, int belowColor, int aboveColor) {
        return yZoneColor(threshold, belowColor, aboveColor, getYAxis(-1));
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
        // the layer's settings first, then the given ones, then the defaults;
        // "{none}" hides the settings below it, a "{disable}" URL the map
        url = util.combineQuery(imageMapURL, url);
        // "{disable}" is tested after combining, so either the layer's URL or the given one can
        // switch the map off.
        if ((url != null) && url.equals("{disable}"))
            return null;
        // The default query comes last, so it only shows where neither the layer nor the caller
        // gave one.
        queryFormat = util.combineQuery(util.combineQuery(imageMapQueryString, queryFormat),
            "x={x}&xLabel={xLabel}&dataSet={dataSet}&dataSetName={dataSetName}&value={value}");
        extraAttr = util.combineQuery(imageMapExtraAttr, extraAttr);
        url = util.urlJoin(util.replaceString(url, "{none}", ""),
            util.replaceString(queryFormat, "{none}", ""));
        extraAttr = util.replaceString(extraAttr, "{none}", "");

        StringBuffer buffer = new StringBuffer();
        // Areas are emitted data set by data set, each with all of its items.
        for (int d = 0; d < dataSets.size(); ++d)
            for (int i = 0; i < getItemCount(); ++i) {
                String coor = getImageCoor(d, i, offsetX, offsetY);
                if (coor != null)
                    util.makeHTMLImageMap(buffer, coor, formatAttr(d, i, url, CDParser.EscapeURL),
                        formatAttr(d, i, extraAttr, CDParser.EscapeHTML));
            }
        return buffer.toString();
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
        // Layout runs first, so the coordinates match the drawn chart.
        chart.layout();
        int[] r = getItemRect(dataSet, dataItem);
        return (r == null) ? null : util.makeImageCoor(r, offsetX + chart.offsetX,
            offsetY + chart.offsetY);
    }
    public String getImageCoor(int dataSet, int dataItem) {
        return getImageCoor(dataSet, dataItem, 0, 0);
    }
    public String getImageCoor(int dataItem) { return getImageCoor(0, dataItem, 0, 0); }

    public String getImageCoor2(int dataItem, int offsetX, int offsetY)
    {
        chart.layout();
        int[] u = null;
        for (int d = 0; d < dataSets.size(); ++d)
            u = union(u, getItemRect(d, dataItem));
        return (u == null) ? null : util.makeImageCoor(u, offsetX + chart.offsetX,
            offsetY + chart.offsetY);
    }
    public String getImageCoor2(int dataItem) { return getImageCoor2(dataItem, 0, 0); }

    //=========================================================================
    // Layout and drawing, called by XYChart (kinds override the hooks)
    //=========================================================================

    //
    // A data label box: its text (null = the format's), font, size, color
    // and angle; aligned bottom centre, so it sits above the item.
    //
    static TextBoxImpl labelBox(String text, String font, double size, int color, double angle)
    {
        TextBoxImpl t = new TextBoxImpl();
        t.setText(text);
        t.setFontStyle(font);
        t.setFontSize(size);
        t.setFontColor(color);
        t.setFontAngle(angle);
        // Alignment 2 puts the box's anchor at the top of the item rectangle in drawLabel, so the
        // label sits above it.
        t.setAlignment(2);
        return t;
    }

    static int round(double v) { return (int)Math.round(v); }

    //
    // The rectangle holding rectangles u and r (either may be null).
    //
    static int[] union(int[] u, int[] r)
    {
        if ((u == null) || (r == null))
            return (u == null) ? r : u;
        // For example, {0,0,10,10} and {5,-5,20,8} give {0,-5,20,10}.
        return new int[] { Math.min(u[0], r[0]), Math.min(u[1], r[1]), Math.max(u[2], r[2]),
            Math.max(u[3], r[3]) };
    }

    //
    // The number of items: the length of the longest data set.
    //
    int getItemCount()
    {
        int n = 0;
        for (int d = 0; d < dataSets.size(); ++d)
            n = Math.max(n, (getDataSet(d).data == null) ? 0 : getDataSet(d).data.length);
        return n;
    }

    //
    // The value of item i of data set d (NoValue past its end).
    //
    double getValue(int d, int i)
    {
        double[] a = getDataSet(d).data;
        return ((a != null) && (i >= 0) && (i < a.length)) ? a[i] : Chart.NoValue;
    }

    //
    // The x value of item i: setXData(double[]) (NoValue past its end), or
    // spread evenly from min to max by setXData(min, max), else the index.
    //
    double getX(int i)
    {
        if (xData != null)
            return (i < xData.length) ? xData[i] : Chart.NoValue;
        int n = getItemCount();
        if (xDataMin != Chart.NoValue)
            return (n < 2) ? xDataMin : xDataMin + (xDataMax - xDataMin) * i / (n - 1);
        return i;
    }

    //
    // Whether item i of data set d is drawn (it exists, has an x and a value).
    //
    boolean hasPoint(int d, int i)
    {
        // top must already be filled by layoutValues. Its rows are getItemCount() long, so the
        // length test only guards indexes past the items.
        return (i < top[d].length) && (getX(i) != Chart.NoValue) && (top[d][i] != Chart.NoValue);
    }

    //
    // The y axis of data set d (-1 = of the layer): the data set's own
    // setUseYAxis / setUseYAxis2, else the layer's, else yAxis().
    //
    Axis getYAxis(int d)
    {
        DataSet s = (d >= 0) ? getDataSet(d) : null;
        if ((s != null) && (s.useYAxis != null))
            return s.useYAxis;
        if ((s != null) && s.useYAxis2)
            return chart.yAxis2();
        // The data set's own axis object comes before its yAxis2 flag, then the layer's axis
        // object, then the layer's flag.
        return (useYAxis != null) ? useYAxis : useYAxis2 ? chart.yAxis2() : chart.yAxis();
    }

    //
    // The exact pixel x of item i (on an aligned layer, the x of its item on
    // the data set it is aligned to), and the x of an item of the layer's
    // data set d (here the item's x; bars say where their bar is).
    //
    double xCoor(int i)
    {
        // The aligned layer's item x has no 3D shift of its own here; xCoor(d, i) adds this
        // layer's.
        return (alignLayer != null) ? alignLayer.itemX(alignDataSet, i) :
            chart.xAxis().getExactCoor(getX(i));
    }
    double itemX(int d, int i) { return xCoor(i); }

    //
    // The exact pixel x of item i and y of value v of data set d as drawn,
    // shifted by the data set's 3D offset.
    //
    double xCoor(int d, int i) { return xCoor(i) + zShift(d); }
    /**
     * The shift is subtracted because pixel y grows downwards, so the data set is drawn up.
     */
    double yCoor(int d, double v) { return getYAxis(d).getExactCoor(v) - zShift(d); }

    //
    // The 3D depth of a data set (0 when flat; set3D() = 10 pixels) and the
    // 3D offset of data set d: the layer's, and with the Depth combine
    // method one depth more for each data set before it (the first data set
    // lies at the back).
    //
    int depth() { return (depth3D < 0) ? 10 : depth3D; }
    int zShift(int d)
    {
        // For example, with 3 data sets, depth 10 and z 5 under Depth, data set 0 shifts 25 and
        // data set 2 shifts 5, so the first data set lies furthest back.
        return z + ((dataCombineMethod == Chart.Depth) ? (dataSets.size() - 1 - d) * depth() : 0);
    }

    //
    // A color for shapes drawn dx right and dy down of their data's place: a
    // dynamic color is looked up at the unshifted pixel.
    //
    int shiftColor(int color, int dx, int dy)
    {
        // Only colors whose top 16 bits are 0xfffe are remapped. A zero shift returns the color as
        // it is, without making a new brush.
        if (((color >>> 16) != 0xfffe) || ((dx == 0) && (dy == 0)))
            return color;
        return chart.drawArea.dynamicColor(new TransformedBrush(chart.drawArea, color, 4096, 0,
            -dx * 4096, 0, 4096, -dy * 4096));
    }

    //
    // The data group of data set d (0 without groups) and the number of
    // groups (at least 1).
    //
    int groupOf(int d)
    {
        int g = 0;
        // The scan starts at k = 1, so data sets added before the second group start, including
        // any added before the first addDataGroup, are group 0. For example, starts {0,2} put data
        // sets 0 and 1 in group 0 and 2 onwards in group 1.
        for (int k = 1; k < groupStarts.size(); ++k)
            if (((Integer)groupStarts.elementAt(k)).intValue() <= d)
                g = k;
        return g;
    }
    /**
     * There is at least 1 group, so paint still offers an aggregate label for group 0 when the
     * layer has no groups.
     */
    int groupCount() { return Math.max(1, groupStarts.size()); }

    //
    // The total of the values of item i in data group g.
    //
    double total(int g, int i)
    {
        double t = 0;
        for (int d = 0; d < dataSets.size(); ++d)
            if ((groupOf(d) == g) && (getValue(d, i) != Chart.NoValue))
                t += getValue(d, i);
        return t;
    }

    //
    // The edge color of data set d: its own, else the layer's border color,
    // else (-1) its fill color.
    //
    int getEdgeColor(int d)
    {
        DataSet s = getDataSet(d);
        // -1 means not set, both for the data set and for the layer.
        return (s.edgeColor != -1) ? s.edgeColor : (borderColor != -1) ? borderColor : s.color;
    }

    //
    // Hooks of the kinds: the value items start from (NoValue = none), how
    // far the x axis reaches past the first and last x (in x gaps), the
    // line width of a legend key (0 = a color box), the z of a legend key.
    //
    double getBaseValue() { return Chart.NoValue; }
    double getXIndent() { return 0; }
    int getLegendLineWidth(int d) { return 0; }
    //
    // The z of a legend key: the layer's legend order (else its id), then the
    // data set's own order (else its index, reversed by ReverseLegend).
    //
    int getLegendZ(int d)
    {
        Integer o = (Integer)legendOrders.get(new Integer(d));
        int k = (o != null) ? o.intValue() : (legendMode == Chart.ReverseLegend) ?
            dataSets.size() - 1 - d : d;
        // For example, id 2 and data set 3 with no orders give 2003. A layer's keys stay together
        // while k stays below 1000.
        return ((legendOrder >= 0) ? legendOrder : id) * 1000 + k;
    }

    //
    // Fills top and base: each item spans from the base value to its value;
    // stacked (Stack, Percentage, or in data groups) each value starts where
    // the group's values before it ended (positive and negative ones apart),
    // Percentage in percent of the group's total.
    //
    void layoutValues()
    {
        int n = getItemCount(), m = dataCombineMethod;
        top = new double[dataSets.size()][n];
        base = new double[dataSets.size()][n];
        // Data groups stack even under Overlay or Side.
        boolean stack = (m == Chart.Stack) || (m == Chart.Percentage) || (groupStarts.size() > 0);
        for (int i = 0; i < n; ++i) {
            double pos = 0, neg = 0;
            for (int d = 0; d < top.length; ++d) {
                double v = getValue(d, i), b = getBaseValue();
                // pos and neg restart at each group boundary; this relies on the data sets of a
                // group being contiguous.
                if ((d > 0) && (groupOf(d) != groupOf(d - 1)))
                    pos = neg = 0;
                // Missing values neither stack nor move the running sums.
                if (stack && (v != Chart.NoValue)) {
                    double t = total(groupOf(d), i);
                    // For example, 20 of a total of 80 becomes 25. A zero total gives 0 instead of
                    // dividing by zero.
                    v = (m != Chart.Percentage) ? v : (t == 0) ? 0 : v * 100 / t;
                    // The sign is taken after the percent conversion, so positive values stack
                    // upward from pos and negative ones downward from neg.
                    b = (v >= 0) ? pos : neg;
                    pos += (v >= 0) ? v : 0;
                    neg += (v >= 0) ? 0 : v;
                    v += b;
                }
                top[d][i] = v;
                // A kind without a base value gets no base even when stacked; the b computed above
                // is then dropped.
                base[d][i] = ((v == Chart.NoValue) || (getBaseValue() == Chart.NoValue)) ?
                    Chart.NoValue : b;
            }
        }
    }

    //
    // Lays the layer out: the data colors (-1 = the chart's next palette
    // data color), the symbols, the legend keys, the plotted values, the
    // least gap between x values and the ranges the axes must show.
    //
    void layout()
    {
        for (int d = 0; d < dataSets.size(); ++d) {
            DataSet s = getDataSet(d);
            // The palette color is written back into the data set, so a later layout keeps the
            // same color.
            if (s.color == -1)
                s.color = chart.nextDataColor();
            s.symbol.layoutChart(chart.drawArea, s.color, getEdgeColor(d));
            // Only named data sets get a legend key.
            if ((chart.legend != null) && !ase.isEmpty(s.name) && (legendMode != Chart.NoLegend))
                chart.legend.addKey(getLegendZ(d), new DataSetText(this, d), s.color,
                    getLegendLineWidth(d), s.symbol.getSymbol());
        }
        layoutValues();
        // Only neighbouring items are compared, skipping equal and missing x values. For example,
        // x values 0, 2, 3 give a gap of 1.
        xGap = Double.MAX_VALUE;
        for (int i = 0; i < getItemCount(); ++i) {
            double x = getX(i);
            if ((i > 0) && (x != Chart.NoValue) && (getX(i - 1) != Chart.NoValue) &&
                (x != getX(i - 1)))
                xGap = Math.min(xGap, Math.abs(x - getX(i - 1)));
        }
        // A gap of 1 is used when there are fewer than two distinct neighbouring x values.
        xGap = (xGap == Double.MAX_VALUE) ? 1 : xGap;
        for (int i = 0; i < getItemCount(); ++i) {
            double x = getX(i);
            if (x != Chart.NoValue) {
                // For example, indent 0.5, gap 2 and x 10 make the axis show 9 to 11.
                chart.xAxis().include(x - getXIndent() * xGap);
                chart.xAxis().include(x + getXIndent() * xGap);
            }
            for (int d = 0; d < top.length; ++d) {
                getYAxis(d).include(top[d][i]);
                getYAxis(d).include(base[d][i]);
            }
        }
    }

    //
    // Draws the layer: the kind's shapes, then symbols and data labels, then
    // the labels of the totals.
    //
    void paint(DrawArea da)
    {
        // Symbols are drawn over the shapes, and labels over both; aggregate labels come after
        // every data set.
        onPaint(da);
        for (int d = 0; d < dataSets.size(); ++d) {
            DataSymbol symbol = getDataSet(d).symbol;
            DrawArea s = symbol.getSymbol();
            for (int i = 0; i < getItemCount(); ++i) {
                if ((s != null) && hasPoint(d, i))
                    symbol.paint(da, round(xCoor(d, i)), round(yCoor(d, top[d][i])), s.getWidth(),
                        s.getHeight());
                // This is called for undrawn items too; their rectangle is null, so drawLabel
                // draws nothing.
                paintLabel(da, d, i);
            }
        }
        for (int g = 0; g < groupCount(); ++g)
            for (int i = 0; i < getItemCount(); ++i)
                paintAggregateLabel(da, g, i);
    }

    //
    // Draws the shapes of the layer's kind.
    //
    abstract void onPaint(DrawArea da);

    //
    // The rectangle {left, top, right, bottom} of item i of data set d, null
    // if it is not drawn: here the symbol's area around the point (10 x 10
    // without a symbol). The image map and the data label use it.
    //
    int[] getItemRect(int d, int i)
    {
        if (!hasPoint(d, i))
            return null;
        DrawArea s = getDataSet(d).symbol.getSymbol();
        int w = (s == null) ? 10 : s.getWidth();
        int h = (s == null) ? 10 : s.getHeight();
        int x = round(xCoor(d, i));
        int y = round(yCoor(d, top[d][i]));
        // For example, a width of 7 gives x - 3 to x + 4, so an odd size puts its extra pixel
        // right and below.
        return new int[] { x - w / 2, y - h / 2, x + (w + 1) / 2, y + (h + 1) / 2 };
    }

    //
    // Draws the data label of item i of data set d, if any: the custom
    // label, else the data set's format and style, else the layer's
    // ("{value}" when only a style is set). It is placed against the item's
    // rectangle on the side its alignment names (above for bottom ones).
    //
    void paintLabel(DrawArea da, int d, int i)
    {
        DataSet s = getDataSet(d);
        // A custom label brings its own text as the format and its own box as the style.
        TextBoxImpl t = (TextBoxImpl)customLabels.get(d + "," + i);
        String f = (t != null) ? t.text : (s.dataLabelFormat != null) ? s.dataLabelFormat :
            dataLabelFormat;
        if (t == null)
            t = (s.labelStyle != null) ? s.labelStyle : labelStyle;
        drawLabel(da, t, f, getItemRect(d, i), d, i);
    }

    //
    // Draws the label of the total of item i in data group g, if any: the
    // custom group label, else the custom aggregate label, else the
    // aggregate format and style; placed against the rectangle holding the
    // group's items.
    //
    void paintAggregateLabel(DrawArea da, int g, int i)
    {
        TextBoxImpl t = (TextBoxImpl)customLabels.get("a" + g + "," + i);
        // A group label for the item wins over the item's aggregate label.
        t = (t != null) ? t : (TextBoxImpl)customLabels.get("a" + i);
        String f = (t != null) ? t.text : aggregateLabelFormat;
        int[] u = null;
        for (int d = 0; d < dataSets.size(); ++d)
            u = union(u, (groupOf(d) == g) ? getItemRect(d, i) : null);
        // The group is passed as a negative data set: group 0 becomes -1.
        drawLabel(da, (t != null) ? t : aggregateLabelStyle, f, u, -1 - g, i);
    }

    //
    // Draws a label box (null = the default) with a format (null = "{value}")
    // for item i of data set d (d < 0: the total of group -1 - d) against
    // rectangle r; nothing without a box and a format, or without r.
    //
    void drawLabel(DrawArea da, TextBoxImpl t, String f, int[] r, int d, int i)
    {
        if ((r == null) || ((t == null) && (f == null)))
            return;
        // The box is cloned because x and y are added to below; otherwise a shared style would
        // drift on every paint.
        t = (t == null) ? labelBox(null, null, 8, -65534, 0) : (TextBoxImpl)t.clone();
        t.text = formatAttr(d, i, (f == null) ? "{value}" : f, 0);
        int a = t.alignment;
        // The box's own x and y stay as an offset. Alignment 4 anchors at the right edge, 6 at the
        // left, others at the centre; 1 to 3 at the top, 7 and up at the bottom, the rest at the
        // middle.
        t.x += (a == 4) ? r[2] : (a == 6) ? r[0] : (r[0] + r[2]) / 2;
        t.y += (a <= 3) ? r[1] : (a >= 7) ? r[3] : (r[1] + r[3]) / 2;
        t.paint(da);
    }

    //
    // Formats a template for item i of data set d (i = -1: the legend; d < 0:
    // the total of data group -1 - d).
    //
    String formatAttr(int d, int i, String template, int flags)
    {
        CDParser p = new CDParser(template, flags);
        String attr;
        while ((attr = p.getNextAttr()) != null)
            formatAttr(p, d, i, attr);
        return p.getResult(chart.formatter);
    }

    //
    // Replaces an attribute: {value}, {x}, {xLabel} or {label} (the x axis
    // label of x), {dataSetName} or {name}, {dataSet}, {dataItem} or {i},
    // {dataGroup}, {dataGroupName}, {fieldN} (item i of extra field N; in the
    // legend item d). Others are left as they are.
    //
    void formatAttr(CDParser p, int d, int i, String attr)
    {
        Formatter f = chart.formatter;
        // The legend (i < 0) has no x, so {xLabel} there is empty.
        double x = (i < 0) ? Chart.NoValue : getX(i);
        // k of -1 is read as field 0 below.
        int g = (d < 0) ? -1 - d : groupOf(d), k = util.getAttrIndex(attr, "field");
        if (attr.equals("value"))
            p.replaceAttr(f.format(p.getFormatString(), (d < 0) ? total(g, i) : getValue(d, i)));
        else if (attr.equals("x"))
            p.replaceAttr(f.format(p.getFormatString(), x));
        else if (attr.equals("xLabel") || attr.equals("label"))
            p.replaceAttr((x == Chart.NoValue) ? "" : chart.xAxis().getFormattedLabel(x));
        else if (attr.equals("dataSetName") || attr.equals("name"))
            p.replaceAttr((d < 0) ? null : getDataSet(d).name);
        else if (attr.equals("dataSet"))
            p.replaceAttr(f.format(p.getFormatString(), d));
        else if (attr.equals("dataItem") || attr.equals("i"))
            p.replaceAttr(f.format(p.getFormatString(), (i < 0) ? Chart.NoValue : i));
        else if (attr.equals("dataGroup"))
            p.replaceAttr(f.format(p.getFormatString(), g));
        else if (attr.equals("dataGroupName"))
            p.replaceAttr((g < groupNames.size()) ? (String)groupNames.elementAt(g) : null);
        else if (k >= -1) {
            Object a = (Math.max(k, 0) < extraFields.size()) ?
                extraFields.elementAt(Math.max(k, 0)) : null;
            // In the legend the data set index picks the field's entry.
            int j = (i < 0) ? d : i;
            if ((a instanceof String[]) && (j >= 0) && (j < ((String[])a).length))
                p.replaceAttr(((String[])a)[j]);
            else if ((a instanceof double[]) && (j >= 0) && (j < ((double[])a).length))
                p.replaceAttr(f.format(p.getFormatString(), ((double[])a)[j]));
            else
                p.replaceAttr(null);
        }
    }

    //
    // The legend text of a data set: the legend's key template formatted
    // for it.
    //
    static class DataSetText extends LegendText
    {
        private Layer layer;
        private int d;

        DataSetText(Layer layer, int d)
        {
            this.layer = layer;
            this.d = d;
        }

        String getText(String queryFormat, int parserFlags)
        {
            // i = -1 marks the legend for formatAttr.
            return layer.formatAttr(d, -1, queryFormat, parserFlags);
        }
    }

    //
    // A zone color: belowColor on the side of the threshold's pixel line
    // where the axis' lower values lie, aboveColor on the other.
    //
    static class ZoneBrush extends ColorBrush
    {
        private Axis axis;
        private double threshold;
        private int below, above;

        ZoneBrush(Axis axis, double threshold, int below, int above)
        {
            this.axis = axis;
            this.threshold = threshold;
            this.below = below;
            this.above = above;
        }

        int getColor(int x, int y)
        {
            // The threshold's pixel is recomputed at every call, so it follows the axis scale as
            // laid out.
            double c = axis.getExactCoor(threshold);
            // The pixel centre (+0.5) is tested. Multiplying by the axis direction makes "low"
            // follow values, not pixels: on a y axis running from 300 down to 50, pixels below the
            // line count as low.
            boolean low = (((axis.side == 0) ? x : y) + 0.5 - c) * (axis.coor1 - axis.coor0) < 0;
            return axis.chart.drawArea.getARGBColor(low ? below : above, x, y);
        }
    }
}

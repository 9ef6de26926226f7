/*
 * Holds one data series of a polar chart and turns it into drawn shapes, data labels, legend keys
 * and HTML image map areas. The owning chart calls init to attach the chart, draw area and
 * formatter. It then calls layoutLegend, which derives edgeColor, before layoutChart, which passes
 * that colour to the symbol. layoutChart projects radius/angle pairs into pixel coordinates,
 * skipping missing points and recording each kept point's data index. paint runs the subclass's
 * onPaint and then drawLabels over those packed arrays. Label, legend and image map text all go
 * through formatAttr, which replaces placeholders such as {value} with per-point values.
 */
package RalriTia;

import java.util.Hashtable;
import java.util.Vector;

/// <summary>
/// The base class for layers in a PolarChart.
/// </summary>
public abstract class PolarLayer
{
    //=========================================================================
    // Member variables
    //=========================================================================
    // internal references
    PolarChart container = null;
    /**
     * Target of all painting; also supplies halfColor when the edge colour has to be derived.
     */
    DrawArea drawarea = null;
    Formatter formatter = null;

    // properties
    String name = null;
    /**
     * Set by init; getLegendZ turns it into the legend key order as (id + 1) * 10000, so layer 0
     * sorts at 10000 and layer 1 at 20000.
     */
    int id = 0;
    /**
     * Radii, one per data point, copied from setData; Chart.NoValue marks a missing point.
     */
    double [] rData = null;
    /**
     * Angles; when null, or shorter than the radii, the point's index is used as its angle.
     */
    double [] aData = null;
    /**
     * Pixel coordinates of drawable points only, packed from 0 to noOfPoints - 1 by layoutChart;
     * entries past noOfPoints are unused.
     */
    double [] xCoors = null;
    double [] yCoors = null;
    /**
     * Maps each packed position back to its data index, so labels and sizes use data indexes and
     * splines can detect gaps left by skipped points.
     */
    int [] index = null;
    int noOfPoints = 0;
    int color = 0xff000000;
    /**
     * -1 means the edge colour is derived from color in layoutLegend.
     */
    int edgeColor = -1;
    int lineWidth = 1;
    DataSymbol symbol = new DataSymbol();
    /**
     * 1 sizes symbols along the angular axis, 2 along the radial axis; any other value, including
     * the default 0, uses symbolScale values directly as pixels.
     */
    int symbolScaleType;
    double [] symbolScale;
    /**
     * Default label style for points without a custom label; while its textColor is 0xff000000,
     * getDataLabelStyle returns null and no label is drawn.
     */
    TextBoxImpl valueLabelPrototype = new TextBoxImpl();
    /**
     * Custom label styles keyed by Integer data index; a later entry for the same index replaces
     * the earlier one.
     */
    Hashtable customDataLabels = new Hashtable();

    // image map data
    private String imageMapURL;
    private String imageMapQueryString;
    private String imageMapExtraAttr;
    /**
     * Side length of an image map area for a point whose symbol size works out to zero.
     */
    private int imageMapWidth = 10;

    //=========================================================================
    // Constructor / Destructor
    //=========================================================================
    PolarLayer()
    {
        // These defaults leave data labels hidden until setDataLabelFormat or setDataLabelStyle
        // changes the text colour.
        valueLabelPrototype.fontHeight = 8.0;
        valueLabelPrototype.textColor = 0xff000000;
        valueLabelPrototype.alignment = 2;
    }

    //=========================================================================
    // Methods
    //=========================================================================

    // Draw the layer body (implemented by each layer type)
    abstract void onPaint();

    // Initialization done by PolarChart
    void init(int id, PolarChart p, DrawArea d, Formatter f)
    {
        this.id = id;
        container = p;
        drawarea = d;
        formatter = f;
    }

    //
    // Draw layer symbols and data labels
    //
    void drawLabels()
    {
        // Draw symbols at each data points. This is done now instead of in "paint" so that
        // symbols will be on top of lines.
        for (int p = 0; p < noOfPoints; ++p)
        {
            // Packed position p is converted to its data index i for every per-point lookup that
            // follows.
            int xCoor = (int)Math.round(xCoors[p]);
            int yCoor = (int)Math.round(yCoors[p]);
            int i = index[p];
            Dimension d = getSymbolDimension(i);
            int symbolWidth = d.width;
            int symbolHeight = d.height;
            // A zero size, such as when there is no symbol and no scale, skips drawing but still
            // allows a label.
            if ((symbolWidth > 0) && (symbolHeight > 0))
                symbol.paint(drawarea, xCoor, yCoor, symbolWidth, symbolHeight);

            // Null means this point has no visible label.
            TextBoxImpl labelFormat = getDataLabelStyle(i);
            if (labelFormat != null) {
                // Shift the label away from the symbol according to its alignment
                int align = labelFormat.alignment;
                // Alignments 1 to 3 lift the anchor by half the symbol height and 7 to 9 lower it;
                // for an 11 pixel symbol the shift is 11 / 2 = 5 pixels.
                switch (align)
                {
                case 1 : case 2 : case 3 : 
                    yCoor -= symbolHeight / 2; break;
                case 7 : case 8 : case 9 : 
                    yCoor += symbolHeight / 2; break;
                }
                // Alignment 4 moves the anchor right by half the symbol width and 6 moves it left;
                // other values leave x unchanged.
                switch (align)
                {
                case 4 : 
                    xCoor += symbolWidth / 2; break;
                case 6 : 
                    xCoor -= symbolWidth / 2; break;
                }

                drawTextLabel(i, labelFormat, xCoor, yCoor, align);
            }
        }
    }

    //
    // Get the text box to display the data label for data point i
    //
    TextBoxImpl getDataLabelStyle(int i)
    {
        // A custom label for this data index takes priority over the shared prototype.
        TextBoxImpl ret = (TextBoxImpl)customDataLabels.get(new Integer(i));
        if (ret == null) {
            ret = valueLabelPrototype;
        }
        // The hide test also applies to custom labels, so a custom label whose colour is
        // 0xff000000 suppresses that point's label.
        return (ret.textColor == 0xff000000) ? null : ret;
    }

    //
    // Get the symbol dimension for the data point.
    //
    Dimension getSymbolDimension(int i)
    {
        // -1 marks a size not yet known; later steps fill it from the scale or from the symbol
        // image.
        int symbolWidth = -1;
        int symbolHeight = -1;
        // Scaling applies only when the scale array covers this index; otherwise the symbol's own
        // size is used.
        if ((symbolScale != null) && (symbolScale.length > i))
        {
            double temp = symbolScale[i];
            double xValue;
            switch (symbolScaleType)
            {
            // The symbol spans half the scale value on each side of the point's angle; for angle
            // 90 and scale 10, width is the coordinate distance between 95 and 85.
            case 1 :
                // Size measured along the angular axis
                xValue = i;
                if ((aData != null) && (aData.length > i))
                    xValue = aData[i];

                temp = container.angularAxis().getExactCoor(xValue + temp / 2) - 
                    container.angularAxis().getExactCoor(xValue - temp / 2);
                break;

            case 2 :
                // Size measured along the radial axis
                xValue = rData[i];
                // Radial scaling takes the coordinate distance between r - scale/2 and r +
                // scale/2; it reads rData[i] without a length check.
                temp = container.radialAxis().getExactCoor(xValue - temp / 2) - 
                    container.radialAxis().getExactCoor(xValue + temp / 2);
                break;
            }
            // abs makes the result independent of the axis direction; for pixel scaling, a scale
            // of 7.6 gives a width of 8.
            symbolWidth = (int)Math.round(Math.abs(temp));
        }
        // Only width is ever computed from the scale, so height copies it and scaled symbols are
        // square.
        if (symbolWidth < 0)
            symbolWidth = symbolHeight;
        if (symbolHeight < 0)
            symbolHeight = symbolWidth;

        // With no usable scale, the symbol image's size is used; with no image, the size is 0 and
        // getImageCoor falls back to imageMapWidth.
        if (symbolWidth < 0) {
            DrawArea d = symbol.getSymbol();
            if (d != null) {
                symbolWidth = d.getWidth();
                symbolHeight = d.getHeight();
            } else {
                symbolWidth = symbolHeight = 0;
            }
        }

        return new Dimension(symbolWidth, symbolHeight);
    }

    //
    // Draw data label
    //
    void drawTextLabel(int i, TextBoxImpl labelFormat, int xCoor, int yCoor, int align)
    {
        // Get the x, y coordinates of the text
        TextBoxImpl text = (TextBoxImpl)labelFormat.clone();

        // format the label
        text.text = formatAttr(i, 
            ase.isEmpty(text.text) ? getDefaultDataLabel() : text.text, 0);

        // translate coordinate
        text.x += xCoor;
        // The style's x and y act as offsets from the anchor point, and the clone keeps these
        // per-point changes out of the shared style.
        text.y += yCoor;
        // Overrides the style's alignment with the one drawLabels used to shift the anchor.
        text.alignment = align;

        // draw the text
        text.paint(drawarea);
    }

    //
    // Format the label using the datasource
    //
    String formatLabel(CDParser p, int i)
    {
        // format the label
        String attr;
        // Each attribute the parser yields is resolved by formatAttr(CDParser, int, String); i =
        // -1 is used for legend text.
        while ((attr = p.getNextAttr()) != null)
            formatAttr(p, i, attr);
        return p.getResult(formatter);
    }

    //
    // Format an attribute
    //
    String formatAttr(int i, String queryFormat, int parserFlags)
    {
        // parserFlags chooses escaping, such as CDParser.EscapeURL or EscapeHTML from
        // getHTMLImageMap, or 0 for labels.
        CDParser p = new CDParser(queryFormat, parserFlags);
        return formatLabel(p, i);
    }

    //
    // Get the points to be drawn for the spline through all data points
    //
    void getSplinePoints(Vector coors, double[] blendingFirst, double[] blendingMain, 
        double[] blendingLast)
    {
        // Needs at least three packed points, since it reads xCoors[2]; the shown caller returns
        // early below three. The first segment runs from point 0 to point 1 and uses the last
        // point as its leading control point.
        coors.clear();
        getSplinePoints(coors, blendingFirst,
            xCoors[noOfPoints - 1], yCoors[noOfPoints - 1], xCoors[0], yCoors[0],
            xCoors[1], yCoors[1], xCoors[2], yCoors[2], (index[1] != index[0] + 1));

        int i;
        // Middle segments run from point i to point i + 1 with one neighbour on each side; with 5
        // points this covers i = 1 and 2, leaving i = 3.
        for (i = 1; i < noOfPoints - 2; ++i)
        {
            getSplinePoints(coors, blendingMain, 
                xCoors[i - 1], yCoors[i - 1], xCoors[i], yCoors[i],
                xCoors[i + 1], yCoors[i + 1], xCoors[i + 2], yCoors[i + 2],
                (index[i + 1] != index[i] + 1));
        }

        // Final segment from point noOfPoints - 2 to noOfPoints - 1, with point 0 as the trailing
        // control point. With 3 points the loop is skipped, i stays 1 and this covers 1 to 2. The
        // segment back to point 0 is not added here.
        getSplinePoints(coors, blendingLast, 
            xCoors[i - 1], yCoors[i - 1], xCoors[i], yCoors[i],
            xCoors[i + 1], yCoors[i + 1], xCoors[0], yCoors[0],
            (index[i + 1] != index[i] + 1));
    }

    //
    // Get the points to be drawn for the spline segement of p0, p1, p2, p3
    //
    void getSplinePoints(Vector coors, double[] blendingMatrix, double x0, double y0, 
        double x1, double y1, double x2, double y2, double x3, double y3, boolean isolated)
    {
        // The first point of x.y
        coors.addElement(new PolarPoint(x1, y1, isolated));

        // Compute the number of steps in generating the spline
        int steps = (int)Math.ceil(Math.max(Math.abs(x1 - x2), Math.abs(y1 - y2)) / 2);

        // Only the start point p1 is emitted, not p2, because the next segment starts at p2. Steps
        // are about one per 2 pixels: dx 9 and dy 4 give ceil(4.5) = 5 steps, adding points at u =
        // 0.2, 0.4, 0.6 and 0.8.
        if (steps <= 1)
            return;

        // Construct the linear combination matrix for the X and Y values.
        double[] ax = new double[4];
        double[] xCoor = new double[]{x0, x1, x2, x3};
        // The blending matrix times the four control coordinates gives cubic coefficients: ax[0]
        // multiplies u cubed and ax[3] is the constant term.
        matrixMul(ax, blendingMatrix, xCoor);
        double[] ay = new double[4];
        double[] yCoor = new double[]{y0, y1, y2, y3};
        matrixMul(ay, blendingMatrix, yCoor);

        // Cacluates the values between p1 and p2.
        for (int s = 1; s < steps; ++s)
        {
            // u stays strictly between 0 and 1, so neither end point is repeated.
            double u = (double)s / (double)steps;
            // Horner evaluation of ax[0]u³ + ax[1]u² + ax[2]u + ax[3].
            double xu = ((ax[0] * u + ax[1]) * u + ax[2]) * u + ax[3];
            double yu = ((ay[0] * u + ay[1]) * u + ay[2]) * u + ay[3];
            coors.addElement(new PolarPoint(xu, yu, isolated));
        }
    }

    //
    // Matrix multiplication
    //
    void matrixMul(double[] result, double[] matrix, double[] coor)
    {
        // The matrix is a row-major 4x4 array of 16 values multiplied by a 4-element column
        // vector.
        for (int i = 0; i < 4; ++i)
        {
            result[i] = 0;
            for (int j = 0; j < 4; ++j)
                result[i] += matrix[i * 4 + j] * coor[j];
        }
    }

    //=========================================================================
    // Methods - Wrapper Specific
    //=========================================================================
    
    //
    // abstracted internal functions
    //
    int getLegendZ() { return (id + 1) * 10000; }
    void layoutLegend() {
        // Must run before layoutChart, because layoutChart passes edgeColor to the symbol.
        if (edgeColor == -1)
            edgeColor = drawarea.halfColor(color);
        symbol.layoutLegend(drawarea);

        // Add a legend key for the layer in the legend
        if ((container.getLegend() != null) && (name != null) && (name.length() > 0))
            container.getLegend().addKey(getLegendZ(), new PolarLegend(this), color, lineWidth, 
                symbol.getSymbol());
    }
    void layoutChart() {
        symbol.layoutChart(drawarea, color, edgeColor);

        // When angles are given, only indexes present in both arrays are used; for example, 5
        // radii and 3 angles give 3 candidate points.
        int len = (rData != null) ? rData.length : 0;
        if ((aData != null) && (aData.length > 0)) 
            len = Math.min(len, aData.length);
        xCoors = new double[len];
        yCoors = new double[len];
        index = new int[len];

        // Points missing either value are skipped; radii {1, 2, NoValue, 4} give noOfPoints 3 and
        // index {0, 1, 3}.
        noOfPoints = 0;
        for (int i = 0; i < len; ++i)
        {
            double angle = i;
            if ((aData != null) && (aData.length > i)) 
                angle = aData[i];

            if ((angle != Chart.NoValue) && (rData[i] != Chart.NoValue))
            {
                xCoors[noOfPoints] = container.getExactXCoor(rData[i], angle);
                yCoors[noOfPoints] = container.getExactYCoor(rData[i], angle);
                index[noOfPoints] = i;
                ++noOfPoints;
            }
        }
    }
    void paint() {
        // With no data, neither the body nor the labels are drawn.
        if ((rData == null) || (rData.length == 0))
            return;

        drawarea.setColorTable(new int[]{color}, -65529);

        // The body is drawn first so that symbols and labels end up on top of it.
        onPaint();
        drawLabels();
    }
    double getMaxR()
    {
        // Returns the largest absolute radius, so -5 and 3 give 5; returns 0 when there is no data
        // or every value is missing.
        double ret = 0;
        if (rData == null)
            return ret;

        for (int i = 0; i < rData.length; ++i)
            if (rData[i] != Chart.NoValue)
                ret = Math.max(ret, Math.abs(rData[i]));
        return ret;
    }
    double getMinR()
    {
        // 1e304 is returned when there is no usable value, which is larger than any real minimum.
        double ret = 1e304;
        if (rData == null)
            return ret;

        for (int i = 0; i < rData.length; ++i)
            if (rData[i] != Chart.NoValue)
                ret = Math.min(ret, Math.abs(rData[i]));
        return ret;
    }
    public void setData(double[] data, int color, String name) {
        // The array is cloned so later changes by the caller do not affect the layer.
        rData = (data == null) ? null : data.clone();
        this.color = color;
        this.name = name;
    }
    public void setData(double[] data, int color) {
        setData(data, color, null);
    }
    public void setData(double[] data) {
        // -1 is passed as the colour when none is given.
        setData(data, -1, null);
    }
    public void setAngles(double[] angles) {
        aData = (angles == null) ? null : angles.clone();
    }
    public void setBorderColor(int edgeColor) { this.edgeColor = edgeColor; }
    public void setLineWidth(int w) { lineWidth = w; }
    public void setDataSymbol(String image) { symbol.setSymbol(image); }
    public void setDataSymbol2(String image) { setDataSymbol(image); }
    public void setDataSymbol(DrawArea image) { symbol.setSymbol(image); }
    public void setDataSymbol3(DrawArea image) { setDataSymbol(image); }
    /**
     * The shorter overloads default to -1 colours and line width 1, with size 7 for shapes and 11
     * for polygons.
     */
    public void setDataSymbol(int shape, int size, int fillColor, int edgeColor, int lineWidth) {
        symbol.setSymbol(shape, size, fillColor, edgeColor, lineWidth);
    }
    public void setDataSymbol(int shape, int size, int fillColor, int edgeColor) {
        setDataSymbol(shape, size, fillColor, edgeColor, 1);
    }
    public void setDataSymbol(int shape, int size, int fillColor) {
        setDataSymbol(shape, size, fillColor, -1, 1);
    }
    public void setDataSymbol(int shape, int size) {
        setDataSymbol(shape, size, -1, -1, 1);
    }
    public void setDataSymbol(int shape) {
        setDataSymbol(shape, 7, -1, -1, 1);
    }
    public void setDataSymbol(int[] polygon, int size, int fillColor, int edgeColor) {
        symbol.setSymbol(polygon, size, fillColor, edgeColor);
    }
    public void setDataSymbol(int[] polygon, int size, int fillColor) {
        setDataSymbol(polygon, size, fillColor, -1);
    }
    public void setDataSymbol(int[] polygon, int size) {
        setDataSymbol(polygon, size, -1, -1);
    }
    public void setDataSymbol(int[] polygon) {
        setDataSymbol(polygon, 11, -1, -1);
    }
    public void setDataSymbol4(int[] polygon, int size, int fillColor, int edgeColor) {
        setDataSymbol(polygon, size, fillColor, edgeColor);
    }
    public void setDataSymbol4(int[] polygon, int size, int fillColor) {
        setDataSymbol(polygon, size, fillColor, -1);
    }
    public void setDataSymbol4(int[] polygon, int size) {
        setDataSymbol(polygon, size, -1, -1);
    }
    public void setDataSymbol4(int[] polygon) {
        setDataSymbol(polygon, 11, -1, -1);
    }
    public void setSymbolScale(double[] zData, int scaleType) {
        // The one-argument overload uses type 0, which treats the values as pixel sizes.
        symbolScale = (zData == null) ? null : zData.clone();
        symbolScaleType = scaleType;
    }
    public void setSymbolScale(double[] zData) {
        setSymbolScale(zData, 0);
    }

    //
    // Image map support
    //

    //
    // Set image map width
    //
    public void setImageMapWidth(int width)
    {
        imageMapWidth = width;
    }

    //
    // Get the image coordinate for a particular data point
    //
    public String getImageCoor(int dataItem, int offsetX, int offsetY)
    {
        // When angles are present, a point past the end of the angle array, or with a missing
        // angle, gets no area.
        if ((aData != null) && (aData.length > 0) &&
            ((dataItem >= aData.length) || (aData[dataItem] == Chart.NoValue)))
            return null;

        double angle = dataItem;
        if ((aData != null) && (aData.length > dataItem))
            angle = aData[dataItem];

        // Only data points with a value get an image map area
        if ((rData != null) && (dataItem < rData.length) &&
            (rData[dataItem] != Chart.NoValue))
        {
            // The area uses the same size as the drawn symbol, with 0 replaced by imageMapWidth.
            Dimension d = getSymbolDimension(dataItem);
            int width = d.width;
            int height = d.height;
            if (width == 0) width = imageMapWidth;
            if (height == 0) height = imageMapWidth;            
            // The rectangle runs from -w/2 to (w + 1)/2, so odd sizes keep their full width: 7
            // gives -3 to 4 and 10 gives -5 to 5. It centres on rounded coordinates from getXCoor
            // and getYCoor plus the offsets.
            return util.makeImageCoor(new int[]{-width / 2, -height / 2, (width + 1) / 2,
                (height + 1) / 2}, container.getXCoor(rData[dataItem], angle) + offsetX,
                container.getYCoor(rData[dataItem], angle) + offsetY);
        }
        return null;
    }

    public String getImageCoor(int dataItem)
    {
        return getImageCoor(dataItem, 0, 0);
    }

    /// <summary>
    /// Set the default HTML image per-point image map parameters.
    /// </summary>
    public void setHTMLImageMap(String url, String queryString, String extraAttr)
    {
        imageMapURL = url;
        imageMapQueryString = queryString;
        imageMapExtraAttr = extraAttr;
    }

    public void setHTMLImageMap(String url, String queryString)
    {
        setHTMLImageMap(url, queryString, null);
    }

    public void setHTMLImageMap(String url)
    {
        setHTMLImageMap(url, null, null);
    }

    /// <summary>
    /// Get the HTML image map for the layer.
    /// </summary>
    public String getHTMLImageMap(String url, String queryString, String extraAttr,
        int offsetX, int offsetY)
    {
        // Layer-level settings from setHTMLImageMap are combined with the call's arguments, and
        // the default query string is folded in last.
        if ((rData == null) || (rData.length == 0))
            return null;

        //
        // Build the URL, query string and extra attributes to use
        //
        url = util.combineQuery(imageMapURL, url);
        // Checked after combining, so "{disable}" at either the layer level or the call level
        // suppresses this layer's map.
        if ((url != null) && url.equals("{disable}"))
            return null;
        queryString = util.combineQuery(imageMapQueryString, queryString);
        queryString = util.combineQuery(queryString, getDefaultQueryString());
        extraAttr = util.combineQuery(imageMapExtraAttr, extraAttr);

        // remove any attributes that are set to {none} to get dataset level attributes 
        // obscured by higher level ones.
        url = util.replaceString(url, "{none}", "");
        queryString = util.replaceString(queryString, "{none}", "");
        extraAttr = util.replaceString(extraAttr, "{none}", "");
        
        //
        // Append the query string to the URL
        //
        url = util.urlJoin(url, queryString);

        // Generate the HTML image map
        StringBuffer buffer = new StringBuffer();
        // Loops over data indexes, not packed points, so skipped points get no area and i matches
        // {value}. The URL is URL-escaped and extra attributes are HTML-escaped. The result is
        // empty when no point has an area.
        for (int i = 0; i < rData.length; ++i)
        {
            String coor = getImageCoor(i, offsetX, offsetY);
            if (coor != null)
                util.makeHTMLImageMap(buffer, coor, formatAttr(i, url, CDParser.EscapeURL),
                    formatAttr(i, extraAttr, CDParser.EscapeHTML));
        }
        return buffer.toString();
    }

    public String getHTMLImageMap(String url, String queryString, String extraAttr)
    {
        return getHTMLImageMap(url, queryString, extraAttr, 0, 0);
    }

    public String getHTMLImageMap(String url, String queryString)
    {
        return getHTMLImageMap(url, queryString, null, 0, 0);
    }

    public String getHTMLImageMap(String url)
    {
        return getHTMLImageMap(url, null, null, 0, 0);
    }

    //
    // Data Labels
    //

    //
    // Set the label format string of data labels
    //
    public void setDataLabelFormat(String formatString)
    {
        // Makes labels visible by changing the hiding colour only if it is still set; an
        // explicitly chosen colour is kept.
        valueLabelPrototype.text = formatString;
        if (valueLabelPrototype.textColor == 0xff000000)
            valueLabelPrototype.textColor = -65534;
    }

    //
    // Set data label style
    //
    public TextBox setDataLabelStyle(String font, double fontSize, int fontColor,
        double fontAngle)
    {
        // Returns the prototype itself, so later changes through the returned TextBox apply to
        // every default label.
        valueLabelPrototype.font = font;
        valueLabelPrototype.fontHeight = fontSize;
        valueLabelPrototype.fontWidth = 0;
        valueLabelPrototype.textColor = fontColor;
        valueLabelPrototype.textAngle = fontAngle;
        return valueLabelPrototype;
    }
    public TextBox setDataLabelStyle(String font, double fontSize, int fontColor)
    {
        return setDataLabelStyle(font, fontSize, fontColor, 0);
    }
    public TextBox setDataLabelStyle(String font, double fontSize)
    {
        // The default colour -65534 differs from the hiding colour, so these overloads turn labels
        // on.
        return setDataLabelStyle(font, fontSize, -65534, 0);
    }
    public TextBox setDataLabelStyle(String font)
    {
        return setDataLabelStyle(font, 8, -65534, 0);
    }
    public TextBox setDataLabelStyle()
    {
        return setDataLabelStyle(null, 8, -65534, 0);
    }

    //
    // Add custom data labels at specific x coordinates
    //
    public TextBox addCustomDataLabel(int i, String label, String font, double fontSize,
        int fontColor, double fontAngle)
    {
        TextBoxImpl t = new TextBoxImpl();
        // Stored before its properties are set; the returned box is the stored object, so later
        // changes by the caller also apply.
        customDataLabels.put(new Integer(i), t);

        t.setText(label);
        t.setFontStyle(font);
        t.setFontSize(fontSize);
        t.setFontColor(fontColor);
        t.setFontAngle(fontAngle);
        // Uses the same alignment, 2, as the prototype's default.
        t.setAlignment(2);
        return t;
    }

    public TextBox addCustomDataLabel(int i, String label, String font, double fontSize,
        int fontColor)
    {
        return addCustomDataLabel(i, label, font, fontSize, fontColor, 0);
    }

    public TextBox addCustomDataLabel(int i, String label, String font, double fontSize)
    {
        return addCustomDataLabel(i, label, font, fontSize, -65534, 0);
    }

    public TextBox addCustomDataLabel(int i, String label, String font)
    {
        return addCustomDataLabel(i, label, font, 8, -65534, 0);
    }

    public TextBox addCustomDataLabel(int i, String label)
    {
        return addCustomDataLabel(i, label, null, 8, -65534, 0);
    }

    // get the default query string
    String getDefaultQueryString() { return "x={x}&label={label}&name={name}&value={value}"; }

    // get the default data label
    String getDefaultDataLabel() { return "{value}"; }

    // format an attribute (overridable)
    void formatAttr(CDParser p, int i, String attr)
    {
        if (attr == null)
            return;
        int index;
        // A result of -1 or more means a value attribute: -1 for plain {value}, N for {valueN}.
        // Out-of-range indexes and i = -1 format Chart.NoValue.
        if ((index = util.getAttrIndex(attr, "value")) >= -1)
        {
            double v = Chart.NoValue;
            if (index >= 0)
            {
                // {valueN} - get the data point N
                if ((rData != null) && (rData.length > index))
                    v = rData[index];
            }
            else if ((i >= 0) && (rData != null) && (i < rData.length))
                // {value} - get the current data point
                v = rData[i];
            p.replaceAttr(formatter.format(p.getFormatString(), v));
        }
        else if (attr.equals("dataSetName") || attr.equals("name"))
            p.replaceAttr(name);
        else if (i >= 0) {
            // The attributes below need a data point, so legend text with i = -1 sends them all to
            // container.formatExtraField.
            if (attr.equals("radius")) {
                double v = Chart.NoValue;
                if ((rData != null) && (rData.length > i))
                    v = rData[i];
                p.replaceAttr(formatter.format(p.getFormatString(), v));
            } else if (attr.equals("x") || attr.equals("angle")) {
                // Without angles the index is used, so item 3 formats as 3; with angles, an index
                // past their end formats Chart.NoValue.
                double v = i;
                if ((aData != null) && (aData.length > 0))
                    v = (i >= aData.length) ? Chart.NoValue : aData[i];                                    
                p.replaceAttr(formatter.format(p.getFormatString(), v));
            } else if (attr.equals("dataItem") || attr.equals("i")) {
                p.replaceAttr(formatter.format(p.getFormatString(), i));
            } else if (attr.equals("xLabel") || attr.equals("label")) {
                // Uses the same angle fallback as {x}, but formats the text through the angular
                // axis.
                double v = i;
                if ((aData != null) && (aData.length > 0))
                    v = (i >= aData.length) ? Chart.NoValue : aData[i];                                    
                p.replaceAttr(container.angularAxis().getFormattedLabel(v));
            } else if (attr.equals("z")) {
                // Formats the symbol scale value, or 0 when absent, and also passes the attribute
                // on to container.formatExtraField.
                double v = 0;
                if ((symbolScale != null) && (i < symbolScale.length))
                    v = symbolScale[i];
                p.replaceAttr(formatter.format(p.getFormatString(), v));
                container.formatExtraField(p, formatter, this, i, attr);
            } else
                container.formatExtraField(p, formatter, this, i, attr);
        } else
            container.formatExtraField(p, formatter, this, i, attr);
    }

    //=========================================================================
    // Local / static support code
    //=========================================================================
    static class Dimension {
        /**
         * Symbol size in pixels returned by getSymbolDimension; 0 means nothing is drawn.
         */
        int width, height;
        Dimension(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Legend text for a layer, resolved with data index -1, so only point-independent attributes
     * such as {name} and {valueN} have layer values.
     */
    static class PolarLegend extends LegendText {
        private PolarLayer layer;

        PolarLegend(PolarLayer layer) {
            this.layer = layer;
        }

        String getText(String queryFormat, int parserFlags) {
            return layer.formatLabel(new CDParser(queryFormat, parserFlags), -1);
        }
    }
}

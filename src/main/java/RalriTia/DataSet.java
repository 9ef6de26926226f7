/*
 * Holds one data series' values and the options for drawing it, kept in package fields for the
 * drawing code to read. Symbol settings are forwarded to the series' DataSymbol, and the label
 * style is built by Layer.labelBox. Overloads with fewer arguments forward to the longest form
 * with fixed defaults, so each option has one place where it is stored.
 */
package RalriTia;

//
// A series of data values in a layer.
//
public class DataSet
{
    /**
     * The values as copied by setData; null until set or after setData(null).
     */
    double[] data;
    String name;
    /**
     * Set true by setDataName even for a null name, so a name given on purpose can be told apart
     * from none.
     */
    boolean nameSet;
    /**
     * Each color starts at -1, and every setDataColor overload passes -1 for a color it leaves
     * out, so a shorter call puts the omitted colors back to this start value.
     */
    int color = -1;
    int edgeColor = -1;
    int shadowColor = -1;
    int shadowEdgeColor = -1;
    Axis useYAxis;
    boolean useYAxis2;
    int lineWidth = -1;
    String dataLabelFormat;
    DataSymbol symbol = new DataSymbol();
    TextBoxImpl labelStyle;

    public void setData(double[] data)
    {
        // Cloning keeps later changes to the caller's array out of the chart; null stays null.
        this.data = (data == null) ? null : data.clone();
    }

    public void setDataName(String name) { this.name = name; nameSet = true; }

    public void setDataColor(int color, int edgeColor, int shadowColor, int shadowEdgeColor)
    {
        this.color = color;
        this.edgeColor = edgeColor;
        this.shadowColor = shadowColor;
        this.shadowEdgeColor = shadowEdgeColor;
    }
    public void setDataColor(int color, int edgeColor, int shadowColor) {
        setDataColor(color, edgeColor, shadowColor, -1);
    }
    public void setDataColor(int color, int edgeColor) { setDataColor(color, edgeColor, -1, -1); }
    public void setDataColor(int color) { setDataColor(color, -1, -1, -1); }

    public void setUseYAxis(Axis a) { useYAxis = a; }
    public void setUseYAxis2(boolean b) { useYAxis2 = b; }
    public void setUseYAxis2() { setUseYAxis2(true); }
    public void setLineWidth(int w) { lineWidth = w; }
    public void setDataLabelFormat(String formatString) { dataLabelFormat = formatString; }

    //
    // Sets the style of the data labels of this data set.
    //
    public TextBox setDataLabelStyle(String font, double fontSize, int fontColor, double fontAngle)
    {
        // The new box is kept as this series' label style and also handed back, so the caller can
        // go on changing it.
        return labelStyle = Layer.labelBox(null, font, fontSize, fontColor, fontAngle);
    }
    public TextBox setDataLabelStyle(String font, double fontSize, int fontColor) {
        return setDataLabelStyle(font, fontSize, fontColor, 0);
    }
    public TextBox setDataLabelStyle(String font, double fontSize) {
        // The shorter overloads fill in font size 8, angle 0 and the color -65534; the overload
        // with no arguments also passes a null font.
        return setDataLabelStyle(font, fontSize, -65534, 0);
    }
    public TextBox setDataLabelStyle(String font) { return setDataLabelStyle(font, 8, -65534, 0); }
    public TextBox setDataLabelStyle() { return setDataLabelStyle(null, 8, -65534, 0); }

    /**
     * If the file cannot be read, DataSymbol ends with no image, so a shape or polygon set earlier
     * stays in use.
     */
    public void setDataSymbol(String image) { symbol.setSymbol(image); }
    public void setDataSymbol2(String image) { setDataSymbol(image); }
    public void setDataSymbol(DrawArea image) { symbol.setSymbol(image); }
    public void setDataSymbol3(DrawArea image) { setDataSymbol(image); }
    /**
     * Picks a built-in shape and drops any polygon or image; shorter overloads use size 7, line
     * width 1 and -1 fill and edge, which DataSymbol.layoutChart replaces with the layer's colors.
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
    public void setDataSymbol(int shape, int size) { setDataSymbol(shape, size, -1, -1, 1); }
    public void setDataSymbol(int shape) { setDataSymbol(shape, 7, -1, -1, 1); }
    /**
     * Drops any image but keeps the earlier line width. The array is stored as given, so later
     * changes to it reshape the symbol; shorter overloads use size 11 and -1 colors.
     */
    public void setDataSymbol(int[] polygon, int size, int fillColor, int edgeColor) {
        symbol.setSymbol(polygon, size, fillColor, edgeColor);
    }
    public void setDataSymbol(int[] polygon, int size, int fillColor) {
        setDataSymbol(polygon, size, fillColor, -1);
    }
    public void setDataSymbol(int[] polygon, int size) { setDataSymbol(polygon, size, -1, -1); }
    public void setDataSymbol(int[] polygon) { setDataSymbol(polygon, 11, -1, -1); }
    /**
     * These numbered names forward to the matching overloads above.
     */
    public void setDataSymbol4(int[] polygon, int size, int fillColor, int edgeColor) {
        setDataSymbol(polygon, size, fillColor, edgeColor);
    }
    public void setDataSymbol4(int[] polygon, int size, int fillColor) {
        setDataSymbol(polygon, size, fillColor, -1);
    }
    public void setDataSymbol4(int[] polygon, int size) { setDataSymbol(polygon, size, -1, -1); }
    public void setDataSymbol4(int[] polygon) { setDataSymbol(polygon, 11, -1, -1); }
}

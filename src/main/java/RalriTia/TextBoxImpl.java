/*
 * Keeps text box settings in plain fields and paints them by building a new TextBoxImpl2 on each
 * paint call, handing it every setting, placing it at (x, y) and painting it there. Copies made
 * with clone start with the same settings, so one prototype can serve many labels.
 */
package RalriTia;

//
// A light text box used as a label prototype: the label is copied, given its
// text and position, and painted through a TextBoxImpl2 with its settings.
//
class TextBoxImpl extends TextBox implements Cloneable
{
    String text;
    String font;
    int fontIndex;
    double fontHeight = 8;
    double fontWidth;
    int textColor = -65534;
    double textAngle;
    boolean vertical;
    int alignment = 5;
    int x;
    int y;
    /**
     * Order is left, right, top, bottom; -1 in a slot means the default margin, resolved by
     * getAdjustedMargin.
     */
    int[] margins = { -1, -1, -1, -1 };
    int width;
    int height;
    int maxWidth = Integer.MAX_VALUE;
    int maxLines = Integer.MAX_VALUE;

    //
    // Make a copy of itself
    //
    public Object clone()
    {
        try {
            // Object.clone copies fields shallowly, so a copy shares the margins array with its
            // prototype.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    //
    // Draws the text at (x, y) with its alignment, as TextBoxImpl2 does.
    //
    void paint(DrawArea d)
    {
        TextBoxImpl2 t = new TextBoxImpl2(d);
        t.setText(text);
        t.setFontStyle(font, fontIndex);
        t.setFontSize(fontHeight, fontWidth);
        t.setFontAngle(textAngle, vertical);
        t.setFontColor(textColor);
        t.setAlignment(alignment);
        t.setMargin(margins[0], margins[1], margins[2], margins[3]);
        t.setSize(width, height);
        t.setTruncate(maxWidth, maxLines);
        t.setPos(x, y);
        t.paint(d, 0, 0);
    }

    public void setText(String text) { this.text = text; }
    public void setAlignment(int alignment) { this.alignment = alignment; }
    public void setFontStyle(String font, int fontIndex) {
        this.font = font;
        this.fontIndex = fontIndex;
    }
    public void setFontSize(double height, double width) {
        fontHeight = height;
        fontWidth = width;
    }
    public void setFontAngle(double angle, boolean vertical) {
        textAngle = angle;
        this.vertical = vertical;
    }
    public void setFontColor(int color) { textColor = color; }
    public void setMargin(int leftMargin, int rightMargin, int topMargin, int bottomMargin) {
        // A new array each call, so a clone sharing the old array keeps its margins.
        margins = new int[] { leftMargin, rightMargin, topMargin, bottomMargin };
    }
    public void setWidth(int width) {
        this.width = width;
        // setMaxWidth also resets maxLines to Integer.MAX_VALUE, dropping any earlier setTruncate
        // line limit; call setTruncate afterwards to keep one.
        setMaxWidth(width);
    }
    public void setHeight(int height) { this.height = height; }
    public void setTruncate(int maxWidth, int maxLines) {
        this.maxWidth = maxWidth;
        this.maxLines = maxLines;
    }
}

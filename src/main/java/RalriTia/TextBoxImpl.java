package RalriTia;

//
// A light text box used as a label prototype: the label is copied, given its
// text and position, and painted.
//
class TextBoxImpl extends TextBox implements Cloneable
{
    String text;
    String font;
    double fontHeight = 8;
    double fontWidth;
    int textColor = -65534;
    double textAngle;
    int alignment = 5;
    int x;
    int y;

    //
    // Make a copy of itself
    //
    public Object clone()
    {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    //
    // Draws the text at (x, y) with its alignment.
    //
    void paint(DrawArea d)
    {
        throw new UnsupportedOperationException("TextBoxImpl.paint: issue 4");
    }

    public void setText(String text) { this.text = text; }
    public void setAlignment(int alignment) { this.alignment = alignment; }
    public void setFontStyle(String font, int fontIndex) { this.font = font; }
    public void setFontSize(double height, double width) {
        fontHeight = height;
        fontWidth = width;
    }
    public void setFontAngle(double angle, boolean vertical) { textAngle = angle; }
    public void setFontColor(int color) { textColor = color; }
    public void setMargin(int leftMargin, int rightMargin, int topMargin, int bottomMargin) {
        throw new UnsupportedOperationException("TextBoxImpl.setMargin: issue 4");
    }
    public void setWidth(int width) {
        throw new UnsupportedOperationException("TextBoxImpl.setWidth: issue 4");
    }
    public void setHeight(int height) {
        throw new UnsupportedOperationException("TextBoxImpl.setHeight: issue 4");
    }
    public void setTruncate(int maxWidth, int maxLines) {
        throw new UnsupportedOperationException("TextBoxImpl.setTruncate: issue 4");
    }
}

package RalriTia;

//
// A box holding text.
//
public abstract class TextBox extends Box
{
    public abstract void setText(String text);
    public abstract void setAlignment(int alignment);
    public abstract void setFontStyle(String font, int fontIndex);
    public abstract void setFontSize(double height, double width);
    public abstract void setFontAngle(double angle, boolean vertical);
    public abstract void setFontColor(int color);
    public abstract void setMargin(int leftMargin, int rightMargin, int topMargin, int bottomMargin);
    public abstract void setWidth(int width);
    public abstract void setHeight(int height);
    public abstract void setTruncate(int maxWidth, int maxLines);

    public void setFontStyle(String font) { setFontStyle(font, 0); }
    public void setFontSize(double size) { setFontSize(size, size); }
    public void setFontAngle(double angle) { setFontAngle(angle, false); }
    public void setMargin(int margin) { setMargin(margin, margin, margin, margin); }
    public void setMargin2(int leftMargin, int rightMargin, int topMargin, int bottomMargin) {
        setMargin(leftMargin, rightMargin, topMargin, bottomMargin);
    }
    public void setTruncate(int maxWidth) { setTruncate(maxWidth, 1); }

    //
    // Wraps the text at maxWidth pixels, with no limit on the lines.
    //
    public void setMaxWidth(int maxWidth)
    {
        setTruncate(maxWidth, Integer.MAX_VALUE);
    }

    //
    // The margin to use on a side (0 top, 1 right, 2 bottom, 3 left): -1 is
    // the default margin; the raised border (on every side) adds to it. Only
    // TextBoxImpl2 (and so LegendBox) lays out margins.
    //
    int getAdjustedMargin(int margin, int side)
    {
        TextBoxImpl2 t = (TextBoxImpl2)this;
        return ((margin == -1) ? t.getDefaultMargin() : margin) +
            t.getRaisedMargin(t.getRaisedEffect());
    }
}

package RalriTia;

/**
 * Every getter falls back to getDefault(), which is root, and root's getDefault() is root itself.
 * So the static block must give root each setting that has a sentinel; one left unset would make
 * root's getter call itself without end.
 */
class TextBoxImpl2 extends TextBox implements Cloneable
{
    //
    // The default TextBox used by the overall system.
    //
    private static TextBoxImpl2 root = new TextBoxImpl2(null);
    static {
        root.setFontSize(8, 8);
        root.setFontStyle(null, 0);
        root.setFontAngle(0, false);
        root.setFontColor(0xffff0002);
        root.setAlignment(5);
        // Integer.MAX_VALUE for both limits leaves the default text effectively untruncated.
        root.setTruncate(Integer.MAX_VALUE, Integer.MAX_VALUE);
        // 0xffffffff is -1 as an int, so by getEdgeColor the default edge takes the fill color.
        root.setBackground(0xff000000, 0xffffffff, 0);
        root.setMargin(-1);
        root.setPos(0, 0);
        root.setSize(0, 0);
    }

    //
    // The user configurable settings. Unset values fall back to the defaults.
    //
    private int givenOffsetX = -Integer.MAX_VALUE;
    private int givenOffsetY = -Integer.MAX_VALUE;
    private int givenWidth = -Integer.MAX_VALUE;
    private int givenHeight = -Integer.MAX_VALUE;
    private int givenLMargin = -Integer.MAX_VALUE;
    private int givenRMargin = -Integer.MAX_VALUE;
    private int givenTMargin = -Integer.MAX_VALUE;
    private int givenBMargin = -Integer.MAX_VALUE;
    private String text;
    private String font;
    /**
     * fontIndex, not font, marks whether a font was set. So setFontStyle(null, i) gives a null
     * font name rather than the default one.
     */
    private int fontIndex = -Integer.MAX_VALUE;
    /**
     * fontWidth alone marks whether a size was given. fontHeight's initial value is read only
     * after setFontSize has replaced it.
     */
    private double fontWidth = Chart.NoValue;
    private double fontHeight = 8.0;
    /**
     * textAngle marks both the angle and vertical, since setFontAngle always sets them together.
     */
    private double textAngle = Chart.NoValue;
    private boolean vertical = false;
    /**
     * -3 marks an unset color. For edgeColor, -1 means use the fill color.
     */
    private int textColor = -3;
    private int alignment = -Integer.MAX_VALUE;
    private int maxWidth = -Integer.MAX_VALUE;
    private int maxLines = -Integer.MAX_VALUE;
    private int edgeColor = -3;
    private int fillColor = -3;
    private int raisedEffect = -Integer.MAX_VALUE;

    //
    // The parent DrawArea
    //
    private DrawArea parent;

    //
    // The TTFText object that actually does the real rendering.
    //
    private TTFText textImpl = null;


    //
    // Create a TextBox attached to the given DrawArea
    //
    TextBoxImpl2(DrawArea parent) {
        this.parent = parent;
    }

    //
    // Make a copy of itself
    //
    TextBox makeCopy() {
        try {
            return (TextBox)super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    //
    // Set the position of the textbox.
    //
    public void setPos(int x, int y) {
        // No invalidate here: position, size, colors and alignment are not inputs to the cached
        // TTFText.
        givenOffsetX = x;
        givenOffsetY = y;
    }

    //
    // Set the size of the textbox.
    //
    public void setSize(int width, int height) {
        givenWidth = width;
        givenHeight = height;
    }

    //
    // Set the background and edge colors of the textbox.
    //
    public void setBackground(int fillColor, int edgeColor,
        int raisedEffect) {
        this.fillColor = fillColor;
        this.edgeColor = edgeColor;
        this.raisedEffect = raisedEffect;
    }

    //
    // Set the text to display in the textbox.
    //
    public void setText(String text) {
        this.text = text;
        // Drop the cached TTFText so the next getTextImpl rebuilds it with the new text.
        invalidate();
    }

    //
    // Set the alignment of the text displayed in the textbox.
    //
    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    //
    // Sets the font name and the font index within a font collection.
    //
    public void setFontStyle(String fontName, int fontIndex) {
        font = fontName;
        this.fontIndex = fontIndex;
        invalidate();
    }

    //
    // Set the font size. If one of height and width is not positive, the
    // other one is used for both.
    //
    public void setFontSize(double height, double width) {
        fontHeight = height;
        fontWidth = width;
        invalidate();
    }

    //
    // Set the font angle (in degrees, normalized to 0 to 360) and whether the
    // text is drawn vertically.
    //
    public void setFontAngle(double angle, boolean vertical) {
        textAngle = ase.pmod(angle, 360);
        this.vertical = vertical;
        invalidate();
    }

    //
    // Set the text color.
    //
    public void setFontColor(int color) {
        textColor = color;
    }

    //
    // Sets the left, right, top and bottom margins of the text box.
    //
    public void setMargin(int leftMargin, int rightMargin, int topMargin,
        int bottomMargin) {
        givenLMargin = leftMargin;
        givenRMargin = rightMargin;
        givenTMargin = topMargin;
        givenBMargin = bottomMargin;
        // Margins change the cached TTFText, because its width limit excludes the left and right
        // margins.
        invalidate();
    }

    //
    // Sets the width of the text box, which is also used as the max width.
    //
    public void setWidth(int width) {
        givenWidth = width;
        setMaxWidth(width);
    }

    //
    // Sets the height of the text box.
    //
    public void setHeight(int height) {
        givenHeight = height;
    }

    //
    // Truncates the text so that it fits in a rectangular area of maxWidth
    // pixels wide and maxLines lines high.
    //
    public void setTruncate(int maxWidth, int maxLines) {
        this.maxWidth = maxWidth;
        this.maxLines = maxLines;
        invalidate();
    }

    //
    // Get the default settings.
    //
    TextBoxImpl2 getDefault() { return root; }

    //
    // Obtain the font name
    //
    String getFont() { return fontIndex == -Integer.MAX_VALUE ?
        getDefault().getFont() : font; }

    //
    // Obtain the font collection index
    //
    int getFontIndex() { return fontIndex == -Integer.MAX_VALUE ?
        getDefault().getFontIndex() : fontIndex; }

    //
    // Obtain the font height
    //
    double getFontHeight() {
        // A non-positive height or width takes the other value. For example, setFontSize(10, 0)
        // gives height 10 and width 10.
        if (fontWidth == Chart.NoValue) return getDefault().getFontHeight();
        else return fontHeight <= 0 ? fontWidth : fontHeight; }

    //
    // Obtain the font width
    //
    double getFontWidth() {
        if (fontWidth == Chart.NoValue) return getDefault().getFontWidth();
        else return fontWidth <= 0 ? fontHeight : fontWidth; }

    //
    // Obtain the font angle
    //
    double getTextAngle() { return textAngle == Chart.NoValue ?
        getDefault().getTextAngle() : textAngle; }

    //
    // Whether the text is drawn vertically
    //
    boolean getVertical() { return textAngle == Chart.NoValue ?
        getDefault().getVertical() : vertical; }

    //
    // Obtain the text color
    //
    int getTextColor() { return textColor == -3 ? getDefault().
        getTextColor() : textColor; }

    //
    // Obtain the text alignment
    //
    int getAlignment() { return alignment == -Integer.MAX_VALUE ?
        getDefault().getAlignment() : alignment; }

    //
    // Get the max text width
    //
    int getMaxWidth() { return maxWidth == -Integer.MAX_VALUE ?
        getDefault().getMaxWidth() : maxWidth ; }

    //
    // Get the max number of lines to draw
    //
    int getMaxLines() { return maxLines == -Integer.MAX_VALUE ?
        getDefault().getMaxLines() : maxLines ; }

    //
    // Obtain the edge color
    //
    int getEdgeColor() {
        int ret = edgeColor == -3 ? getDefault().getEdgeColor() :
            edgeColor;
        // The -1 check runs after the default fallback, so an inherited -1 also resolves to the
        // fill color.
        return ret == -1 ? getFillColor() : ret;
    }

    //
    // Obtain the fill color
    //
    int getFillColor() { return fillColor == -3 ? getDefault().
        getFillColor() : fillColor; }

    //
    // Obtain the raised effect
    //
    int getRaisedEffect() { return raisedEffect == -Integer.MAX_VALUE ?
        getDefault().getRaisedEffect() : raisedEffect; }

    //
    // Get the given margins
    //
    int getGivenLMargin() {
        return givenLMargin == -Integer.MAX_VALUE ?
        getDefault().getGivenLMargin() : givenLMargin; }
    int getGivenRMargin() {
        return givenRMargin == -Integer.MAX_VALUE ?
        getDefault().getGivenRMargin() : givenRMargin; }
    int getGivenTMargin() {
        return givenTMargin == -Integer.MAX_VALUE ?
        getDefault().getGivenTMargin() : givenTMargin; }
    int getGivenBMargin() {
        return givenBMargin == -Integer.MAX_VALUE ?
        getDefault().getGivenBMargin() : givenBMargin; }

    //
    // Get the position of the box and the size of the pre-defined size of the
    // box.
    //
    int getGivenOffsetX() {
        return givenOffsetX == -Integer.MAX_VALUE ? getDefault().
        getGivenOffsetX() :  givenOffsetX; }
    int getGivenOffsetY() {
        return givenOffsetY == -Integer.MAX_VALUE ? getDefault().
        getGivenOffsetY() :  givenOffsetY; }
    int getGivenWidth() {
        return givenWidth == -Integer.MAX_VALUE ? getDefault().
        getGivenWidth() : givenWidth; }
    int getGivenHeight() {
        return givenHeight == -Integer.MAX_VALUE ? getDefault().
        getGivenHeight() : givenHeight; }

    //
    // Gets the left x-coordinate of the text box
    //
    private int getLeftX() {
        // Only an auto-sized box with text shifts left from the offset. A given width keeps the
        // offset as the left edge.
        if (!isEmpty() && parent != null && (getGivenWidth() <= 0))
            //
            // When width is missing, it will be automatically computed based
            // on the text size and alignment. So effectively it is also
            // aligning the text.
            //
            switch (getAlignment())
            {
            // horizontally centered alignments
            case 2: case 5: case 8:
                return getGivenOffsetX() - (getTextImpl().getWidth() / 2) -
                    getLMargin();

            // right alignments
            case 3: case 6: case 9:
                // The offset is the inclusive right edge. Offset 100 and width 46 span 55..100.
                return getGivenOffsetX() - getWidth() + 1;

            default:
                break;
            }
        return getGivenOffsetX();
    }

    //
    // Gets the top y-coordinate of the text box
    //
    private int getTopY() {
        // Alignments 1-3 are bottom, 4-6 middle, and 7-9 top; top keeps the offset as the top
        // edge.
        if (!isEmpty() && (getGivenHeight() <= 0))
            //
            // When height is missing, it will be automatically computed based
            // on the text size and alignment. So effectively it is also
            // aligning the text.
            //
            switch (getAlignment())
            {
            // bottom alignments
            case 1: case 2: case 3:
                // The offset is the inclusive bottom edge, as in getLeftX.
                return getGivenOffsetY() - getHeight() + 1;

            // vertically centered alignments
            case 4: case 5: case 6:
                return getGivenOffsetY() - (getTextImpl().getHeight() / 2) -
                    getTMargin();

            default:
                break;
            }

        return getGivenOffsetY();
    }

    //
    // Get the width of the text box
    //
    public int getWidth() {
        int ret = getGivenWidth();
        // A positive given width wins. Zero or negative means fit to the text plus margins.
        if (ret > 0) return ret;
        if (isEmpty()) return 0;

        return getTextImpl().getWidth() + getLMargin() + getRMargin();
    }

    //
    // Get the height of the text box
    //
    public int getHeight() {
        int ret = getGivenHeight();
        if (ret > 0) return ret;
        if (isEmpty()) return 0;

        return getTextImpl().getHeight() + getTMargin() + getBMargin();
    }

    //
    // Get the coordinate of the text box in the form of an image map.
    //
    public String getImageCoor(int offsetX, int offsetY) {
        int w = getWidth();
        int h = getHeight();
        if ((w > 0) && (h > 0))
        {
            int x = getLeftX();
            int y = getTopY();
            // The right and bottom coordinates are inclusive, hence the -1.
            return util.makeImageCoor(new int[] {x, y, x + w - 1, y + h - 1},
                offsetX, offsetY);
        }
        else
            return null;
    }

    //
    // Draw the box and text on the given DrawArea at the specified position.
    //
    void paint(DrawArea drawArea, int x, int y)
    {
        // With no text, a box is still drawn at the given offset if both given width and height
        // are positive. No alignment shift applies in that case.
        if (isEmpty())
        {
            //
            // The TextBox is empty. However if the user specifies a size, we
            // will still draw the box.
            //
            int w = getGivenWidth();
            int h = getGivenHeight();
            if ((w > 0) && (h > 0))
                paintBox(drawArea, x + getGivenOffsetX(), y + getGivenOffsetY(),
                    w, h);
            return;
        }

        //
        // Compute the extended positions
        //
        int computedOffsetX = getLeftX();
        int computedOffsetY = getTopY();
        int computedWidth = getWidth();
        int computedHeight = getHeight();
        // Text is aligned within the box minus its margins. For an auto-sized box that inner width
        // equals the text width.
        int textX = computedOffsetX + getLMargin() + drawArea.alignX(
            computedWidth - getLMargin() - getRMargin(), getAlignment());
        int textY = computedOffsetY + getTMargin() + drawArea.alignY(
            computedHeight - getTMargin() - getBMargin(), getAlignment());

        //
        // First, paint the outline. The outline may be outside the given
        // boundings rect because of fitting to text.
        //
        paintBox(drawArea, x + computedOffsetX, y + computedOffsetY,
            computedWidth, computedHeight);

        //
        // Paint the text on the outline.
        //
        getTextImpl().draw(x + textX, y + textY, getTextColor(), getAlignment());
    }

    //
    // Gets the margins
    //
    private int getTMargin() {
        // Side indexes passed on are 0 top, 1 right, 2 bottom and 3 left.
        return getAdjustedMargin(getGivenTMargin(), 0); }
    private int getRMargin() {
        return getAdjustedMargin(getGivenRMargin(), 1); }
    private int getBMargin() {
        return getAdjustedMargin(getGivenBMargin(), 2); }
    private int getLMargin() {
        return getAdjustedMargin(getGivenLMargin(), 3); }

    //
    // Gets the default margin
    //
    int getDefaultMargin() {
        // The cast applies before the integer division. Font 8 by 8 gives (int)19.0 / 6 = 3.
        return (int)(getFontHeight() + getFontWidth() + 3.0) / 6; }

    //
    // Gets the margin applying the raised effect
    //
    int getRaisedMargin(int r) {
        // Any nonzero raise adds one pixel. For example, 2 gives 3 and 0 gives 0.
        return r != 0 ? r + 1 : 0; }

    //
    // Draw the outline of the TextBox.
    //
    private void paintBox(DrawArea drawArea, int leftX, int topY, int width,
        int height) {
        paintBackground(drawArea, leftX, topY, leftX + width - 1,
            topY + height - 1, getEdgeColor(), getFillColor(),
            getRaisedEffect());
    }

    //
    // Is the text box empty (no text or parent)
    //
    private boolean isEmpty() {
        return ase.isEmpty(text) || (parent == null); }

    //
    // Gets the TTFText object from parent
    //
    private TTFText getTextImpl() {
        // Built lazily and cached until invalidate(). Without a parent it stays null.
        if ((textImpl == null) && (parent != null))
            textImpl = parent.textEx(text, getFont(), getFontIndex(),
                getFontHeight(), getFontWidth(), getTextAngle(),
                getVertical(), getMaxWidth() - getLMargin() - getRMargin(),
                getMaxLines());
        return textImpl;
    }

    //
    // Invalidate the TTFText assigned by the parent
    //
    void invalidate() {
        textImpl = null;
    }
}

package RalriTia;

import java.util.Vector;

//
// The legend: a text box holding a key for each layer or data set. The box's
// position (with its alignment), margins, background, font and text color
// are the TextBoxImpl2 settings; its text is the template of the key texts
// (default "{dataSetName}"). Keys are listed across or down.
//
public class LegendBox extends TextBoxImpl2
{
    boolean vertical = true;
    String keyFormat = "{dataSetName}";
    Vector keys = new Vector();

    LegendBox(DrawArea parent)
    {
        super(parent);
    }

    //
    // Sets up a chart's legend (addLegend): its top left corner at (x, y),
    // its keys listed down (vertical) or across, and its font.
    //
    LegendBox setup(int x, int y, boolean vertical, String font, double fontSize)
    {
        setPos(x, y);
        setAlignment(7);
        setFontStyle(font);
        setFontSize(fontSize);
        this.vertical = vertical;
        return this;
    }

    //
    // The template of the key texts.
    //
    public void setText(String text) { keyFormat = text; }

    //
    // A key: its z, text, color, line width and symbol, and when drawn its
    // laid out text and icon size.
    //
    static class Key
    {
        int z, color, lineWidth, iconWidth, iconHeight;
        LegendText text;
        DrawArea symbol;
        TTFText t;
    }

    //
    // Adds a key; keys are listed in the order of z (equal z in the order
    // added). The icon is a line of lineWidth in color (when lineWidth > 0)
    // under the symbol image (when not null), or else a color box.
    //
    void addKey(int z, LegendText text, int color, int lineWidth, DrawArea symbol)
    {
        Key key = new Key();
        key.z = z;
        key.text = text;
        key.color = color;
        key.lineWidth = lineWidth;
        key.symbol = symbol;
        int p = keys.size();
        while ((p > 0) && (((Key)keys.elementAt(p - 1)).z > z))
            --p;
        keys.insertElementAt(key, p);
    }

    //
    // Draws the box and the keys, the box's alignment point at its position
    // plus (x, y). An icon is a square of the font height, or the symbol's
    // size if larger. Keys listed across wrap to a new row where they would
    // pass the box's given width (setWidth).
    //
    void paint(DrawArea da, int x, int y)
    {
        int s = (int)Math.ceil(getFontHeight());
        int gap = s / 2 + 2;
        int lm = getAdjustedMargin(getGivenLMargin(), 3);
        int tm = getAdjustedMargin(getGivenTMargin(), 0);
        int rm = getAdjustedMargin(getGivenRMargin(), 1);
        int maxRow = (getGivenWidth() > 0) ? getGivenWidth() - lm - rm : Integer.MAX_VALUE;
        int[] kx = new int[keys.size()], ky = new int[keys.size()];
        int w = 0, h = 0, rowX = 0, rowH = 0;
        for (int k = 0; k < keys.size(); ++k) {
            Key key = (Key)keys.elementAt(k);
            key.t = da.textEx(key.text.getText(keyFormat, 0), getFont(), getFontIndex(),
                getFontHeight(), getFontWidth(), getTextAngle(), getVertical(), getMaxWidth(),
                getMaxLines());
            key.iconWidth = (key.symbol == null) ? s : Math.max(s, key.symbol.getWidth());
            key.iconHeight = (key.symbol == null) ? s : Math.max(s, key.symbol.getHeight());
            int kw = key.iconWidth + gap + key.t.getWidth();
            int kh = Math.max(key.iconHeight, key.t.getHeight());
            if (vertical || ((rowX > 0) && (rowX + 2 * gap + kw > maxRow))) {
                h += (k > 0) ? rowH + gap / 2 : 0;
                rowX = rowH = 0;
            }
            kx[k] = rowX + ((rowX > 0) ? 2 * gap : 0);
            ky[k] = h;
            rowX = kx[k] + kw;
            rowH = Math.max(rowH, kh);
            w = Math.max(w, rowX);
        }
        w += lm + rm;
        h += rowH + tm + getAdjustedMargin(getGivenBMargin(), 2);
        int left = x + getGivenOffsetX() - da.alignX(w, getAlignment());
        int top = y + getGivenOffsetY() - da.alignY(h, getAlignment());
        paintBackground(da, left, top, left + w - 1, top + h - 1, getEdgeColor(), getFillColor(),
            getRaisedEffect());
        for (int k = 0; k < keys.size(); ++k) {
            Key key = (Key)keys.elementAt(k);
            int ix = left + lm + kx[k];
            int cy = top + tm + ky[k] + Math.max(key.iconHeight, key.t.getHeight()) / 2;
            if (key.lineWidth > 0)
                da.line(ix, cy, ix + key.iconWidth - 1, cy, key.color, key.lineWidth);
            if (key.symbol != null)
                da.merge(key.symbol, ix + (key.iconWidth - key.symbol.getWidth()) / 2,
                    cy - key.symbol.getHeight() / 2, key.symbol.getWidth(), key.symbol.getHeight());
            if ((key.lineWidth <= 0) && (key.symbol == null))
                da.rect(ix, cy - s / 2, ix + s - 1, cy - s / 2 + s - 1, key.color, key.color, 0);
            key.t.draw(ix + key.iconWidth + gap, cy, getTextColor(), 4);
        }
    }
}

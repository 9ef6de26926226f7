package RalriTia;

import java.util.Arrays;
import java.util.Vector;

//
// A block of text laid out for a DrawArea. The characters come from
// TextParser (with its markup), their glyphs from the FontFace of each font;
// "\n" breaks lines, words wrap at maxWidth, and lines past maxLines are cut,
// the last one ending in "...". The block is drawn turned by the text angle
// (degrees counterclockwise), or stacked a character a line when vertical.
//
public class TTFText
{
    //
    // One character: its glyph (null for a line break) and face, the state of
    // the parser when it was read, and its pen position in its line.
    //
    private static class Item implements Cloneable
    {
        char c;
        FontGlyph glyph;
        FontFace face;
        int color, bgColor, underline, offsetX, offsetY, advance, advanceTo, x;

        //
        // A copy with another glyph at another pen position.
        //
        Item copy(char c, FontGlyph glyph, int x)
        {
            try {
                Item it = (Item)clone();
                it.c = c;
                it.glyph = glyph;
                it.x = x;
                return it;
            } catch (CloneNotSupportedException e) {
                return null;
            }
        }
    }

    private DrawArea d;
    private double angle;
    private boolean vertical;
    private Vector lines = new Vector();
    private int[] base;
    private int[] asc;
    private int[] desc;
    private int[] widths;
    private int blockWidth, blockHeight, lineHeight, lineDistance;

    //
    // Lays out the text (see DrawArea.textEx).
    //
    TTFText(DrawArea d, String text, String font, int fontIndex, double height,
        double width, double angle, boolean vertical, int maxWidth, int maxLines)
    {
        this.d = d;
        this.angle = angle;
        this.vertical = vertical;
        TextParser p = new TextParser(font, fontIndex, height, width, d.antiAlias ? 1 : 0);
        FontFace baseFace = p.getFace(d);
        Vector items = new Vector();
        p.setText(text);
        for (char c = p.getNextChar(); c != 0; c = p.getNextChar()) {
            Item it = new Item();
            it.c = c;
            it.face = p.getFace(d);
            it.color = p.color;
            it.bgColor = p.bgColor;
            it.underline = p.underline;
            it.offsetX = p.offsetX;
            it.offsetY = p.offsetY;
            it.advance = p.advance;
            it.advanceTo = p.advanceTo;
            p.advance = p.advanceTo = 0;
            if ((it.face != null) && (c != '\n')) {
                it.glyph = it.face.getGlyph(c, p.antiAlias);
                if (it.glyph == null)
                    it.glyph = it.face.getGlyph((char)0, p.antiAlias);
            }
            if ((it.face != null) && ((it.glyph != null) || (c == '\n')))
                items.addElement(it);
        }
        breakLines(items, maxWidth);
        if ((maxLines > 0) && (lines.size() > maxLines))
            truncate(maxLines, maxWidth);
        measure(baseFace);
    }

    //
    // Places the characters on lines: a line break ends a line, a character
    // passing maxWidth moves the line's last word (or itself) to a new line;
    // vertical text has one character a line.
    //
    private void breakLines(Vector items, int maxWidth)
    {
        int start = 0, pen = 0, space = -1;
        for (int i = 0; i <= items.size(); ++i) {
            Item it = (i < items.size()) ? (Item)items.elementAt(i) : null;
            if ((it == null) || (it.glyph == null)) {
                addLine(items, start, i);
                start = i + 1;
                pen = 0;
                space = -1;
                continue;
            }
            int x = ((it.advanceTo > 0) ? it.advanceTo : pen) + it.advance;
            if ((i > start) && (vertical || ((x + it.glyph.advanceX > maxWidth) &&
                (it.c != ' ')))) {
                int end = (!vertical && (space > start)) ? space : i;
                addLine(items, start, end);
                start = (end == space) ? end + 1 : end;
                i = start - 1;
                pen = 0;
                space = -1;
                continue;
            }
            it.x = x;
            pen = x + it.glyph.advanceX;
            if (it.c == ' ')
                space = i;
        }
    }

    //
    // Adds the items from start to end (exclusive) as a line.
    //
    private void addLine(Vector items, int start, int end)
    {
        Vector line = new Vector();
        for (int i = start; i < end; ++i)
            line.addElement(items.elementAt(i));
        lines.addElement(line);
    }

    //
    // The width of a line: the end of its furthest glyph advance.
    //
    private static int width(Vector line)
    {
        int ret = 0;
        for (int i = 0; i < line.size(); ++i) {
            Item it = (Item)line.elementAt(i);
            ret = Math.max(ret, it.x + it.glyph.advanceX);
        }
        return ret;
    }

    //
    // Keeps maxLines lines, the last one ending in "..." within maxWidth (in
    // the style of the last character kept, or else of the first one cut).
    //
    private void truncate(int maxLines, int maxWidth)
    {
        Vector line = (Vector)lines.elementAt(maxLines - 1);
        Vector next = (Vector)lines.elementAt(maxLines);
        lines.setSize(maxLines);
        Item ref = !line.isEmpty() ? (Item)line.lastElement() :
            (!next.isEmpty() ? (Item)next.firstElement() : null);
        FontGlyph dot = (ref == null) ? null : ref.face.getGlyph('.', d.antiAlias ? 1 : 0);
        if (dot == null)
            return;
        while (!line.isEmpty() && (width(line) + 3 * dot.advanceX > maxWidth))
            line.removeElementAt(line.size() - 1);
        int x = width(line);
        for (int k = 0; k < 3; ++k)
            line.addElement(ref.copy('.', dot, x + k * dot.advanceX));
    }

    //
    // Finds the ascender, descender, line distance, width and baseline of
    // each line (an empty line has those of the text's font), and the block.
    //
    private void measure(FontFace baseFace)
    {
        int n = lines.size();
        base = new int[n];
        asc = new int[n];
        desc = new int[n];
        widths = new int[n];
        for (int i = 0; i < n; ++i) {
            Vector line = (Vector)lines.elementAt(i);
            int dist = 0;
            if (line.isEmpty() && (baseFace != null)) {
                asc[i] = baseFace.ascender;
                desc[i] = baseFace.descender;
                dist = baseFace.height;
            }
            for (int j = 0; j < line.size(); ++j) {
                FontFace f = ((Item)line.elementAt(j)).face;
                asc[i] = Math.max(asc[i], f.ascender);
                desc[i] = Math.max(desc[i], f.descender);
                dist = Math.max(dist, f.height);
            }
            widths[i] = width(line);
            base[i] = (i == 0) ? asc[0] : base[i - 1] + Math.max(dist, desc[i - 1] + asc[i]);
            blockWidth = Math.max(blockWidth, widths[i]);
            lineHeight = Math.max(lineHeight, asc[i] + desc[i]);
            lineDistance = Math.max(lineDistance, dist);
        }
        blockHeight = base[n - 1] + desc[n - 1];
    }

    //
    // The size of the block's bounding box (turned by the angle), the first
    // line's ascender, the last line's descender, the tallest line and the
    // largest line distance.
    //
    public int getWidth()
    {
        double a = Math.toRadians(angle);
        return (int)Math.round(blockWidth * Math.abs(Math.cos(a)) +
            blockHeight * Math.abs(Math.sin(a)));
    }

    public int getHeight()
    {
        double a = Math.toRadians(angle);
        return (int)Math.round(blockWidth * Math.abs(Math.sin(a)) +
            blockHeight * Math.abs(Math.cos(a)));
    }

    public int getAscender() { return asc[0]; }
    public int getDescender() { return desc[desc.length - 1]; }
    public int getLineHeight() { return lineHeight; }
    public int getLineDistance() { return lineDistance; }

    //
    // Draws the text with its top left corner at (x, y).
    //
    public void draw(int x, int y, int color)
    {
        draw(x, y, color, 7);
    }

    //
    // Draws the text with the alignment point of the block's bounding box at
    // (x, y); lines are aligned within the block the same way (centred when
    // vertical). A color in the markup overrides the given color.
    //
    public void draw(int x, int y, int color, int alignment)
    {
        //
        // Compose the unturned block: coverage, color and background color of
        // each pixel, over the block and any glyph reaching out of it.
        //
        int lineAlign = vertical ? 5 : alignment;
        int minX = 0, minY = 0, maxX = blockWidth, maxY = blockHeight;
        for (int pass = 0; pass < 2; ++pass) {
            int rw = maxX - minX;
            int[] cov = new int[rw * (maxY - minY)];
            int[] col = new int[cov.length];
            int[] bg = new int[cov.length];
            Arrays.fill(bg, 0xff000000);
            for (int i = 0; i < lines.size(); ++i) {
                Vector line = (Vector)lines.elementAt(i);
                int lx = d.alignX(blockWidth - widths[i], lineAlign);
                for (int j = 0; j < line.size(); ++j) {
                    Item it = (Item)line.elementAt(j);
                    FontGlyph g = it.glyph;
                    int c = (it.color == 0xffffffff) ? color : it.color;
                    int gx = lx + it.x + it.offsetX + g.left;
                    int gy = base[i] - it.offsetY - g.top;
                    if (pass == 0) {
                        minX = Math.min(minX, Math.min(gx, lx + it.x));
                        minY = Math.min(minY, gy);
                        maxX = Math.max(maxX, gx + g.width);
                        maxY = Math.max(maxY, Math.max(gy + g.height, base[i] + 1 + it.underline));
                        continue;
                    }
                    box(bg, null, rw, lx + it.x - minX, base[i] - asc[i] - minY,
                        g.advanceX, asc[i] + desc[i], it.bgColor);
                    box(col, cov, rw, lx + it.x - minX, base[i] + 1 - minY, g.advanceX,
                        it.underline, c);
                    for (int k = 0; k < g.pixels.length; ++k) {
                        int v = g.pixels[k] & 0xff;
                        int p = (gy - minY + k / g.width) * rw + gx - minX + k % g.width;
                        if (v > cov[p]) {
                            cov[p] = v;
                            col[p] = c;
                        }
                    }
                }
            }
            if (pass == 1)
                paint(x, y, alignment, cov, col, bg, minX, minY, maxX, maxY);
        }
    }

    //
    // Sets a w x h box at (x0, y0) of a w-wide raster to a color (and full
    // coverage, when given a coverage raster).
    //
    private static void box(int[] col, int[] cov, int rw, int x0, int y0, int w, int h, int c)
    {
        for (int j = y0; j < y0 + h; ++j)
            for (int i = x0; i < x0 + w; ++i) {
                col[j * rw + i] = c;
                if (cov != null)
                    cov[j * rw + i] = 255;
            }
    }

    //
    // Blends the composed block (spanning minX - maxX, minY - maxY in block
    // coordinates) onto the DrawArea, turned by the angle, with the alignment
    // point of the turned block at (x, y).
    //
    private void paint(int x, int y, int alignment, int[] cov, int[] col, int[] bg,
        int minX, int minY, int maxX, int maxY)
    {
        double a = Math.toRadians(angle), cs = Math.cos(a), sn = Math.sin(a);
        double bx = Math.min(Math.min(0, blockWidth * cs), Math.min(blockHeight * sn,
            blockWidth * cs + blockHeight * sn));
        double by = Math.min(Math.min(0, -blockWidth * sn), Math.min(blockHeight * cs,
            blockHeight * cs - blockWidth * sn));
        double ox = x - d.alignX(getWidth(), alignment) - bx;
        double oy = y - d.alignY(getHeight(), alignment) - by;
        double x0 = 1e9, y0 = 1e9, x1 = -1e9, y1 = -1e9;
        for (int k = 0; k < 4; ++k) {
            int u = (k % 2 == 0) ? minX : maxX, v = (k < 2) ? minY : maxY;
            x0 = Math.min(x0, ox + u * cs + v * sn);
            x1 = Math.max(x1, ox + u * cs + v * sn);
            y0 = Math.min(y0, oy - u * sn + v * cs);
            y1 = Math.max(y1, oy - u * sn + v * cs);
        }
        int rw = maxX - minX, rh = maxY - minY;
        for (int py = Math.max(0, (int)Math.floor(y0)); py < Math.min(d.getHeight(), y1); ++py)
            for (int px = Math.max(0, (int)Math.floor(x0)); px < Math.min(d.getWidth(), x1); ++px) {
                double rx = px + 0.5 - ox, ry = py + 0.5 - oy;
                int u = (int)Math.floor(rx * cs - ry * sn) - minX;
                int v = (int)Math.floor(rx * sn + ry * cs) - minY;
                if ((u < 0) || (v < 0) || (u >= rw) || (v >= rh))
                    continue;
                if (bg[v * rw + u] != 0xff000000)
                    d.blend(px, py, bg[v * rw + u], 255);
                if (cov[v * rw + u] > 0)
                    d.blend(px, py, col[v * rw + u], cov[v * rw + u]);
            }
    }
}

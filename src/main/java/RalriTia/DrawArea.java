package RalriTia;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;
import javax.imageio.ImageIO;

//
// An image that charts draw on. Colors are 0xAARRGGBB with AA = transparency;
// 0xffff0000 + n is palette entry n, 0xfffe0000 + n is the n-th dynamic color
// (a ColorBrush registered by dynamicColor). They are converted to Java's
// opacity alpha only where they reach the BufferedImage.
//
public class DrawArea
{
    //
    // The default palette: background, line, text, four spare entries, the
    // "same as main color" entry 7, then the data colors (which repeat).
    //
    private static final int[] defaultPalette = {
        0xffffff, 0x000000, 0x000000, 0x808080, 0x808080, 0x808080, 0x808080,
        0x000000, 0xff3333, 0x33ff33, 0x6666ff, 0xffff00, 0xff66ff, 0x99ffff,
        0xffcc33, 0xcccccc, 0xcc9999, 0x339966, 0x999933, 0xcc3300, 0x669999,
        0x993333, 0x006600, 0x990099, 0xff9966, 0x99ff99, 0x9999ff, 0xcc6600,
        0x33cc33, 0xcc99ff, 0xff6666, 0x99cc66, 0x009999, 0xcc3333, 0x9933ff,
        0xff0000, 0x0000ff, 0x00ff00, 0xffcc99, 0x999999 };

    private BufferedImage img;
    private Graphics2D g;
    private int[] palette = defaultPalette.clone();
    private Vector brushes = new Vector();
    boolean antiAlias = true;

    //
    // The end of the last segment of the current lineTo run (NaN = none).
    //
    private double lastX = Double.NaN;
    private double lastY = Double.NaN;

    //
    // Creates an empty drawing area; setSize or load gives it an image.
    //
    public DrawArea()
    {
    }

    //
    // Sets the size of the image and fills it with the background color.
    //
    public void setSize(int width, int height, int bgColor)
    {
        // BufferedImage rejects a zero or negative size, so the image is at least 1 x 1. The fill
        // below still uses the size as given, so a 0 size paints nothing.
        setImage(new BufferedImage(Math.max(1, width), Math.max(1, height),
            BufferedImage.TYPE_INT_ARGB));
        fill(new Rectangle(0, 0, width, height), bgColor);
    }

    //
    // Uses a new image and makes its graphics.
    //
    private void setImage(BufferedImage image)
    {
        img = image;
        g = img.createGraphics();
        // Rendering hints belong to the Graphics2D, so each new image needs them set again.
        setAntiAlias(antiAlias);
    }

    //
    // Loads an image file (PNG through PNGReader, others through ImageIO);
    // false if it cannot be read.
    //
    public boolean load(String file)
    {
        try {
            if (file.toLowerCase().endsWith(".png")) {
                InputStream in = new FileInputStream(file);
                PNGReader r = new PNGReader(in);
                try {
                    r.read();
                } finally {
                    in.close();
                }
                int[] p = r.getPixels();
                // XOR flips the alpha byte from a to 255 - a (0x00 becomes 0xff). This converts
                // between this class's transparency alpha and the opacity alpha that setRGB takes.
                for (int i = 0; i < p.length; ++i)
                    p[i] ^= 0xff000000;
                setImage(new BufferedImage(r.getWidth(), r.getHeight(),
                    BufferedImage.TYPE_INT_ARGB));
                img.setRGB(0, 0, r.getWidth(), r.getHeight(), p, 0, r.getWidth());
                return true;
            }
            BufferedImage b = ImageIO.read(new File(file));
            if (b == null)
                return false;
            setImage(new BufferedImage(b.getWidth(), b.getHeight(),
                BufferedImage.TYPE_INT_ARGB));
            g.drawImage(b, 0, 0, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    //
    // Turns antialiasing of shapes, images and text on or off.
    //
    void setAntiAlias(boolean on)
    {
        antiAlias = on;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, on ?
            RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, on ?
            RenderingHints.VALUE_INTERPOLATION_BILINEAR :
            RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
    }

    //
    // The image encoded as 0 PNG, 1 GIF, 2 JPG or 4 BMP (the last three are
    // drawn over white, as they keep no transparency); null for another code.
    //
    byte[] outImage(int format)
    {
        String[] names = { "png", "gif", "jpg", null, "bmp" };
        String name = ((format >= 0) && (format < names.length)) ? names[format] : null;
        if (name == null)
            return null;
        BufferedImage out = img;
        if (format != 0) {
            out = new BufferedImage(img.getWidth(), img.getHeight(),
                BufferedImage.TYPE_INT_RGB);
            Graphics2D og = out.createGraphics();
            og.drawImage(img, 0, 0, Color.white, null);
            og.dispose();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(out, name, bytes);
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }

    //
    // Lays out text in a font and size for this drawing area.
    //
    public TTFText text(String text, String font, double fontSize)
    {
        return textEx(text, font, 0, fontSize, fontSize, 0, false,
            Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    int getWidth() { return img == null ? 0 : img.getWidth(); }
    int getHeight() { return img == null ? 0 : img.getHeight(); }

    //
    // The color of pixel (x, y), with transparency alpha (for tests).
    //
    int getPixel(int x, int y)
    {
        return img.getRGB(x, y) ^ 0xff000000;
    }

    //
    // Writes colors into the palette starting at the entry that offset names
    // (a palette color such as 0xffff0007, or the entry number). A palette
    // color among them is stored as the color it stands for now, so that no
    // entry can refer to itself.
    //
    void setColorTable(int[] colors, int offset)
    {
        // The low 16 bits give the entry, so 0xffff0007 and 7 both name entry 7. Writing past the
        // end grows the table, and any skipped entries stay 0. E.g. 40 entries, offset 48 and 3
        // colors give length 51, with entries 40 - 47 at 0.
        int n = offset & 0xffff;
        if (n + colors.length > palette.length) {
            int[] p = new int[n + colors.length];
            System.arraycopy(palette, 0, p, 0, palette.length);
            palette = p;
        }
        for (int i = 0; i < colors.length; ++i)
            palette[n + i] = lookup(colors[i]);
    }

    //
    // Registers a brush and returns the dynamic color that paints with it.
    //
    int dynamicColor(ColorBrush brush)
    {
        brushes.addElement(brush);
        // Brushes are never removed, so each returned color keeps naming the same brush. The first
        // one is 0xfffe0000.
        return 0xfffe0000 + brushes.size() - 1;
    }

    //
    // Resolves any color (plain, palette or dynamic) to the real color at
    // (x, y).
    //
    int getARGBColor(int color, int x, int y)
    {
        color = lookup(color);
        // A dynamic color with no registered brush comes back unchanged.
        if (((color >>> 16) == 0xfffe) && ((color & 0xffff) < brushes.size()))
            return ((ColorBrush)brushes.elementAt(color & 0xffff)).getColor(x, y);
        return color;
    }

    //
    // A color with palette entries looked up (it may be a dynamic color);
    // entries past the table repeat the data colors.
    //
    private int lookup(int color)
    {
        // -1 also has 0xffff in its top half, but it is left as it is and never looked up as an
        // entry.
        while (((color >>> 16) == 0xffff) && (color != -1)) {
            int n = color & 0xffff;
            // Entries 0 - 7 are always in the table, since it never shrinks below the default's
            // 40. Past the end the data colors repeat: with 40 entries, entry 45 reads 8 + 37 % 32
            // = 13.
            color = palette[n < palette.length ? n : 8 + (n - 8) % (palette.length - 8)];
        }
        return color;
    }

    //
    // Halves each channel of a color (a dynamic color is kept as it is).
    //
    int halfColor(int color)
    {
        color = lookup(color);
        if ((color >>> 16) == 0xfffe)
            return color;
        // The mask drops the bit that each channel shifts into the one below, and the sign bits.
        // E.g. 0xff3333 becomes 0x7f1919.
        return (color & 0xff000000) | ((color >> 1) & 0x7f7f7f);
    }

    //
    // The paint for a color, or null when it is invisible.
    //
    private Paint paintOf(int color)
    {
        color = lookup(color);
        if ((color >>> 16) == 0xfffe)
            return new BrushPaint(color);
        // Alpha byte 0xff is fully transparent, so nothing is drawn. Otherwise the XOR turns it
        // into Java opacity, e.g. 0x80 becomes 0x7f.
        return ((color >>> 24) == 0xff) ? null : new Color(color ^ 0xff000000, true);
    }

    //
    // A Java paint that resolves a dynamic color at each pixel.
    //
    private class BrushPaint implements Paint, PaintContext
    {
        private int color;

        BrushPaint(int color) { this.color = color; }

        /**
         * One object serves as both paint and context for every fill, so there is nothing to set
         * up or dispose.
         */
        public PaintContext createContext(ColorModel cm, Rectangle r,
            Rectangle2D r2, AffineTransform t, RenderingHints h) { return this; }
        public int getTransparency() { return TRANSLUCENT; }
        public void dispose() {}
        public ColorModel getColorModel() { return ColorModel.getRGBdefault(); }

        //
        // The colors of the pixels of a w x h tile at (x, y).
        //
        public Raster getRaster(int x, int y, int w, int h)
        {
            WritableRaster r = getColorModel().createCompatibleWritableRaster(w, h);
            int[] p = new int[w * h];
            for (int j = 0; j < h; ++j)
                for (int i = 0; i < w; ++i)
                    p[j * w + i] = getARGBColor(color, x + i, y + j) ^ 0xff000000;
            r.setDataElements(0, 0, w, h, p);
            return r;
        }
    }

    //
    // Fills a shape with a color.
    //
    private void fill(Shape s, int color)
    {
        Paint p = paintOf(color);
        if (p != null) {
            g.setPaint(p);
            g.fill(s);
        }
    }

    //
    // Draws the outline of a shape with a color and a line width.
    //
    private void stroke(Shape s, int color, int width)
    {
        Paint p = paintOf(color);
        if ((p != null) && (width > 0)) {
            g.setPaint(p);
            // Butt caps end a line exactly at its end points; lineTo covers the joints with round
            // discs instead.
            g.setStroke(new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND));
            g.draw(s);
        }
    }

    //
    // Blends a color over pixel (x, y) with a coverage of 0 - 255.
    //
    void blend(int x, int y, int color, int coverage)
    {
        if ((x < 0) || (y < 0) || (x >= img.getWidth()) || (y >= img.getHeight()))
            return;
        int c = getARGBColor(color, x, y);
        // This is the color's opacity scaled by coverage. An opaque color (alpha 0) at coverage
        // 128 gives a = 128.
        int a = (255 - (c >>> 24)) * coverage / 255;
        if (a <= 0)
            return;
        int dst = img.getRGB(x, y);
        // This is "over" blending in opacity terms. The destination keeps (255 - a) / 255 of its
        // opacity, and each channel is the average weighted by a and da. E.g. a = 128 over an
        // opaque pixel gives da = 127 and oa = 255. Since a > 0, oa is never 0.
        int da = (dst >>> 24) * (255 - a) / 255;
        int oa = a + da;
        int rgb = 0;
        for (int s = 0; s < 24; s += 8)
            rgb |= ((((c >> s) & 0xff) * a + ((dst >> s) & 0xff) * da) / oa) << s;
        img.setRGB(x, y, (oa << 24) | rgb);
    }

    //
    // Fills the rectangle (x1, y1) - (x2, y2), pixels inclusive, draws its
    // raised (> 0) or sunken (< 0) 3D border of |raisedEffect| pixels in
    // lighter and darker shades of the fill, and edges it with a 1 pixel line.
    //
    void rect(int x1, int y1, int x2, int y2, int edgeColor, int fillColor,
        int raisedEffect)
    {
        int left = Math.min(x1, x2), top = Math.min(y1, y2);
        int right = Math.max(x1, x2), bottom = Math.max(y1, y2);
        // +1 because both corners are inside: (2, 3) - (5, 3) fills 4 x 1 pixels.
        fill(new Rectangle(left, top, right - left + 1, bottom - top + 1), fillColor);
        int c = getARGBColor(fillColor, left, top);
        int light = c;
        // Each channel moves halfway to 255 without carrying into the next one: 0x33 becomes 0x33
        // + 0x66 = 0x99. Alpha is kept.
        for (int s = 0; s < 24; s += 8)
            light += ((255 - ((c >> s) & 0xff)) / 2) << s;
        int dark = halfColor(c);
        // Frames are inset 1 .. |raisedEffect|. Raised draws light top left and dark bottom right;
        // sunken draws them the other way round.
        for (int i = 1; i <= Math.abs(raisedEffect); ++i)
            frame(left + i, top + i, right - i, bottom - i, raisedEffect > 0 ? light : dark,
                raisedEffect > 0 ? dark : light);
        frame(left, top, right, bottom, edgeColor, edgeColor);
    }

    //
    // Fills the 1 pixel frame of a rectangle: top and left in one color,
    // bottom and right in another.
    //
    private void frame(int x1, int y1, int x2, int y2, int topLeft, int bottomRight)
    {
        if ((x1 > x2) || (y1 > y2))
            return;
        // The four sides never share a pixel: the bottom starts at x1 + 1 and the right column
        // stops at y2 - 1. So a translucent color is not blended twice at the corners.
        fill(new Rectangle(x1, y1, x2 - x1 + 1, 1), topLeft);
        fill(new Rectangle(x1, y1 + 1, 1, y2 - y1), topLeft);
        if (y2 > y1)
            fill(new Rectangle(x1 + 1, y2, x2 - x1, 1), bottomRight);
        if (x2 > x1)
            fill(new Rectangle(x2, y1 + 1, 1, y2 - y1 - 1), bottomRight);
    }

    //
    // Draws a line of the given width and color.
    //
    void line(double x1, double y1, double x2, double y2, int color, int width)
    {
        stroke(new Line2D.Double(x1, y1, x2, y2), color, width);
    }

    //
    // Starts a new run of joined line segments.
    //
    void initLineTo()
    {
        lastX = lastY = Double.NaN;
    }

    //
    // Draws a line segment of the run; a segment starting where the last one
    // ended is joined to it with a round joint.
    //
    void lineTo(double x1, double y1, double x2, double y2, int color, int width)
    {
        // NaN never equals a coordinate, so the first segment after initLineTo gets no disc. The
        // disc, of diameter width, fills the gap that butt caps leave at a bend.
        if ((x1 == lastX) && (y1 == lastY) && (width > 1))
            fill(new Ellipse2D.Double(x1 - width / 2.0, y1 - width / 2.0, width, width), color);
        line(x1, y1, x2, y2, color, width);
        lastX = x2;
        lastY = y2;
    }

    //
    // Fills and edges (1 pixel) a polygon.
    //
    void polygon(double[] x, double[] y, int edgeColor, int fillColor)
    {
        polygon(x, y, edgeColor, fillColor, 1);
    }

    //
    // Fills a polygon and edges it with lines of edgeWidth pixels.
    //
    void polygon(double[] x, double[] y, int edgeColor, int fillColor, int edgeWidth)
    {
        Path2D.Double p = new Path2D.Double();
        for (int i = 0; i < Math.min(x.length, y.length); ++i) {
            if (i == 0)
                p.moveTo(x[i], y[i]);
            else
                p.lineTo(x[i], y[i]);
        }
        p.closePath();
        fill(p, fillColor);
        stroke(p, edgeColor, edgeWidth);
    }

    //
    // Fills an ellipse centred at (cx, cy) with radii rx, ry, and edges it
    // with a line of edgeWidth pixels.
    //
    void ellipse(double cx, double cy, double rx, double ry, int edgeColor,
        int fillColor, int edgeWidth)
    {
        Ellipse2D e = new Ellipse2D.Double(cx - rx, cy - ry, rx * 2, ry * 2);
        fill(e, fillColor);
        stroke(e, edgeColor, edgeWidth);
    }

    //
    // Fills an elliptical ring sector (outer radii rx, ry, inner rx2, ry2,
    // from angle a1 to a2 in degrees clockwise from 12 o'clock) and edges its
    // start side, end side and arcs, each with its own color.
    //
    void ringSectorEx(int cx, int cy, int rx, int ry, int rx2, int ry2, double a1,
        double a2, int startEdgeColor, int endEdgeColor, int arcEdgeColor, int fillColor)
    {
        // The segment count grows with sweep and radius and is at least 2. E.g. 90 degrees at
        // radius 100 gives 2 + 100 = 102.
        int n = 2 + (int)(Math.abs(a2 - a1) * Math.max(rx, ry) / 90);
        Path2D.Double outer = new Path2D.Double();
        Path2D.Double inner = new Path2D.Double();
        Path2D.Double all = new Path2D.Double();
        for (int i = 0; i <= n; ++i) {
            // The outer arc runs from a1 to a2 and the inner arc back from a2 to a1. Appended one
            // after the other, they trace the outline once around.
            double a = Math.toRadians(a1 + (a2 - a1) * i / n);
            double b = Math.toRadians(a2 - (a2 - a1) * i / n);
            // Angles go clockwise from 12 o'clock, with y growing downwards. 90 degrees gives (cx
            // + rx, cy), and 0 gives (cx, cy - ry).
            double ox = cx + rx * Math.sin(a), oy = cy - ry * Math.cos(a);
            double ix = cx + rx2 * Math.sin(b), iy = cy - ry2 * Math.cos(b);
            if (i == 0) {
                outer.moveTo(ox, oy);
                inner.moveTo(ix, iy);
            } else {
                outer.lineTo(ox, oy);
                inner.lineTo(ix, iy);
            }
        }
        all.append(outer, false);
        // connect = true joins the outer arc's end to the inner arc's start, forming the end side;
        // closePath forms the start side. Inner radii of 0 give a pie slice.
        all.append(inner, true);
        all.closePath();
        fill(all, fillColor);
        double s1 = Math.sin(Math.toRadians(a1)), c1 = Math.cos(Math.toRadians(a1));
        double s2 = Math.sin(Math.toRadians(a2)), c2 = Math.cos(Math.toRadians(a2));
        line(cx + rx2 * s1, cy - ry2 * c1, cx + rx * s1, cy - ry * c1, startEdgeColor, 1);
        line(cx + rx * s2, cy - ry * c2, cx + rx2 * s2, cy - ry2 * c2, endEdgeColor, 1);
        stroke(outer, arcEdgeColor, 1);
        stroke(inner, arcEdgeColor, 1);
    }

    //
    // Draws another drawing area onto this one, its top left corner at
    // (x, y), scaled to w x h; its transparent pixels show what is below.
    //
    void merge(DrawArea src, int x, int y, int w, int h)
    {
        g.drawImage(src.img, x, y, w, h, null);
    }

    //
    // The x offset of the alignment point within a width: 0, width / 2 or
    // width for left, center and right alignments.
    //
    int alignX(int width, int alignment)
    {
        // Alignments follow a numeric keypad: 7 8 9 top, 4 5 6 middle, 1 2 3 bottom, with columns
        // left, centre, right. Any other value counts as top left.
        switch (alignment) {
        case 2: case 5: case 8: return width / 2;
        case 3: case 6: case 9: return width;
        default: return 0;
        }
    }

    //
    // The y offset of the alignment point within a height: 0, height / 2 or
    // height for top, middle and bottom alignments.
    //
    int alignY(int height, int alignment)
    {
        switch (alignment) {
        case 4: case 5: case 6: return height / 2;
        case 1: case 2: case 3: return height;
        default: return 0;
        }
    }

    //
    // The font to use for a font name (null or "" = the default font).
    //
    String resolveFont(String font)
    {
        return ase.isEmpty(font) ? "arial.ttf" : font;
    }

    //
    // Lays out text for this drawing area.
    //
    TTFText textEx(String text, String font, int fontIndex, double height, double width,
        double angle, boolean vertical, int maxWidth, int maxLines)
    {
        return new TTFText(this, text, font, fontIndex, height, width, angle, vertical,
            maxWidth, maxLines);
    }
}

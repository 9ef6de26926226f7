/*
 * Renders each glyph of an AWT font once into a byte coverage bitmap and caches it per character
 * and anti-alias mode. The constructor takes ascender, descender and line height from the line
 * metrics of "Xg". getGlyph checks the cache first. On a miss it sizes the bitmap from the glyph's
 * pixel bounds, draws the glyph in white and keeps each pixel's alpha.
 */
package RalriTia;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.LineMetrics;
import java.awt.image.BufferedImage;
import java.util.Hashtable;

//
// A font face of an AWT font: each glyph is rendered once by AWT into a
// coverage bitmap, as ASEFontGlyph gives it.
//
class AWTFontFace extends FontFace
{
    Font font;
    private Hashtable glyphs = new Hashtable();

    AWTFontFace(Font font)
    {
        this.font = font;
        LineMetrics m = font.getLineMetrics("Xg", new FontRenderContext(null, true, false));
        ascender = (int)Math.ceil(m.getAscent());
        descender = (int)Math.ceil(m.getDescent());
        height = ascender + descender + Math.round(m.getLeading());
    }

    //
    // The glyph of a character (antiAliasMode 0 = off, else on), or null if
    // the font does not have it; char 0 gives the missing-glyph box.
    //
    synchronized FontGlyph getGlyph(char c, int antiAliasMode)
    {
        boolean aa = antiAliasMode != 0;
        // Bit 16 marks anti-aliasing, so 'A' (0x41) keys as 0x10041 with it and 0x41 without;
        // chars fit in 16 bits, so keys never collide.
        Integer key = new Integer(c | (aa ? 0x10000 : 0));
        FontGlyph g = (FontGlyph)glyphs.get(key);
        // A char the font cannot display returns null uncached, so canDisplay is asked again on
        // each call.
        if ((g != null) || ((c != 0) && !font.canDisplay(c)))
            return g;
        FontRenderContext frc = new FontRenderContext(null, aa, false);
        GlyphVector v = (c == 0) ? font.createGlyphVector(frc, new int[] {
            font.getMissingGlyphCode() }) : font.createGlyphVector(frc, new char[] { c });
        Rectangle r = v.getPixelBounds(frc, 0, 0);
        g = new FontGlyph();
        g.advanceX = Math.round(v.getGlyphMetrics(0).getAdvanceX());
        g.advanceY = height;
        g.left = r.x;
        // Pixel bounds above the baseline have negative y, so top is the rise of the bitmap's top
        // row.
        g.top = -r.y;
        g.width = Math.max(0, r.width);
        g.height = Math.max(0, r.height);
        g.pixels = new byte[g.width * g.height];
        // Empty bounds, as for a space, leave an empty bitmap but keep the advance.
        if (g.pixels.length > 0) {
            BufferedImage img = new BufferedImage(g.width, g.height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D gr = img.createGraphics();
            gr.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, aa ?
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            gr.setColor(Color.white);
            gr.drawGlyphVector(v, -r.x, -r.y);
            gr.dispose();
            for (int i = 0; i < g.pixels.length; ++i)
                g.pixels[i] = (byte)(img.getRGB(i % g.width, i / g.width) >>> 24);
        }
        glyphs.put(key, g);
        return g;
    }
}

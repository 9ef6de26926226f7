/*
 * Exercises text drawing through DrawArea, TextBoxImpl2 styled via CFTextBox, CFDrawArea's
 * CFTTFText metrics, inline markup, Box background borders and the built-in font path behind
 * FontDriver. Most tests paint onto a white area and judge the result with box, the bounding
 * rectangle and count of matching pixels. The font test writes its own font file into the test
 * class directory and afterwards clears the static caches of ASEFontFile and FontDriver by
 * reflection, so tests that run after it resolve fonts afresh.
 */
package RalriTia;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;

public class TextTest
{
    // A white w x h DrawArea.
    static DrawArea area(int w, int h)
    {
        DrawArea d = new DrawArea();
        d.setSize(w, h, 0xffffff);
        return d;
    }

    // The box {left, top, right, bottom} of the pixels of a color (or of all
    // non-white pixels when color is -1), and their count.
    static int[] box(DrawArea d, int color)
    {
        // Starts with min corners at 9999 and max corners at -1, so an area with no matching pixel
        // returns {9999, 9999, -1, -1, 0}.
        int[] b = { 9999, 9999, -1, -1, 0 };
        for (int y = 0; y < d.getHeight(); ++y)
            for (int x = 0; x < d.getWidth(); ++x) {
                int p = d.getPixel(x, y);
                // A color of -1 matches any pixel that is not pure white.
                if ((color == -1) ? p != 0xffffff : p == color) {
                    b[0] = Math.min(b[0], x);
                    b[1] = Math.min(b[1], y);
                    b[2] = Math.max(b[2], x);
                    b[3] = Math.max(b[3], y);
                    b[4]++;
                }
            }
        return b;
    }

    // Paints a text box styled through CFTextBox with every setter as CFML
    // calls it; returns the box of its text.
    static int[] styled(int margin, double angle, int maxWidth, int lines)
    {
        DrawArea d = area(300, 200);
        TextBoxImpl2 t = new TextBoxImpl2(d);
        CFTextBox cf = new CFTextBox(t);
        cf.setText("Some words here");
        cf.setFontStyle("arial bold");
        cf.setFontStyle("arial.ttf", Double.valueOf(0));
        cf.setFontSize(Double.valueOf(30));
        cf.setFontSize(Double.valueOf(12), Double.valueOf(12));
        cf.setFontAngle(Double.valueOf(45));
        cf.setFontAngle(Double.valueOf(angle), Boolean.FALSE);
        cf.setFontColor(Double.valueOf(0xff0000));
        cf.setAlignment(Double.valueOf(7));
        cf.setMargin(Double.valueOf(9));
        cf.setMargin2(Double.valueOf(9), "9", "9", "9");
        // Only the margin argument varies here; textBoxStyling expects a margin of 20 to move the
        // text's left edge right by exactly 20.
        cf.setMargin(Double.valueOf(margin), "0", "0", "0");
        cf.setWidth(Double.valueOf(0));
        cf.setHeight(Double.valueOf(0));
        cf.setTruncate(Double.valueOf(1));
        cf.setMaxWidth(Double.valueOf(maxWidth));
        // Truncation to a line count is applied only when lines is positive; otherwise the text
        // wraps freely at maxWidth.
        if (lines > 0)
            cf.setTruncate(Double.valueOf(maxWidth), Double.valueOf(lines));
        t.setPos(10, 10);
        t.paint(d, 0, 0);
        return box(d, -1);
    }

    @Test
    public void textBoxStyling()
    {
        int[] plain = styled(0, 0, 1000, 0);
        // A single unrotated line of this text is more than twice as wide as it is tall.
        assertTrue(plain[2] - plain[0] > 2 * (plain[3] - plain[1]));
        int[] moved = styled(20, 0, 1000, 0);
        assertEquals(plain[0] + 20, moved[0]);
        int[] turned = styled(0, 90, 1000, 0);
        // At 90 degrees the same text stands upright, so the box is more than twice as tall as
        // wide.
        assertTrue(turned[3] - turned[1] > 2 * (turned[2] - turned[0]));
        int[] wrapped = styled(0, 0, 60, 0);
        // A max width of 60 forces wrapping onto several lines, each narrower than 60.
        assertTrue(wrapped[3] - wrapped[1] > 2 * (plain[3] - plain[1]));
        assertTrue(wrapped[2] - wrapped[0] < 60);
        int[] cut = styled(0, 0, 60, 1);
        // Cut to one line, the height matches the unwrapped line within 2 pixels.
        assertEquals(plain[3] - plain[1], cut[3] - cut[1], 2);
        // the text is in the color given
        DrawArea d = area(100, 40);
        d.text("Red", null, 20).draw(5, 5, 0xff0000);
        assertTrue(box(d, 0xff0000)[4] > 20);
    }

    @Test
    public void backgroundAndRaisedBorder()
    {
        DrawArea d = area(40, 40);
        // Expected shades: the light edge 0xbfbfbf is halfway from 0x80 to 0xff, the dark edge
        // 0x404040 halfway from 0x80 to 0; x = 31 already lies outside the box.
        new Box().paintBackground(d, 5, 5, 30, 30, 0x000000, 0x808080, 2);
        assertEquals(0x000000, d.getPixel(5, 20));
        assertEquals(0xbfbfbf, d.getPixel(6, 20));
        assertEquals(0x404040, d.getPixel(29, 20));
        assertEquals(0x808080, d.getPixel(15, 15));
        assertEquals(0xffffff, d.getPixel(31, 20));
    }

    @Test
    public void cfTextMeasuresAndDraws()
    {
        CFDrawArea cd = new CFDrawArea();
        cd.setSize(Double.valueOf(200), "100", Double.valueOf(0xffffff));
        CFTTFText small = cd.text("Hello", "arial", Double.valueOf(10));
        CFTTFText big = cd.text("Hello", "arial", Double.valueOf(20));
        CFTTFText two = cd.text("Hello\nWorld", "arial", Double.valueOf(10));
        assertTrue(big.getWidth() > small.getWidth());
        assertTrue(big.getHeight() > small.getHeight());
        assertTrue(big.getAscender() > small.getAscender());
        assertTrue(big.getDescender() >= small.getDescender());
        assertEquals(small.getWidth(), two.getWidth(), 3);
        // Two lines measure one line's height plus one line distance, within 1 pixel.
        assertEquals(two.getLineDistance() + small.getHeight(), two.getHeight(), 1);
        assertEquals(small.getLineHeight(), small.getHeight());
        // The assertions below expect alignment 5 to centre the drawn block on (100, 50).
        two.draw(Double.valueOf(100), Double.valueOf(50), Double.valueOf(0x0000ff), Double.valueOf(5));
        int[] b = box((DrawArea)cd.getJavaObj(), -1);
        assertEquals(100, (b[0] + b[2]) / 2, 2);
        assertEquals(50, (b[1] + b[3]) / 2, 3);
    }

    @Test
    public void markupChangesTheDrawing()
    {
        DrawArea d = area(200, 60);
        // The color tag turns CD blue, so every red pixel lies left of every blue one.
        d.text("AB<*color=0000ff*>CD<*/font*>", "arial", 14).draw(5, 5, 0xff0000);
        int[] red = box(d, 0xff0000), blue = box(d, 0x0000ff);
        assertTrue(red[2] < blue[0]);
        DrawArea u = area(200, 60);
        u.text("<*underline=1*>ab", null, 14).draw(5, 5, 0);
        // The underline makes even two small letters span more than 10 pixels.
        assertTrue(box(u, 0)[2] - box(u, 0)[0] > 10);
        // a negative advance moves the next character back, before the first
        u = area(200, 60);
        u.text("AB<*advance=-40*>C", null, 14).draw(60, 30, 0);
        assertTrue(box(u, -1)[0] < 60);
        TTFText t = d.text("ab<*font=times,size=24*>ab<*/font*>ab", "arial", 10);
        // The size-24 segment lifts the whole line's height by more than 8 over plain size-10
        // text.
        assertTrue(t.getHeight() > d.text("ababab", "arial", 10).getHeight() + 8);
        // a subscript is two thirds of the size, to the half point
        TextParser p = new TextParser("arial", 0, 8, 8, 1);
        p.setText("<*sub*>x");
        p.getNextChar();
        // Two thirds of 8 is about 5.33, which rounds to the half point 5.5.
        assertEquals(5.5f, ((AWTFontFace)p.getFace(d)).font.getSize2D(), 0);
    }

    // A .font file with one character 'A' in two sizes: size 10 (1-bit, raw
    // 2x2 full) and size 20 (4-bit, run-length: 3 full pixels and one of 8).
    @Test
    public void builtInFontThroughFontDriver() throws Exception
    {
        // The byte counts add up to the declared 89: a 32-byte header, two 16-byte size entries,
        // the 2-byte character code and glyph records of 11 and 12 bytes.
        ByteBuffer b = ByteBuffer.allocate(89);
        b.putInt(0x666F6E74).putInt(89).putInt(0).putInt(0).putInt(2).putInt(1).putLong(0);
        b.putShort((short)10).putShort((short)8).putShort((short)2).putShort((short)10)
            .putShort((short)1).putShort((short)0).putInt(0);
        b.putShort((short)20).putShort((short)16).putShort((short)4).putShort((short)20)
            .putShort((short)4).putShort((short)0).putInt(11);
        b.putShort((short)'A');
        b.put(new byte[] { 0, 0, 0, 0, 0, 3, 0, 2, 2, 2, (byte)0xF0 });
        b.put(new byte[] { 0, 0, 0, 0, 1, 3, 0, 2, 2, 2, 0x5A, 0 });
        // Goes from the directory holding DrawArea.class up two levels, then down into
        // test-classes/RalriTia.
        File f = new File(DrawArea.class.getResource("DrawArea.class").toURI()).getParentFile();
        f = new File(f.getParentFile().getParentFile(), "test-classes/RalriTia/timesi.font");
        FileOutputStream out = new FileOutputStream(f);
        out.write(b.array());
        out.close();
        try {
            // The lookup by face name must land on the size-10 bitmap face, whose 2x2 glyph has
            // all four pixels full.
            FontFace raw = FontDriver.getFace("Monotype Corsiva", 0, 10, 10, 0);
            assertTrue(raw instanceof ASEFontFace);
            assertArrayEquals(new byte[] { -1, -1, -1, -1 }, raw.getGlyph('A', 1).pixels);
            FontGlyph rle = FontDriver.getFace("timesi.ttf", 0, 20, 20, 0).getGlyph('A', 1);
            assertArrayEquals(new byte[] { -1, -1, -1, (byte)136 }, rle.pixels);
            DrawArea d = area(20, 20);
            // Drawing through a .ttf name also reaches the same 2x2 bitmap, leaving exactly 4
            // black pixels.
            d.text("A", "mtcorsva.ttf", 10).draw(5, 5, 0);
            assertEquals(0, d.getPixel(5, 11));
            assertEquals(4, box(d, 0)[4]);
        } finally {
            // forget the test font, so later tests get the usual faces
            f.delete();
            // Index 0 clears ASEFontFile.fontFiles and index 1 clears FontDriver.faces; both are
            // static Hashtables, so entries left there would hand this test's font to later tests.
            for (int i = 0; i < 2; ++i) {
                java.lang.reflect.Field h = (i == 0) ? ASEFontFile.class.getDeclaredField(
                    "fontFiles") : FontDriver.class.getDeclaredField("faces");
                h.setAccessible(true);
                ((java.util.Hashtable)h.get(null)).clear();
            }
        }
    }
}

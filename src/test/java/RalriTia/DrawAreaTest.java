/*
 * Draws shapes, lines, palette colors, brush-based colors, image symbols and a text box onto small
 * DrawAreas, then reads single pixels or bounding boxes back. TextTest.area makes the drawing
 * surface, and untouched pixels read 0xffffff in these tests. Palette and dynamic colors are codes
 * that the same DrawArea turns into colors with getARGBColor.
 */
package RalriTia;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class DrawAreaTest
{
    @Test
    public void shapesFillWhereTheyShould()
    {
        DrawArea d = TextTest.area(200, 200);
        // a ring from 3 to 6 o'clock, outer radii 80 x 40, inner 40 x 20
        d.ringSectorEx(100, 100, 80, 40, 40, 20, 90, 180, 0, 0, 0, 0xff0000);
        // (120, 125) lies in the ring. It is 20 right and 25 below centre: (20/80)² + (25/40)² =
        // 0.45, inside the outer ellipse, and (20/40)² + (25/20)² = 1.81, outside the inner one.
        assertEquals(0xff0000, d.getPixel(160, 101));
        assertEquals(0xff0000, d.getPixel(120, 125));
        // Here dx 25 gives (25/40)² = 0.39 < 1, inside the inner ellipse, so this point is in the
        // hole. The next two points are outside the 90 to 180 degree span.
        assertEquals(0xffffff, d.getPixel(125, 101));
        assertEquals(0xffffff, d.getPixel(40, 101));
        assertEquals(0xffffff, d.getPixel(160, 95));
        // Triangle (10,10), (50,10), (10,50). The point (40,40) has x + y = 80 > 60, so it lies
        // beyond the long edge.
        d.polygon(new double[] { 10, 50, 10 }, new double[] { 10, 10, 50 }, 0, 0x00ff00);
        assertEquals(0x00ff00, d.getPixel(15, 15));
        assertEquals(0xffffff, d.getPixel(40, 40));
        // initLineTo starts a joined path, so the second lineTo continues from (100,180). The
        // corner at (101,181) is then inked, though not necessarily in the pure color.
        d.initLineTo();
        d.lineTo(10, 180, 100, 180, 0x0000ff, 4);
        d.lineTo(100, 180, 100, 150, 0x0000ff, 4);
        assertEquals(0x0000ff, d.getPixel(50, 179));
        assertNotEquals(0xffffff, d.getPixel(101, 181));
        // A width of 4 reaches about 2 pixels from y 180, so y 185 stays blank.
        assertEquals(0xffffff, d.getPixel(50, 185));
    }

    @Test(timeout = 10000)
    public void paletteAndDynamicColors()
    {
        DrawArea d = TextTest.area(100, 20);
        // Palette code 0xffff0007 now maps to table[0].
        d.setColorTable(new int[] { 0x123456 }, 0xffff0007);
        assertEquals(0x123456, d.getARGBColor(0xffff0007, 0, 0));
        assertEquals(0xffffff, d.getARGBColor(0xffff0000, 0, 0));
        // Codes 32 apart resolve to the same color here.
        assertEquals(d.getARGBColor(0xffff0008, 0, 0), d.getARGBColor(0xffff0008 + 32, 0, 0));
        // halfColor halves each channel: 0x12 → 0x09, 0x34 → 0x1a, 0x56 → 0x2b.
        assertEquals(0x091a2b, d.halfColor(0xffff0007));
        // an entry set to itself keeps its color (it used to loop forever)
        d.setColorTable(new int[] { 0xffff0007 }, 0xffff0007);
        // An entry that points at itself leaves the color set earlier in place.
        assertEquals(0x123456, d.getARGBColor(0xffff0007, 0, 0));
        // a brush red left of x = 50, blue right of it, and the same brush
        // read through a transform that shifts x by 60
        int split = d.dynamicColor(new ColorBrush() {
            int getColor(int x, int y) { return x < 50 ? 0xff0000 : 0x0000ff; }
        });
        // 4096 is 1 << 12, the same scale as the 60 << 12 offset.
        int shifted = d.dynamicColor(new TransformedBrush(d, split, 4096, 0, 60 << 12, 0, 4096, 0));
        // At (0, 0) the transformed brush reads the split brush at x 60, which is blue.
        assertEquals(0x0000ff, d.getARGBColor(shifted, 0, 0));
        // A rectangle filled with a dynamic color takes the brush's color at each pixel it covers.
        d.rect(0, 0, 99, 19, split, split, 0);
        assertEquals(0xff0000, d.getPixel(10, 10));
        assertEquals(0x0000ff, d.getPixel(90, 10));
    }

    // An image saved as PNG and loaded back keeps its pixels (transparency
    // too), and serves as a data symbol drawn at a size.
    @Test
    public void pngAndDrawAreaSymbols() throws Exception
    {
        DrawArea img = new DrawArea();
        img.setSize(4, 4, 0xff000000);
        // The edge color is the background color, so only the fill 0x40ff0000 stands out, in
        // columns 0 and 1.
        img.rect(0, 0, 1, 3, 0xff000000, 0x40ff0000, 0);
        File f = File.createTempFile("symbol", ".png");
        FileOutputStream out = new FileOutputStream(f);
        out.write(img.outImage(0));
        out.close();
        assertNotNull(img.outImage(2));
        DataSymbol s = new DataSymbol();
        // setSymbol reads the file right away, which is why deleting it on the next line does not
        // affect the symbol.
        s.setSymbol(f.getPath());
        f.delete();
        assertEquals(0x40ff0000, s.getSymbol().getPixel(1, 2));
        assertEquals(0xff000000, s.getSymbol().getPixel(2, 2) & 0xff000000);
        DrawArea d = TextTest.area(40, 40);
        // The symbol is centred on (20, 20) and scaled to 8 by 8, so its box starts at 16 = 20 −
        // 8/2.
        s.paint(d, 20, 20, 8, 8);
        assertArrayEquals(new int[] { 16, 16, 20, 23 }, java.util.Arrays.copyOf(TextTest.box(d, -1), 4));
        // A DrawArea given as the symbol is kept as the same object.
        s.setSymbol(d);
        assertSame(d, s.getSymbol());
    }

    @Test
    public void shapeSymbolsAndLabels()
    {
        DrawArea d = TextTest.area(60, 60);
        DataSymbol s = new DataSymbol();
        s.setSymbol(1, 7, -1, 0xff000000, 1);
        s.layoutLegend(d);
        // Both layouts run before getSymbol. The palette code 0xffff0008 is resolved through d, as
        // the next assertions compare.
        s.layoutChart(d, 0xffff0008, 0);
        assertEquals(7, s.getSymbol().getWidth());
        assertEquals(d.getARGBColor(0xffff0008, 0, 0), s.getSymbol().getPixel(3, 3));
        // A 10 by 10 symbol centred on (30, 30) spans 25 to 34.
        s.paint(d, 30, 30, 10, 10);
        assertArrayEquals(new int[] { 25, 25, 34, 34, 100 }, TextTest.box(d, 0xff3333));
        TextBoxImpl label = new TextBoxImpl();
        label.setText("Hi");
        label.setFontColor(0x0000ff);
        // The clone is moved and painted, and the original label is left untouched.
        TextBoxImpl copy = (TextBoxImpl)label.clone();
        copy.x = 30;
        copy.y = 10;
        copy.paint(d);
        int[] b = TextTest.box(d, -1);
        // The text is centred on x 30 to within one pixel, and its top lies above y 10.
        assertEquals(30, (b[0] + b[2]) / 2, 1);
        assertTrue(b[1] < 10 && b[1] > 2);
    }
}

package RalriTia;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import org.junit.Test;

public class XYChartTest
{
    static Vector v(double... a)
    {
        Vector r = new Vector();
        for (int i = 0; i < a.length; ++i)
            r.add(new Double(a[i]));
        return r;
    }

    static Double n(double x) { return new Double(x); }

    // dark (text) pixels in a rectangle
    static int ink(DrawArea d, int x1, int y1, int x2, int y2)
    {
        int count = 0;
        for (int x = x1; x <= x2; ++x)
            for (int y = y1; y <= y2; ++y)
                count += ((d.getPixel(x, y) & 0xffffff) < 0x404040) ? 1 : 0;
        return count;
    }

    // whether a pixel within 2 of (x, y) in its row has the color
    static boolean near(DrawArea d, int x, int y, int color)
    {
        // Only the five pixels x-2 to x+2 in row y are checked.
        for (int i = x - 2; i <= x + 2; ++i)
            if (d.getPixel(i, y) == color)
                return true;
        return false;
    }

    // Red bars (named, labelled) and a blue line with a NoValue gap on the
    // second y axis, made through the CF wrappers, drawn to bytes and a file.
    @Test
    public void barsLinesLabelsLegendAndImageMaps() throws Exception
    {
        XYChart c = new XYChart(400, 300);
        c.setPlotArea(50, 30, 300, 220, 0xffffff, -1, -1, 0xff000000);
        c.addLegend(60, 2, false);
        CFBarLayer bars = new CFBarLayer(c.addBarLayer(null));
        bars.addDataSet(v(10, 30, 20, 25), n(0xff0000), "Sales");
        bars.setDataLabelFormat("{value|1}");
        bars.addCustomDataLabel(n(0), n(3), "top");
        CFLineLayer line = new CFLineLayer(c.addLineLayer(null));
        CFDataSet l = line.addDataSet(v(100, 300, Chart.NoValue, 200), n(0x0000ff));
        l.setLineWidth(n(3));
        l.setDataSymbol(n(1), n(9), n(0x00ff00));
        line.setUseYAxis2();

        CFXYChart cf = new CFXYChart(c);
        assertEquals(400, ImageIO.read(new ByteArrayInputStream(cf.makeChart2(n(Chart.PNG))))
            .getWidth());
        File f = File.createTempFile("chart", ".png");
        f.deleteOnExit();
        assertTrue(cf.makeChart(f.getPath()));
        assertEquals(300, ImageIO.read(f).getHeight());
        DrawArea d = c.drawArea;

        // the bar of item 1: its pixels, its image map area, its label
        int x = bars.getXCoor(n(1)), top = bars.getYCoor(n(30)), base = bars.getYCoor(n(0));
        assertTrue(top < 140);  // the y axis is not stretched by the line's values
        String coor = bars.getImageCoor(n(0), n(1));
        Matcher m = Pattern.compile("coords=\"(\\d+),(\\d+),(\\d+),(\\d+)\"").matcher(coor);
        assertTrue(m.find());
        int left = Integer.parseInt(m.group(1)), right = Integer.parseInt(m.group(3));
        assertEquals(top, Integer.parseInt(m.group(2)));
        assertEquals(base, Integer.parseInt(m.group(4)));
        assertTrue((left < x) && (x < right));
        int mid = (top + base) / 2;
        assertEquals(0xff0000, d.getPixel(left, mid));
        assertEquals(0xff0000, d.getPixel(right, mid));
        assertEquals(0xffffff, d.getPixel(left - 1, mid));
        assertEquals(0xffffff, d.getPixel(right + 1, mid));
        assertTrue(bars.getHTMLImageMap("b.asp", "v={value|1}&n={dataSetName}")
            .contains("<area " + coor + " href=\"b.asp?v=30.0&n=Sales\">"));
        assertTrue(ink(d, x - 12, top - 14, x + 12, top - 1) > 10);
        int x3 = bars.getXCoor(n(3)), top3 = bars.getYCoor(n(25));
        // Item 3 carries the custom label "top".
        assertTrue(ink(d, x3 - 12, top3 - 14, x3 + 12, top3 - 1) > 10);
        // the legend key of "Sales" (the line has no name, so no key)
        int keys = 0;
        // Row 12 crosses the legend, which starts at x 60.
        for (int i = 60; i < 200; ++i)
            keys += (d.getPixel(i, 12) == 0xff0000) ? 1 : 0;
        assertTrue(keys > 3);

        // the line: drawn from item 0 to 1, broken at the NoValue item 2
        int x0 = line.getXCoor(n(0)), y0 = line.getYCoor(n(100));
        int x1 = line.getXCoor(n(1)), y1 = line.getYCoor(n(300), Boolean.TRUE);
        int ym = (y0 + y1) / 2;
        // This is the x where the segment from item 0 to item 1 crosses row ym. Integer division
        // can be a pixel off, and near allows for that.
        assertTrue(near(d, x0 + (x1 - x0) * (ym - y0) / (y1 - y0), ym, 0x0000ff));
        // Item 2 is NoValue, so halfway between items 1 and 3 must carry no blue.
        assertFalse(near(d, (x1 + line.getXCoor(n(3))) / 2, (y1 + line.getYCoor(n(200))) / 2,
            0x0000ff));
        assertEquals(0x00ff00, d.getPixel(x1 + 3, y1 - 3));
        // The area around a 9-pixel symbol runs from 4 before the point to 5 after it on both
        // axes.
        assertEquals("shape=\"rect\" coords=\"" + (x1 - 4) + "," + (y1 - 4) + "," + (x1 + 5) + ","
            + (y1 + 5) + "\"", line.getImageCoor(n(1)));
        assertEquals("", line.getImageCoor(n(2)));
        assertEquals("", line.getImageCoor(n(4)));  // past the data: no area
        String map = line.getHTMLImageMap("l.asp");
        // There are three areas, for items 0, 1 and 3. The NoValue item gets none, and split
        // leaves one more piece than there are matches.
        assertEquals(3, map.split("<area").length - 1);
        // The line has no name, so dataSetName is empty. Its value prints as 300, while the bar's
        // {value|1} gave 30.0.
        assertTrue(map.contains("href=\"l.asp?x=1&xLabel=1&dataSet=0&dataSetName=&value=300\""));
    }

    // Automatic colors take the palette data colors in turn; log, linear
    // and label scales place their ticks as their rules say; setXData(min,
    // max) spreads the x values.
    @Test
    public void paletteColorsAndScales()
    {
        XYChart c = new XYChart(300, 300);
        c.setPlotArea(50, 20, 200, 201);
        BarLayer b = c.addBarLayer(new double[] { 5, 6 });
        b.addDataSet(new double[] { 7, 8 });
        c.xAxis().setLabels(new String[] { "a", "b" });
        c.yAxis().setLinearScale(0, 100, 25);
        LineLayer l = c.addLineLayer(new double[] { 1, 1000 });
        l.setUseYAxis2();
        l.setXData(0, 0.5);
        c.yAxis2().setLogScale();
        c.makeChart3();
        assertEquals(0xffff0008, b.getDataSet(0).color);
        assertEquals(0xffff0009, b.getDataSet(1).color);
        assertEquals(c.drawArea.getARGBColor(0xffff0009, 0, 0),
            c.drawArea.getPixel(b.getXCoor(1) + 5, b.getYCoor(4)));
        assertArrayEquals(new double[] { 0, 25, 50, 75, 100 }, c.yAxis().ticks, 0);
        // The plot top is 20 and its height 201, so 0 lands on 20 + 201 - 1 = 220.
        assertEquals(220, c.yAxis().getCoor(0));
        assertEquals(20, c.yAxis().getCoor(100));
        Axis y2 = c.yAxis2();
        // On a log scale each tenfold step spans the same distance, to within one pixel.
        assertEquals(y2.getCoor(10) - y2.getCoor(1), y2.getCoor(1000) - y2.getCoor(100), 1);
        // After setXData(0, 0.5) the second of the two points sits at x = 0.5.
        assertEquals(util.makeImageCoor(new int[] { -5, -5, 5, 5 }, c.xAxis().getCoor(0.5),
            y2.getCoor(1000)), l.getImageCoor(1));
        assertEquals("b", c.xAxis().getFormattedLabel(1));
        assertEquals(-0.5, c.xAxis().minValue, 0);
    }

    // A legend listed across wraps its keys within its given width.
    @Test
    public void legendWrapsWithinItsWidth()
    {
        XYChart c = new XYChart(400, 200);
        c.setPlotArea(50, 100, 300, 80);
        c.addLegend(10, 5, false).setWidth(120);
        BarLayer b = c.addBarLayer(null);
        b.addDataSet(new double[] { 1 }, 0xff0000, "First key");
        b.addDataSet(new double[] { 2 }, 0x00ff00, "Second key");
        b.addDataSet(new double[] { 3 }, 0x0000ff, "Third key");
        DrawArea d = c.makeChart3();
        int redY = -1, blueY = -1;
        for (int y = 0; y < 90; ++y)
            for (int x = 0; x < 400; ++x) {
                // A legend at x 10 with width 120 keeps every key left of x 130. The scan stops at
                // y 90, above the plot, which starts at 100.
                assertTrue((x < 130) || (d.getPixel(x, y) == 0xffffff));
                redY = ((redY < 0) && (d.getPixel(x, y) == 0xff0000)) ? y : redY;
                blueY = ((blueY < 0) && (d.getPixel(x, y) == 0x0000ff)) ? y : blueY;
            }
        // Blue is found at least 6 rows below red, so the third key wrapped to a new row.
        assertTrue((redY >= 0) && (blueY > redY + 5));
    }
}

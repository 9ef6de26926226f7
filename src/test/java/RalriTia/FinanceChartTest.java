package RalriTia;

import static org.junit.Assert.*;

import java.io.File;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import org.junit.Test;

public class FinanceChartTest
{
    static Vector v(double... a) { return XYChartTest.v(a); }
    static Double n(double x) { return new Double(x); }
    /**
     * GregorianCalendar counts months from 0: date(0, i) is January i.
     */
    static Date date(int m, int d) { return new GregorianCalendar(2024, m, d).getTime(); }

    // n consecutive days from Jan 1st 2024, as CFML hands Dates over
    static Vector days(int count)
    {
        Vector r = new Vector();
        for (int i = 1; i <= count; ++i)
            r.add(date(0, i));
        return r;
    }

    // the values in a layer's image map are the expected ones
    static void assertValues(CFLineLayer l, double... expected)
    {
        // Four decimals keep the 1e-4 comparison exact enough; there is one area per visible
        // point.
        Matcher m = Pattern.compile("v=([-0-9.]+)").matcher(l.getHTMLImageMap("x", "v={value|4}"));
        for (int i = 0; i < expected.length; ++i) {
            assertTrue(m.find());
            assertEquals(expected[i], Double.parseDouble(m.group(1)), 1e-4);
        }
        // No area is left over, so the point count matches too.
        assertFalse(m.find());
    }

    // A chart of closes 2 4 6 5 9 7 (highs 2 up, lows 1 down), the first two
    // hidden, values with 2 decimals.
    static CFFinanceChart sample()
    {
        CFFinanceChart c = new CFFinanceChart(n(400));
        Vector close = v(2, 4, 6, 5, 9, 7);
        // Highs, lows, opens, closes, volumes, then the number of leading points hidden; the opens
        // equal the closes here.
        c.setData(days(6), v(4, 6, 8, 7, 11, 9), v(1, 3, 5, 4, 8, 6), close, close, v(1, 1, 1, 1, 1, 1),
            n(2));
        c.setNumberLabelFormat("2");
        c.addMainChart(n(200));
        return c;
    }

    // Closes 2 4 6 5 9 7, the first two hidden: the averages of the four
    // visible points, worked by hand, still use the hidden ones; a period
    // longer than the data draws nothing; legend keys carry the latest value.
    @Test
    public void movingAveragesAndPrices()
    {
        CFFinanceChart c = sample();
        CFLineLayer[] l = { c.addCloseLine(n(0)), c.addSimpleMovingAvg(n(3), n(0)),
            c.addExpMovingAvg(n(3), n(0)), c.addWeightedMovingAvg(n(3), n(0)),
            c.addTriMovingAvg(n(3), n(0)), c.addTriMovingAvg(n(4), n(0)),
            c.addSimpleMovingAvg(n(7), n(0)), c.addTypicalPrice(n(0)), c.addMedianPrice(n(0)),
            c.addWeightedClose(n(0)) };
        assertValues(l[0], 6, 5, 9, 7);
        // The plot spans 320 pixels from x = 40; four points give slots of 80, so the first point
        // is centred 40 in.
        assertEquals(40 + 320 / 8, l[0].getXCoor(n(0)));
        // Simple average of 3, e.g. (2 + 4 + 6) / 3 = 4 for the first visible point.
        assertValues(l[1], 4, 5, 20 / 3.0, 7);
        // The exponential average weighs 2 / (3 + 1) = 0.5 and starts from the simple one: 0.5 * 5
        // + 0.5 * 4 = 4.5.
        assertValues(l[2], 4, 4.5, 6.75, 6.875);
        // Weights 1, 2 and 3 over 6: (2 + 8 + 18) / 6 = 28 / 6.
        assertValues(l[3], 28 / 6.0, 31 / 6.0, 43 / 6.0, 44 / 6.0);
        // For period 3 this is a 2-point average of 2-point averages: ((4 + 6) / 2 + (2 + 4) / 2)
        // / 2 = 4.
        assertValues(l[4], 4, 5.25, 6.25, 7.5);
        // For period 4 it is a 2-point average of 3-point ones, so it starts one point later: (4 +
        // 5) / 2 = 4.5.
        assertValues(l[5], 4.5, 17.5 / 3, 20.5 / 3);
        // Period 7 is longer than the 6 points, so there is no value.
        assertValues(l[6]);
        // From the last point (high 9, low 6, close 7): (9 + 6 + 7) / 3, (9 + 6) / 2 and (9 + 6 +
        // 2 * 7) / 4.
        String[] keys = { "Close: 7.00", "SMA (7)", "Typical Price: 7.33", "Median Price: 7.50",
            "Weighted Close: 7.25" };
        // k 0 and 1 pick layers 0 and 6; the rest pick 7 to 9.
        for (int k = 0; k < keys.length; ++k)
            assertEquals(keys[k], ((Layer)l[(k < 2) ? 6 * k : k + 5].getJavaObj()).getDataSet(0).name);
    }

    // A simulated stock chart written to PNG: size, legend, date labels at
    // the month starts after the hidden points, tooltip dates in image maps.
    @Test
    public void stockChartFromSimulator() throws Exception
    {
        // date(3, 30) is April 30; 86400 seconds apart, one point per day.
        CFFinanceSimulator s = new CFFinanceSimulator(n(3), date(0, 1), date(3, 30), n(86400));
        CFFinanceChart c = new CFFinanceChart(n(600));
        c.setData(new Vector(Arrays.asList(s.getTimeStamps())), s.getHighData(), s.getLowData(),
            s.getOpenData(), s.getCloseData(), s.getVolData(), n(20));
        c.addMainChart(n(200));
        c.addPlotAreaTitle(n(9), "Simulated");
        CFLineLayer close = c.addCloseLine(n(0x0000ff));
        c.addSimpleMovingAvg(n(5), n(0xff0000));
        c.addVolBars(n(50), n(0x00ff00), n(0xff0000), n(0x808080));
        c.addCandleStick(n(0x00ff00), n(0xff0000));
        c.addExpMovingAvg(n(5), n(0x00ffff));
        c.addBollingerBand(n(20), n(2), n(0x8080ff), n(0xc08080ff));
        c.addEnvelop(n(10), n(0.05), n(0xff8080), n(0xc0ff8080));
        c.addDonchianChannel(n(10), n(0x80ff80), n(0xc080ff80));
        c.addBand(s.getHighData(), s.getLowData(), n(0x808080), n(0xe0808080), "Range");
        File f = File.createTempFile("finance", ".png");
        f.deleteOnExit();
        assertTrue(c.makeChart(f.getPath()));
        // The height adds 30 above and 35 below the 200-pixel main chart.
        assertEquals(30 + 200 + 35, ImageIO.read(f).getHeight());
        FinanceChart fc = (FinanceChart)c.getJavaObj();
        List labels = new ArrayList(Arrays.asList(fc.dateLabels));
        labels.removeAll(Collections.singleton(null));
        // January points are hidden, so the labels start with February.
        assertEquals(Arrays.asList("Feb", "Mar", "Apr"), labels);
        DrawArea d = fc.drawArea;
        assertTrue(XYChartTest.ink(d, 40, 236, 560, 250) > 20);   // date labels
        assertTrue(XYChartTest.ink(d, 40, 45, 300, 57) > 20);     // legend, under the title
        assertTrue(XYChartTest.ink(d, 500, 31, 560, 43) > 20);    // title
        String map = close.getHTMLImageMap("x", "", "title='{xLabel}'");
        // The area starts 5 left of the first point; Jan 29 is the 21st weekday from Jan 1, the
        // first after the 20 hidden points.
        assertTrue(map.startsWith("<area shape=\"rect\" coords=\"" + (close.getXCoor(n(0)) - 5) + ",")
            && map.contains("'Jan 29, 2024'"));
    }

    // Panes stack under the main chart; their layer image maps take the
    // pane's offset; the bottom pane's bars show in the image; an empty name
    // gives no legend key. Volume bars and HLOC of empty arrays are left
    // out, not failing.
    @Test
    public void customPanes()
    {
        CFFinanceChart c = new CFFinanceChart(n(300));
        // Only closes are given; the empty high, low, open and volume vectors must not fail.
        c.setData(days(10), v(), v(), v(), v(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), v(), n(0));
        c.setMargins(n(10), n(50), n(20), n(30));
        c.addMainChart(n(100));
        c.addVolBars(n(20), n(0), n(0), n(0));
        c.addHLOC(n(0), n(0));
        CFXYChart p = c.addIndicator(n(60));
        CFLineLayer l = c.addLineIndicator2(p, v(5, 3, 5, 3, 5, 3, 5, 3, 5, 3), n(0x0000ff), "L2");
        c.addBarIndicator2(p, v(1, 1, 1, 1, 1, 1, 1, 1, 1, 1), n(0x00ff00), "B2");
        XYChart line = (XYChart)c.addLineIndicator(n(40), v(1, 2, 1, 2, 1, 2, 1, 2, 1, 2),
            n(0xff00ff), "").getJavaObj();
        XYChart bars = (XYChart)c.addBarIndicator(n(50), v(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), n(0xff0000),
            "B").getJavaObj();
        DrawArea d = ((FinanceChart)c.getJavaObj()).makeChart3();
        // 250 is the panes 100 + 60 + 40 + 50; 20 and 30 are the margins above and below.
        assertEquals(20 + 250 + 30, d.getHeight());
        Matcher m = Pattern.compile("coords=\"\\d+,(\\d+),").matcher(l.getImageCoor(n(0)));
        assertTrue(m.find());
        // Pane p starts 100 down, under the main chart, and its areas reach 5 above the point.
        assertEquals(l.getYCoor(n(5)) + 100 - 5, Integer.parseInt(m.group(1)));
        Layer b = (Layer)bars.layers.elementAt(0);
        // The bar pane starts 200 down, after heights of 100, 60 and 40.
        assertEquals(0xff0000, d.getPixel(b.getXCoor(9), b.getYCoor(5) + 200));
        // Two pixels above the tallest bar is already off the bar.
        assertNotEquals(0xff0000, d.getPixel(b.getXCoor(9), b.getYCoor(10) + 200 - 2));
        assertEquals("", ((Layer)line.layers.elementAt(0)).getDataSet(0).name);    // no legend key
    }

    // A chart of 30 days (the main chart and one pane), drawn after style k.
    static int[] drawStyled(int k)
    {
        CFRanTable t = new CFRanTable(n(1), n(5), n(30));
        t.setDateCol(n(0), date(0, 1), n(86400));
        t.setHLOCCols(n(1), n(100), n(-5), n(5));
        CFFinanceChart c = new CFFinanceChart(n(300));
        c.setData(t.getCol(n(0)), t.getCol(n(1)), t.getCol(n(2)), t.getCol(n(3)), t.getCol(n(4)),
            t.getCol(n(1)), n(0));
        c.addMainChart(n(100));
        c.addCloseLine(n(0x0000ff));
        c.addLineIndicator(n(60), t.getCol(n(2)), n(0xff0000), "Low");
        switch (k) {
        case 1: c.setMargins(n(50), n(30), n(30), n(35)); break;
        case 2: c.addPlotAreaTitle(n(7), "Title"); break;
        case 3: c.setPlotAreaStyle(n(0xffffff), n(0xdddddd), n(0xdddddd), n(-1), n(-1)); break;
        case 4: c.setPlotAreaStyle(n(0xfffff0), n(0xdddddd), n(0xdddddd), n(0xff0000), n(0xff0000));
            break;
        case 5: c.setLegendStyle("arial.ttf", n(10), n(0x0000ff), n(0xcccccc)); break;
        case 6: c.setXAxisStyle("arial.ttf", n(10), n(0x0000ff), n(45)); break;
        case 7: c.setYAxisStyle("arial.ttf", n(8), n(0x0000ff), n(10)); break;
        case 8: c.setAxisOnRight(Boolean.FALSE); break;
        case 9: c.setLogScale(Boolean.TRUE); break;
        case 10: c.setDateLabelSpacing(n(100)); break;
        case 11: c.setDateLabelFormat("yyyy", "mmmm", "mm", "dd/mm", "dd", "hh", "hh"); break;
        case 12: c.setNumberLabelFormat("3"); break;
        case 13: c.enableAntiAlias(Boolean.FALSE); break;
        }
        DrawArea d = ((FinanceChart)c.getJavaObj()).makeChart3();
        int[] p = new int[d.getWidth() * d.getHeight()];
        for (int i = 0; i < p.length; ++i)
            p[i] = d.getPixel(i % d.getWidth(), i / d.getWidth());
        return p;
    }

    // Each style member, called after the panes are added, changes the image.
    @Test
    public void everyStyleChangesTheImage()
    {
        int[] base = drawStyled(0);
        // The same style drawn twice is identical, so any difference comes from the style call.
        assertArrayEquals(base, drawStyled(0));
        for (int k = 1; k <= 13; ++k)
            assertFalse("style " + k, Arrays.equals(base, drawStyled(k)));
    }

    // Hourly CFRanTable rows, a selected range driving the chart: every
    // selected row is a point; the tooltip format follows the spacing.
    @Test
    public void ranTableDrivesChart()
    {
        CFRanTable t = new CFRanTable(n(2), n(6), n(100));
        t.setDateCol(n(0), date(0, 1), n(3600));
        t.setHLOCCols(n(1), n(50), n(-2), n(2), n(10), n(90));
        t.setCol(n(5), n(100), n(200));
        // Hourly rows from Jan 2 to Jan 3, both ends included: 25 rows.
        int rows = t.selectDate(n(0), date(0, 2), date(0, 3));
        CFFinanceChart c = new CFFinanceChart(n(400));
        c.setData(t.getCol(n(0)), t.getCol(n(1)), t.getCol(n(2)), t.getCol(n(3)), t.getCol(n(4)),
            t.getCol(n(5)), n(0));
        c.addMainChart(n(150));
        c.addVolBars(n(40), n(0x00ff00), n(0xff0000), n(0x808080));
        CFLineLayer l = c.addCloseLine(n(0x0000ff));
        assertEquals(25, rows);
        assertEquals(25, l.getHTMLImageMap("x").split("<area").length - 1);
        assertEquals("mmm d, yyyy hh:nn", c.getToolTipDateFormat());
        c.setToolTipDateFormat("mmm", "d", "hh:nn");
        // With hourly spacing, the third format applies.
        assertTrue(l.getHTMLImageMap("x", "t={xLabel}").contains("t=01:00"));
        List labels = Arrays.asList(((FinanceChart)c.getJavaObj()).dateLabels);
        assertEquals("Jan 2\n00:00", labels.get(0));
        // Label 24 is 24 hours after the first.
        assertEquals("Jan 3\n00:00", labels.get(24));
    }

    // a line of a band: 1 the upper, 2 the lower
    static CFLineLayer line(CFInterLineLayer b, int k)
    {
        InterLineLayer l = (InterLineLayer)b.getJavaObj();
        return new CFLineLayer((LineLayer)((k == 1) ? l.line1 : l.line2).layer);
    }

    // Closes 2 4 6 5 9 7, the first two hidden: the band lines of the visible
    // points worked by hand, their legend keys, and the fill between them.
    @Test
    public void bands()
    {
        CFFinanceChart c = sample();
        CFInterLineLayer[] b = { c.addBollingerBand(n(2), n(2), n(0), n(-1)),
            c.addEnvelop(n(2), n(0.1), n(0), n(-1)), c.addDonchianChannel(n(3), n(0), n(0x00ff00)),
            c.addBand(v(5, 6, 7, 8, 9, 10), v(1, 2, 3, 4, 5, 6), n(0), n(-1), "Band") };
        // Bollinger: the 2-point average ± 2 deviations, e.g. 5 ± 2 * 1 gives 7 and 3. Envelop:
        // that average times 1.1 and 0.9. Donchian: the highest high and lowest low of 3 points.
        double[][] values = { { 7, 6.5, 11, 10 }, { 3, 4.5, 3, 6 }, { 5.5, 6.05, 7.7, 8.8 },
            { 4.5, 4.95, 6.3, 7.2 }, { 8, 8, 11, 11 }, { 1, 3, 4, 4 }, { 7, 8, 9, 10 }, { 3, 4, 5, 6 } };
        String[] keys = { "Bollinger (2, 2): 6.00 - 10.00", "Envelop (SMA 2 +/- 10%): 7.20 - 8.80",
            "Donchian Channel (3): 4.00 - 11.00", "Band: 6.00 - 10.00" };
        for (int k = 0; k < 4; ++k) {
            assertValues(line(b[k], 1), values[2 * k]);
            assertValues(line(b[k], 2), values[2 * k + 1]);
            assertEquals(keys[k], ((Layer)line(b[k], 1).getJavaObj()).getDataSet(0).name);
        }
        DrawArea d = ((FinanceChart)c.getJavaObj()).makeChart3();
        assertEquals(0x00ff00, d.getPixel(b[0].getXCoor(n(0)) + 1, b[0].getYCoor(n(2))));
    }

    // Volume bars are colored by the close against the one before, flat
    // (the third data set) where either is missing.
    @Test
    public void volumeBarsAroundMissingClose()
    {
        CFFinanceChart c = new CFFinanceChart(n(400));
        c.setData(days(5), v(), v(), v(), new Vector(Arrays.asList(n(2), n(3), n(1), "", n(4))),
            v(5, 6, 7, 8, 9), n(0));
        c.addMainChart(n(100));
        Layer b = (Layer)c.addVolBars(n(50), n(0), n(0), n(0)).getJavaObj();
        // Sets are up, down and flat: 3 > 2 rises and 1 < 3 falls, while point 0 has no previous
        // close and points 3 and 4 touch the missing one; each bar sits in exactly one set.
        double[][] expected = { { 1 }, { 2 }, { 0, 3, 4 } };
        for (int s = 0; s < 3; ++s)
            for (int i = 0; i < 5; ++i)
                assertEquals(Arrays.binarySearch(expected[s], i) >= 0, b.getDataSet(s).data[i] == 5 + i);
    }

    // Candles rise by close against open, HLOC bars by close against the
    // previous close (for the first visible point the hidden one).
    @Test
    public void candleAndHLOCColors()
    {
        CFFinanceChart c = new CFFinanceChart(n(400));
        c.setData(days(3), v(14, 14, 14), v(8, 8, 8), v(10, 12, 9), v(10, 11, 10), v(1, 1, 1), n(1));
        c.addMainChart(n(200));
        CFCandleStickLayer candles = c.addCandleStick(n(0x00ff00), n(0xff0000));
        c.addHLOC(n(0x0000ff), n(0xffff00)).setLineWidth(n(3));
        DrawArea d = ((FinanceChart)c.getJavaObj()).makeChart3();
        // Point 1 opens 12 and closes 11, so its candle falls, but it closes above the hidden 10;
        // point 2 opens 9 and closes 10, so it rises, but it closes below 11.
        int[] expected = { 0xff0000, 0x0000ff, 0x00ff00, 0xffff00 };
        for (int i = 0; i < 2; ++i) {
            int x = candles.getXCoor(n(i));
            // The candle is tested inside its body off centre, HLOC at 13.5 on the wide centre
            // line above the body.
            assertEquals(expected[2 * i], d.getPixel(x + 8, candles.getYCoor(n(11.5 - 2 * i))));
            assertEquals(expected[2 * i + 1], d.getPixel(x, candles.getYCoor(n(13.5))));
        }
        // The key describes the last point.
        assertEquals("Op: 9 Hi: 14 Lo: 8 Cl: 10",
            ((Layer)candles.getJavaObj()).getDataSet(0).name);
    }

    // A name the caller gives a member's data set stands at layout; the
    // others still get "name: latest value".
    @Test
    public void callerNamedDataSetKeepsItsName()
    {
        CFFinanceChart c = sample();
        CFLineLayer close = c.addCloseLine(n(0)), sma = c.addSimpleMovingAvg(n(2), n(0));
        // The name is set before layout, which makeChart2 runs.
        close.getDataSet(n(0)).setDataName("My close");
        c.makeChart2(n(Chart.PNG));
        assertTrue(close.getHTMLImageMap("", "", "title='{dataSetName}'").contains("title='My close'"));
        // (9 + 7) / 2 = 8.
        assertEquals("SMA (2): 8.00", ((Layer)sma.getJavaObj()).getDataSet(0).name);
    }
}

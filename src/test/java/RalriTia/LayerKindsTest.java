package RalriTia;

import static RalriTia.XYChartTest.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;
import org.junit.Test;

public class LayerKindsTest
{
    /**
     * Set by chart() in each test; X and Y read its axes.
     */
    XYChart c;

    static double[] a(double... x) { return x; }

    XYChart chart(double yMax)
    {
        c = new XYChart(400, 300);
        c.setPlotArea(50, 40, 300, 200, 0xffffff, -1, -1, 0xff000000);
        // A fixed scale, so Y() gives the pixel places the bars and lines must have.
        c.yAxis().setLinearScale(0, yMax, 10);
        return c;
    }

    static int[] r(CFLayer l, int d) { return r(l.getImageCoor(n(d), n(0))); }
    static int[] r(String coor) { return PieChartTest.coords(coor); }

    int X(double v) { return c.xAxis().getCoor(v); }
    int Y(double v) { return c.yAxis().getCoor(v); }

    // Bar layers over one item: percentage, side by side, two data groups (a
    // custom label on group 1), stacked (its total labelled).
    @Test
    public void stackedSidePercentageAndGroupedBarsWithTotals()
    {
        chart(100);
        CFBarLayer[] l = new CFBarLayer[4];
        for (int k = 0; k < 4; ++k) {
            l[k] = new CFBarLayer(c.addBarLayer(null));
            if (k == 2)
                l[k].addDataGroup("g0");
            l[k].addDataSet(v((k == 2) ? 20 : 10), n(0xff8080));
            l[k].addDataSet(v((k == 2) ? 40 : 30), n(0xffc0c0));
            if (k == 2) {
                l[k].addDataGroup();
                l[k].addDataSet(v(50), n(0xff0000));
            }
            // 4 percentage, 3 side by side, 3 with groups, 1 stacked.
            l[k].setDataCombineMethod(n(new int[] { 4, 3, 3, 1 }[k]));
        }
        l[3].setAggregateLabelFormat("{value}");
        l[2].addCustomGroupLabel(n(1), n(0), "X");
        c.makeChart3();
        int[] a0 = r(l[3], 0), a1 = r(l[3], 1), b0 = r(l[1], 0), b1 = r(l[1], 1);
        // Stacked: 10 from 0 to 10, then 30 from 10 to 40, same width.
        assertArrayEquals(new int[] { a0[0], Y(40), a0[2], Y(10) }, a1);
        assertEquals(Y(0), a0[3]);
        assertTrue(b0[2] < b1[0]);
        // The two side by side bars together are as wide as one stacked bar, within a pixel.
        assertEquals(a0[2] - a0[0], b1[2] - b0[0], 1);
        // As percentages 10 and 30 become 0 to 25 and 25 to 100.
        assertEquals(Y(100), r(l[0], 1)[1]);
        assertEquals(Y(25), r(l[0], 1)[3]);
        int[] d1 = r(l[2], 1), d2 = r(l[2], 2);
        // Within a group the data sets stack, 20 + 40 = 60; group 1's 50 stands beside it.
        assertEquals(Y(60), d1[1]);
        assertEquals(Y(20), d1[3]);
        assertTrue((d2[0] > d1[2]) && (d2[3] == Y(0)));
        DrawArea d = c.drawArea;
        int x = (a0[0] + a0[2]) / 2, x1 = (d1[0] + d1[2]) / 2, x2 = (d2[0] + d2[2]) / 2;
        // The stacked total 40 and the custom "X" on group 1 are drawn; group 0 has no label at
        // 60.
        assertTrue(ink(d, x - 8, Y(40) - 12, x + 8, Y(40) - 1) > 10);
        assertTrue(ink(d, x2 - 6, Y(50) - 12, x2 + 6, Y(50) - 1) > 5);
        assertEquals(0, ink(d, x1 - 6, Y(60) - 12, x1 + 6, Y(60) - 1));
    }

    // 3D bars behind a 3D line (shifted by its depth), with darker top and
    // side faces; the line's ribbon darker.
    @Test
    public void bars3DAndLines3D()
    {
        chart(40);
        CFBarLayer b = new CFBarLayer(c.addBarLayer(a(10, 20), 0xff0000));
        b.set3D(n(8), n(2));
        CFLineLayer l = new CFLineLayer(c.addLineLayer(a(30, 30), 0x0000ff));
        l.set3D();
        l.setLineWidth(n(3));
        DrawArea d = c.makeChart3();
        int[] a = r(b, 0);
        assertEquals(Y(10) - 10, a[1]);
        assertEquals(0xff0000, d.getPixel(a[0] + 2, a[1] + 2));
        // Top and side faces are at half strength, 0xff to 0x7f.
        assertEquals(0x7f0000, d.getPixel(a[2] + 4, a[1] + 4));
        assertEquals(0x7f0000, d.getPixel(a[0] + 6, a[1] - 4));
        int xm = X(0.5);
        assertEquals(0x0000ff, d.getPixel(xm, Y(30)));
        assertEquals(0x00007f, d.getPixel(xm, Y(30) - 5));
    }

    // A 3D bar (behind a 3D line) in a y zone color switches at the
    // threshold's place on its shifted face; a line in an x zone color
    // switches at the x threshold.
    @Test
    public void zoneColors()
    {
        chart(40);
        CFBarLayer b = new CFBarLayer(c.addBarLayer(a(30)));
        b.getDataSet(n(0)).setDataColor(b.yZoneColor(n(15), n(0xff0000), n(0x00ff00)));
        b.set3D(n(6));
        CFLineLayer l = new CFLineLayer(c.addLineLayer(a(5, 5, 5)));
        l.getDataSet(n(0)).setDataColor(l.xZoneColor(n(1), n(0x0000ff), n(0xff00ff)));
        l.setLineWidth(n(3));
        l.set3D(n(4));
        DrawArea d = c.makeChart3();
        int x = X(0) + 6;
        // The bar sits behind the line's depth of 4, so the threshold 15 lands 4 pixels higher; 3
        // pixels either side give the two colours.
        assertEquals(0xff0000, d.getPixel(x, Y(15) - 4 + 3));
        assertEquals(0x00ff00, d.getPixel(x, Y(15) - 4 - 3));
        assertEquals(0x0000ff, d.getPixel(X(0.9), Y(5)));
        assertEquals(0xff00ff, d.getPixel(X(1.1), Y(5)));
    }

    // {field0} (texts) and {field1} (numbers) in the image map.
    @Test
    public void extraFieldsInImageMap()
    {
        chart(10);
        CFLineLayer l = new CFLineLayer(c.addLineLayer(a(1, 2)));
        l.addExtraField(new Vector(Arrays.asList("a", "b")));
        l.addExtraField2(v(7.5, 8.26));
        String map = l.getHTMLImageMap("u", "f={field0}&g={field1|1}");
        // {field1|1} rounds 8.26 to 8.3.
        assertTrue(map.contains("u?f=a&g=7.5") && map.contains("u?f=b&g=8.3"));
    }

    // A line aligned to the second data set of side by side bars.
    @Test
    public void alignedLineLayer()
    {
        chart(40);
        BarLayer b = c.addBarLayer(a(10, 20));
        b.addDataSet(a(5, 5));
        CFLineLayer l = new CFLineLayer(c.addLineLayer(a(30, 30)));
        l.alignLayer(new CFBarLayer(b), n(1));
        int[] bar = r(b.getImageCoor(1, 1)), p = r(l.getImageCoor(n(1)));
        // Centres compared as sums of left and right, within 2 pixels.
        assertEquals(bar[0] + bar[2], p[0] + p[2], 2);
    }

    /**
     * The legend is at y 0, so only the top 25 rows are searched.
     */
    static int firstX(DrawArea d, int color)
    {
        for (int x = 0; x < 400; ++x)
            for (int y = 0; y < 25; ++y)
                if (d.getPixel(x, y) == color)
                    return x;
        return -1;
    }

    // Reverse order, a layer's order, a data set's order, and no legend.
    @Test
    public void legendOrder()
    {
        chart(40);
        c.addLegend(50, 0, false);
        CFBarLayer b = new CFBarLayer(c.addBarLayer(a(1), 0xff0000, "a"));
        b.addDataSet(v(2), n(0x00ff00), "b");
        b.setLegend(n(Chart.ReverseLegend));
        b.setLegendOrder(n(5));
        CFLineLayer l = new CFLineLayer(c.addLineLayer(a(1), 0x0000ff, "c"));
        l.addDataSet(v(2), n(0xff00ff), "d");
        l.setLegendOrder(n(9), n(0));
        l.setLineWidth(n(3));
        new CFLineLayer(c.addLineLayer(a(3), 0x00ffff, "e")).setLegend(n(2));
        DrawArea d = c.makeChart3();
        int[] x = { firstX(d, 0xff00ff), firstX(d, 0x0000ff), firstX(d, 0x00ff00),
            firstX(d, 0xff0000) };
        // Left to right d, c, b, a; b before a from the reversed legend.
        assertTrue((0 < x[0]) && (x[0] < x[1]) && (x[1] < x[2]) && (x[2] < x[3]));
        // setLegend(2) keeps e out of the legend.
        assertEquals(-1, firstX(d, 0x00ffff));
    }

    // Filled by which line is above, the gap color where line 1 has none.
    @Test
    public void bandBetweenTwoLinesWithGapColor()
    {
        chart(40);
        LineLayer l1 = c.addLineLayer(a(10, 30, Chart.NoValue, 30));
        LineLayer l2 = c.addLineLayer(a(20, 20, 20, 20));
        CFInterLineLayer il = new CFInterLineLayer(c.addInterLineLayer(l1.getLine(),
            l2.getLine(), 0x0000ff, 0xff0000));
        il.setGapColor(n(0x00ff00));
        DrawArea d = c.makeChart3();
        assertEquals(0xff0000, d.getPixel(X(0.25), Y(17.5)));
        assertEquals(0x0000ff, d.getPixel(X(0.75), Y(22.5)));
        assertEquals(0x00ff00, d.getPixel(X(1.5), Y(25)));
        assertEquals(0x00ff00, d.getPixel(X(2.5), Y(25)));
        // 27 is above both lines at x 0.75, so no fill.
        assertEquals(0xffffff, d.getPixel(X(0.75), Y(27)));
    }

    // HLOC by the default, open-close and up-down (lead 12) methods;
    // candlesticks rising then falling.
    @Test
    public void hlocAndCandleSticksByColorMethod()
    {
        chart(50);
        for (int k = 0; k < 3; ++k) {
            int o = 10 * k;
            CFHLOCLayer h = new CFHLOCLayer(c.addHLOCLayer(a(o + 12, o + 12), a(o + 8, o + 8),
                a(o + 9, o + 9), a(o + 11, o + 10), 0x0000ff));
            h.setLineWidth(n(3));
            // Method 1 compares close with open, both rising here; method 2 compares with the
            // previous close, the lead 32 before the first, so 31 and 30 both fall.
            h.setColorMethod(n(k), n(0x00ff00), n(0xff0000), n(o + 12));
        }
        // Open 39 to close 41 rises (first colour); 41 to 39 falls.
        c.addCandleStickLayer(a(42, 42), a(38, 38), a(39, 41), a(41, 39), 0x00ff00, 0xff0000, 0);
        DrawArea d = c.makeChart3();
        int[] colors = { 0x0000ff, 0x0000ff, 0x00ff00, 0x00ff00, 0xff0000, 0xff0000 };
        for (int k = 0; k < 6; ++k)
            assertEquals(colors[k], d.getPixel(X(k % 2), Y(10 + 10 * (k / 2))));
        assertEquals(0x00ff00, d.getPixel(X(0) + 4, Y(40)));
        assertEquals(0xff0000, d.getPixel(X(1) + 4, Y(40)));
    }

    // Tension 0 (a Catmull-Rom spline) against tension 1 (straight lines):
    // between (0, 0) and (1, 10), x 0.4375 on the curve has y 5.625.
    @Test
    public void splineWithTwoTensions()
    {
        chart(10);
        CFXYChart cf = new CFXYChart(c);
        for (int k = 0; k < 2; ++k) {
            // 0xff0000 >> 8 is 0x00ff00 for the second layer.
            CFSplineLayer s = cf.addSplineLayer(v(0, 10, 0), n(0xff0000 >> (8 * k)));
            s.setTension(n(k));
            s.setLineWidth(n(3));
        }
        DrawArea d = c.makeChart3();
        assertTrue(near(d, X(0.4375), Y(5.625), 0xff0000));
        // The straight line at 0.4375 gives 4.375.
        assertTrue(near(d, X(0.4375), Y(4.375), 0x00ff00));
        assertFalse(near(d, X(0.4375), Y(5.625), 0x00ff00));
    }

    // Steps from 2 to 8 (+ 10 a layer), the point left, centre, right.
    @Test
    public void stepsAtEachAlignment()
    {
        chart(30);
        CFXYChart cf = new CFXYChart(c);
        for (int k = 0; k < 3; ++k) {
            CFStepLineLayer s = cf.addStepLineLayer(v(10 * k + 2, 10 * k + 8), n(0xff0000));
            // 4, 5, 6 put the point left, centre, right: the step from the first to the second
            // value comes at x 1, 0.5 and 0.
            s.setAlignment(n(4 + k));
            s.setLineWidth(n(3));
        }
        DrawArea d = c.makeChart3();
        for (int k = 0; k < 3; ++k) {
            assertEquals(0xff0000, d.getPixel(X(0.25), Y(10 * k + ((k < 2) ? 2 : 8))));
            assertEquals(0xff0000, d.getPixel(X(0.75), Y(10 * k + ((k < 1) ? 2 : 8))));
        }
    }

    // Scatter symbols at the points, no line between them.
    @Test
    public void scatterSymbols()
    {
        chart(10);
        new CFXYChart(c).addScatterLayer(v(2, 8), n(0xff0000), "s");
        DrawArea d = c.makeChart3();
        assertEquals(0xff0000, d.getPixel(X(0) + 2, Y(2) - 2));
        assertEquals(0xff0000, d.getPixel(X(1) - 2, Y(8) + 2));
        assertFalse(near(d, X(0.5), Y(5), 0xff0000));
    }

    // x 0..4, y 1 3 2 5 4: mean x 2, mean y 3, Sxx 10, Sxy 8, Syy 10, so
    // slope 0.8, intercept 1.4, r 0.8, SSE 3.6, standard error sqrt(1.2).
    // At x 2, t(0.95, 3 df) = 3.182: the confidence band reaches 3 +- 1.559,
    // the prediction band 3 +- 3.819.
    @Test
    public void trendStatisticsAndBands()
    {
        chart(10);
        c.yAxis().setLinearScale(-5, 10, 5);
        CFTrendLayer t = new CFXYChart(c).addTrendLayer(v(1, 3, 2, 5, 4), n(0));
        assertEquals(0.8, t.getSlope(), 1e-9);
        assertEquals(1.4, t.getIntercept(), 1e-9);
        assertEquals(0.8, t.getCorrelation(), 1e-9);
        assertEquals(Math.sqrt(1.2), t.getStdError(), 1e-9);
        t.addPredictionBand(n(0.95), n(0x00ff00));
        t.addConfidenceBand(n(0.95), n(0x0000ff));
        t.setImageMapWidth(n(20));
        DrawArea d = c.makeChart3();
        // Each pair straddles a band edge: 4.35 and 4.8 around 4.559, 6.6 and 7.05 around 6.819,
        // and likewise below.
        double[] v = { 4.35, 4.8, 6.6, 7.05, 1.65, 1.2, -0.6, -1.05 };
        int[] colors = { 0x0000ff, 0x00ff00, 0x00ff00, 0xffffff };
        for (int k = 0; k < 8; ++k)
            assertEquals(colors[k % 4], d.getPixel(X(2), Y(v[k])));
        int[] p = r(t.getImageCoor(n(0)));
        // Corners 0 and 3 lie either side of the line's start at x 0, 20 pixels apart.
        assertEquals(X(0), (p[0] + p[6]) / 2.0, 1);
        assertEquals(Y(1.4), (p[1] + p[7]) / 2.0, 1);
        assertEquals(20, Math.hypot(p[0] - p[6], p[1] - p[7]), 1);
    }

    // Points on a line (0.3 0.5 0.7, whose residuals round a hair below 0):
    // standard error 0, so the confidence band lies on the line and the
    // auto-scaled axis spans the data, not 0..150.
    @Test
    public void trendOverCollinearPoints()
    {
        c = new XYChart(400, 300);
        c.setPlotArea(50, 40, 300, 150, 0xffffff, -1, -1, 0xff000000);
        CFTrendLayer t = new CFXYChart(c).addTrendLayer(v(0.3, 0.5, 0.7), n(0), "Collinear");
        t.addConfidenceBand(n(0.95), n(0x0000ff));
        // Delta 0: the error must be exactly zero.
        assertEquals(0, t.getStdError(), 0);
        c.makeChart3();
        // An upper limit under 1 shows the band did not stretch the axis.
        assertTrue(c.yAxis().minValue <= 0.3 && c.yAxis().maxValue >= 0.7 && c.yAxis().maxValue < 1);
    }
}

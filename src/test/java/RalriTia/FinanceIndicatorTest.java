/*
 * Builds finance charts on a six-point price and volume series, adds indicator panes, and compares
 * each indicator's shown values with hand-worked figures. The values are read from the layer's
 * image map, and the last one is also read from its legend key. Some tests also render the chart
 * and sample pixels to check fills, threshold lines and bar colors.
 */
package RalriTia;

import static org.junit.Assert.*;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

// The indicator panes on H 10 12 12 14 13 15, L 8 9 10 11 10 12,
// C 9 11 10 13 12 14, V 100 200 100 300 200 400, the first point hidden:
// every figure below is worked out by hand from these (points 1..5 shown).
public class FinanceIndicatorTest
{
    /**
     * The CF wrappers are called with boxed Double arguments throughout.
     */
    static Double n(double x) { return new Double(x); }

    /**
     * The chart is 300 wide. `extra` leading points are hidden, and `c` is passed for two of the
     * price series.
     */
    static CFFinanceChart chart(Vector h, Vector l, Vector c, Vector v, int extra)
    {
        CFFinanceChart f = new CFFinanceChart(n(300));
        f.setData(FinanceChartTest.days(h.size()), h, l, c, c, v, n(extra));
        f.addMainChart(n(100));
        return f;
    }

    static CFFinanceChart chart()
    {
        return chart(XYChartTest.v(10, 12, 12, 14, 13, 15), XYChartTest.v(8, 9, 10, 11, 10, 12),
            XYChartTest.v(9, 11, 10, 13, 12, 14), XYChartTest.v(100, 200, 100, 300, 200, 400), 1);
    }

    // The layer of pane p whose legend key starts with name.
    static Layer layer(CFXYChart p, String name)
    {
        // getJavaObj exposes the XYChart behind the wrapper, and with it the layer list.
        Vector ls = ((XYChart)p.getJavaObj()).layers;
        for (int i = 0; i < ls.size(); ++i) {
            Layer l = (Layer)ls.elementAt(i);
            // The first data set's name is its legend key, so a prefix match finds the layer. A
            // layer with no data sets or no name is skipped.
            if ((l.dataSets.size() > 0) && (l.getDataSet(0).name != null) &&
                l.getDataSet(0).name.startsWith(name))
                return l;
        }
        // If no layer matches, the test fails with the indicator's name.
        throw new AssertionError(name);
    }

    // The values of the shown points of that layer (its image map) are the
    // expected ones, the last of them in its legend key.
    static void check(CFXYChart p, String name, double... expected)
    {
        Layer l = layer(p, name);
        // The image map has one area for each plotted point, each carrying its value with 6
        // decimals. The regex pulls those values out in order.
        Matcher m = Pattern.compile("v=([-0-9.]+)").matcher(l.getHTMLImageMap("x", "v={value|6}"));
        for (int i = 0; i < expected.length; ++i) {
            assertTrue(name, m.find());
            assertEquals(name, expected[i], Double.parseDouble(m.group(1)), 1e-5);
        }
        // No extra areas are allowed, so points without a value must produce no area.
        assertFalse(name, m.find());
        // The key is the name, two separator characters such as ": ", then the last value. The
        // tolerance is 1e-3 relative, and at least 1e-3.
        String key = l.getDataSet(0).name;
        // With no shown values the key holds the name alone.
        if (expected.length == 0)
            assertEquals(name, key);
        else
            assertEquals(expected[expected.length - 1], Double.parseDouble(key.substring(name.length()
                + 2)), 1e-3 * Math.max(1, Math.abs(expected[expected.length - 1])));
    }

    // Moving averages, standard deviations and EMA differences of the close
    // (and of the volume for PVO). EMA2 of the close: 10 10 12 12 40/3; of
    // the volume: 150 350/3 2150/9 5750/27 27350/81.
    @Test
    public void averages()
    {
        CFFinanceChart c = chart();
        CFXYChart[] p = { c.addBollingerWidth(n(50), n(2), n(2), n(0)), c.addStdDev(n(50), n(2), n(0)),
            c.addDPO(n(50), n(2), n(0)), c.addMomentum(n(50), n(2), n(0)), c.addROC(n(50), n(2), n(0)),
            c.addPerformance(n(50), n(0)), c.addTRIX(n(50), n(2), n(0)),
            c.addMACD(n(50), n(1), n(2), n(2), n(0), n(0), n(0)),
            c.addPPO(n(50), n(1), n(2), n(2), n(0), n(0), n(0)),
            c.addPVO(n(50), n(1), n(2), n(2), n(0), n(0), n(0)) };
        // The width is 2 × 2 standard deviations, so std 1, 0.5, 1.5, 0.5, 1 gives 4, 2, 6, 2, 4.
        check(p[0], "Bollinger Width (2, 2)", 4, 2, 6, 2, 4);
        check(p[1], "Std Dev (2)", 1, 0.5, 1.5, 0.5, 1);
        // Closes are compared with the 2-average two points earlier: 13 − (9+11)/2 = 3. The first
        // two shown points have no value.
        check(p[2], "DPO (2)", 13 - 10, 12 - 10.5, 14 - 11.5);
        check(p[3], "Momentum (2)", 1, 2, 2, 1);
        // ROC at point 2 is 100 × (10 − 9)/9.
        check(p[4], "ROC (2)", 100 / 9.0, 200 / 11.0, 20, 100 / 13.0);
        // The change is relative to the first shown close, 11: 100 × (10 − 11)/11 = −100/11.
        check(p[5], "Performance", 0, -100 / 11.0, 200 / 11.0, 100 / 11.0, 300 / 11.0);
        check(p[6], "TRIX (2)", 2000 / 288.0, 7600 / 924.0);
        // An EMA of period 1 is the close itself, so 11 − 10 = 1 and 14 − 40/3 = 2/3.
        check(p[7], "MACD (1, 2)", 1, 0, 1, 0, 2 / 3.0);
        // The signal line smooths with weight 2/3, starting from (1+0)/2. So 0.5 + 2/3 × (1 − 0.5)
        // = 5/6, and Divergence is MACD minus this.
        check(p[7], "EXP (2)", 0.5, 5 / 6.0, 5 / 18.0, 29 / 54.0);
        check(p[7], "Divergence", -0.5, 1 / 6.0, -5 / 18.0, 7 / 54.0);
        // PPO is MACD / EMA2 × 100, so 1/10 → 10 and (2/3)/(40/3) → 5.
        check(p[8], "PPO (1, 2)", 10, 0, 25 / 3.0, 0, 5);
        // (200 − 150)/150 × 100 = 100/3.
        check(p[9], "PVO (1, 2)", 100 / 3.0, -100 / 7.0, 5500 / 215.0, -35000 / 5750.0,
            505000 / 27350.0);
    }

    // Oscillators with thresholds, stochastics (%K (2): 75 100/3 75 50 80)
    // and Aroon.
    @Test
    public void oscillators()
    {
        CFFinanceChart c = chart();
        CFXYChart[] p = { c.addRSI(n(50), n(2), n(0), n(30), n(0), n(0)),
            c.addStochRSI(n(50), n(2), n(0), n(30), n(0), n(0)),
            c.addMFI(n(50), n(2), n(0), n(30), n(0), n(0)),
            c.addCCI(n(50), n(3), n(0), n(100), n(0), n(0)),
            c.addUltimateOscillator(n(50), n(1), n(2), n(3), n(0), n(30), n(0), n(0)),
            c.addFastStochastic(n(50), n(2), n(2), n(0), n(0)),
            c.addSlowStochastic(n(50), n(2), n(2), n(0), n(0)), c.addAroon(n(50), n(2), n(0), n(0)),
            c.addAroonOsc(n(50), n(2), n(0)) };
        check(p[0], "RSI (2)", 200 / 3.0, 800 / 9.0, 800 / 13.0, 2400 / 29.0);
        check(p[1], "StochRSI (2)", 100, 0, 100);
        check(p[2], "MFI (2)", 100, 100, 11400 / 184.0, 16400 / 234.0);
        check(p[3], "CCI (3)", 50, 100, 0, 100);
        check(p[4], "Ultimate Oscillator (1, 2, 3)", 4100 / 63.0, 29300 / 441.0, 470 / 7.0);
        // %K at point 1 is (11 − 8)/(12 − 8) = 75%, using the low and high of the last two points.
        // %D averages two %K values: (75 + 100/3)/2 = 325/6.
        check(p[5], "Fast %K (2)", 75, 100 / 3.0, 75, 50, 80);
        check(p[5], "%D (2)", 325 / 6.0, 325 / 6.0, 62.5, 65);
        check(p[6], "Slow %K (2, 2)", 325 / 6.0, 325 / 6.0, 62.5, 65);
        check(p[6], "%D (2)", 325 / 6.0, 175 / 3.0, 63.75);
        check(p[7], "Aroon Up (2)", 100, 100, 50, 100);
        check(p[7], "Aroon Down (2)", 0, 0, 100, 50);
        check(p[8], "Aroon Oscillator (2)", 100, 100, -50, 50);
    }

    // Williams %R -25 -66.7 -25 -50 -20 on -100 .. 0 with range 40: filled
    // above -40 and below -60, the threshold lines drawn; elsewhere not.
    @Test
    public void thresholdsFillAboveAndBelow()
    {
        CFFinanceChart c = chart();
        // With a range of 40 on −100..0, the thresholds are −100 + 40 = −60 and 0 − 40 = −40.
        CFXYChart p = c.addWilliamR(n(100), n(2), n(0x0000ff), n(40), n(0xff0000), n(0x00ff00));
        // Anti-aliasing is off so sampled pixels show exact colors.
        c.enableAntiAlias(Boolean.FALSE);
        DrawArea d = ((FinanceChart)c.getJavaObj()).makeChart3();
        check(p, "William %R (2)", -25, -200 / 3.0, -25, -50, -20);
        Layer l = layer(p, "William");
        // offsetY moves y from the pane into the combined image.
        int x = l.getXCoor(3), dy = ((XYChart)p.getJavaObj()).offsetY;
        // Point 0 is −25, above −40, so −32 falls in the upper fill. Point 1 is −66.7, so −63
        // falls in the lower fill. At −45 neither fill is drawn.
        assertEquals(0xff0000, d.getPixel(l.getXCoor(0) + 1, l.getYCoor(-32) + dy));
        assertEquals(0x00ff00, d.getPixel(l.getXCoor(1), l.getYCoor(-63) + dy));
        assertEquals(0xfffff0, d.getPixel(x, l.getYCoor(-45) + dy));
        // Rounding may place a threshold line one pixel off, hence three rows are tried.
        for (int k = 0; k < 2; ++k) {       // the lines at -40 and -60, within a pixel
            int y = l.getYCoor(-40 - 20 * k) + dy, color = (k == 0) ? 0xff0000 : 0x00ff00;
            assertTrue((d.getPixel(x, y - 1) == color) || (d.getPixel(x, y) == color) ||
                (d.getPixel(x, y + 1) == color));
        }
        Axis a = ((XYChart)p.getJavaObj()).yAxis;
        assertTrue((a.minValue == -100) && (a.maxValue == 0));
    }

    // Volume-based: CLV 1/3 -1 1/3 1/3 1/3 (0 at the hidden point), times V;
    // volume bars colored by the close's move.
    @Test
    public void volumeBased()
    {
        CFFinanceChart c = chart();
        CFXYChart[] p = { c.addCLV(n(50), n(0)), c.addAccDist(n(50), n(0)),
            c.addChaikinMoneyFlow(n(50), n(2), n(0)), c.addOBV(n(50), n(0)), c.addPVT(n(50), n(0)),
            c.addNVI(n(50), n(2), n(0), n(0)), c.addPVI(n(50), n(2), n(0), n(0)),
            c.addEaseOfMovement(n(50), n(2), n(0), n(0)),
            c.addVolIndicator(n(100), n(0xff0000), n(0x00ff00), n(0x0000ff)) };
        DrawArea d = ((FinanceChart)c.getJavaObj()).makeChart3();
        // CLV at point 1 is ((11 − 9) − (12 − 11))/(12 − 9) = 1/3.
        check(p[0], "Close Location Value", 1 / 3.0, -1, 1 / 3.0, 1 / 3.0, 1 / 3.0);
        // Accumulation adds CLV × V: 200/3, then 200/3 − 100 = −100/3.
        check(p[1], "Accumulation/Distribution", 200 / 3.0, -100 / 3.0, 200 / 3.0, 400 / 3.0, 800 / 3.0);
        check(p[2], "Chaikin Money Flow (2)", 2 / 9.0, -1 / 9.0, 0, 1 / 3.0, 1 / 3.0);
        check(p[3], "OBV", 200, 100, 400, 200, 600);
        double pvt = 400 / 9.0 - 100 / 11.0;
        check(p[4], "PVT", 400 / 9.0, pvt, pvt + 90, pvt + 90 - 200 / 13.0, pvt + 90 - 200 / 13.0 + 400 / 6.0);
        // NVI starts at 1000 and moves only when volume falls: at point 2 (200 → 100) it becomes
        // 1000 × 10/11.
        check(p[5], "NVI", 1000, 10000 / 11.0, 10000 / 11.0, 120000 / 143.0, 120000 / 143.0);
        check(p[5], "NVI SMA (2)", 1000, 10500 / 11.0, 10000 / 11.0, (10000 / 11.0 + 120000 / 143.0) / 2,
            120000 / 143.0);
        check(p[6], "PVI", 11000 / 9.0, 11000 / 9.0, 14300 / 9.0, 14300 / 9.0, 14300 / 9.0 * 14 / 12);
        check(p[7], "EMV", 0.0225, 0.01, 0.015, -0.015, 0.015);
        check(p[7], "EMV SMA (2)", 0.01625, 0.0125, 0, 0);
        // The key ends in the last volume, 400.
        Layer l = layer(p[8], "Vol: 400");
        int y = l.getYCoor(50) + ((XYChart)p[8].getJavaObj()).offsetY;
        // Every volume is at least 100, so y 50 is inside each bar. Point 1's close rose (9 → 11)
        // and takes the first color; point 2 fell and takes the second.
        assertEquals(0xff0000, d.getPixel(l.getXCoor(0), y));
        assertEquals(0x00ff00, d.getPixel(l.getXCoor(1), y));
    }

    // Range-based: true range 3 2 4 3 3 (Wilder averages), highs and lows.
    @Test
    public void rangeBased()
    {
        CFFinanceChart c = chart();
        CFXYChart[] p = { c.addATR(n(50), n(2), n(0), n(0)), c.addADX(n(50), n(2), n(0), n(0), n(0)),
            c.addDonchianWidth(n(50), n(3), n(0)), c.addChaikinVolatility(n(50), n(2), n(1), n(0)) };
        // True range at point 1 is max(12, 9) − min(9, 9) = 3.
        check(p[0], "True Range", 3, 2, 4, 3, 3);
        // Wilder averaging with period 2 gives (3+2)/2 = 2.5, then (2.5 + 4)/2 = 3.25.
        check(p[0], "ATR (2)", 2.5, 3.25, 3.125, 3.0625);
        check(p[1], "+DI (2)", 40, 600 / 13.0, 24, 2200 / 49.0);
        check(p[1], "-DI (2)", 0, 0, 16, 400 / 49.0);
        check(p[1], "ADX (2)", 100, 60, 30 + 450 / 13.0);
        // Points 0 to 2: 12 − 8 = 4.
        check(p[2], "Donchian Width (3)", 4, 5, 4, 5);
        check(p[3], "Chaikin Volatility (2, 1)", -40 / 3.0, 1000 / 39.0, 1000 / 147.0, 1000 / 471.0);
    }

    // Mass index and Chaikin oscillator on 45 points of constant range 2,
    // close at the high, volume 10: EMAs of a straight line lag (p - 1) / 2,
    // so A/D 10, 20 .. gives 10 * (4.5 - 1); the mass index is 25 from the
    // 41st point. On the 6 points above, both leave their panes empty.
    @Test
    public void longPeriods()
    {
        Vector h = new Vector(), l = new Vector(), v = new Vector();
        for (int i = 0; i < 45; ++i) {
            h.add(n(i + 2));
            l.add(n(i));
            v.add(n(10));
        }
        // h is passed for the close, so each close sits at its high, and 38 points are hidden,
        // leaving 7 shown.
        CFFinanceChart c = chart(h, l, h, v, 38);
        CFXYChart[] p = { c.addMassIndex(n(50), n(0), n(0xff0000), n(0x00ff00)),
            c.addChaikinOscillator(n(50), n(0)) };
        check(p[0], "Mass Index", 25, 25, 25, 25, 25);
        check(p[1], "Chaikin Oscillator", 35, 35, 35, 35, 35, 35, 35);
        c = chart();
        p = new CFXYChart[] { c.addMassIndex(n(50), n(0), n(0xff0000), n(0x00ff00)),
            c.addChaikinOscillator(n(50), n(0)) };
        // The main pane (100) plus two 50-high panes gives 200, so the height holds though both
        // panes are empty.
        assertEquals(30 + 200 + 35, ((FinanceChart)c.getJavaObj()).makeChart3().getHeight());
        // With nothing shown, there are no map areas and the key is the bare name.
        check(p[0], "Mass Index");
        check(p[1], "Chaikin Oscillator");
    }
}

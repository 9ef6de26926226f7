package RalriTia;

import static org.junit.Assert.*;

import java.awt.Polygon;
import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class PolarChartTest
{
    static final double[] NESW = { 0, 90, 180, 270 };
    static final double NV = Chart.NoValue;

    // the pixel at (cx + dx * radius, cy + dy * radius)
    static int at(PolarChart p, double dx, double dy)
    {
        // The result is rounded to the nearest pixel. dy grows downward, so N is dy -1.
        return p.makeChart3().getPixel((int)Math.round(p.cx + dx * p.radius),
            (int)Math.round(p.cy + dy * p.radius));
    }

    // whether the rectangle x1..x2, y1..y2 holds a pixel of the color
    static boolean has(PolarChart p, int x1, int y1, int x2, int y2, int color)
    {
        for (int x = x1; x <= x2; ++x)
            for (int y = y1; y <= y2; ++y)
                if (p.makeChart3().getPixel(x, y) == color)
                    return true;
        return false;
    }

    static int[] coords(String coor)
    {
        // Only the first coords value is kept, even across lines ((?s)); everything from its
        // closing quote on is dropped.
        String[] s = coor.replaceAll("(?s).*?coords=\"|\".*", "").split(",");
        int[] ret = new int[s.length];
        for (int i = 0; i < s.length; ++i)
            ret[i] = Integer.parseInt(s[i]);
        return ret;
    }

    // A line (N, E, W with S missing; then E, S, W with N missing) over a
    // spline area of radius 50 at N, E, S, W, tension 0 then 1.
    @Test
    public void lineWithGapsOverSplineArea() throws Exception
    {
        // k = 0 uses tension 0 with S missing; k = 1 uses tension 1 with N missing.
        for (int k = 0; k < 2; ++k) {
            CFPolarChart c = new CFPolarChart(new Double(200), "200");
            c.angularAxis().setLinearScale("0", "360", "90");
            PolarChart p = (PolarChart)c.getJavaObj();
            PolarSplineAreaLayer s = p.addSplineAreaLayer(new double[] { 50, 50, 50, 50 }, 0x00ff00, "A");
            s.setAngles(NESW);
            s.setTension(k);
            PolarLineLayer l = p.addLineLayer((k == 0) ? new double[] { 100, 100, NV, 100 } :
                new double[] { NV, 100, 100, 100 }, 0xff0000, "L");
            l.setAngles(NESW);
            l.setLineWidth(3);
            l.setGapColor(0x0000ff);
            l.setDataSymbol(1, 9, 0xffff00);
            l.setDataLabelStyle(null, 8, 0xff00ff);
            p.addLegend(5, 5);
            File f = File.createTempFile("polar", ".png");
            assertTrue(c.makeChart(f.getPath()) && (f.length() > 0) && f.delete());
            // The line's 100 sets the radial maximum, so the area's 50 is half the radius.
            assertEquals(100, p.radialAxis.maxValue, 0);
            // Either missing point lies between E and W, so the gap line joins E and W through the
            // centre.
            assertEquals(0x0000ff, at(p, 0.75, 0));                     // E - W: the gap line
            // (-0.5, -0.5) is the midpoint of W (-1, 0) and N (0, -1); (0.5, 0.5) is the midpoint
            // of E and S.
            assertEquals((k == 0) ? 0xff0000 : 0xffffff, at(p, -0.5, -0.5)); // closing W - N
            assertEquals((k == 0) ? 0xffffff : 0xff0000, at(p, 0.5, 0.5));   // E - S
            // at 45 degrees, radius 40: inside the rounded spline, outside the straight one
            assertEquals((k == 0) ? 0x00ff00 : 0xffffff, at(p, 0.4 * 0.7071, -0.4 * 0.7071));
            assertEquals(0xffff00, at(p, 1, 0));                        // the symbol at E
            int ex = p.cx + p.radius;
            // The data label is looked for 5 to 20 px above the symbol at E.
            assertTrue(has(p, ex - 8, p.cy - 20, ex + 8, p.cy - 5, 0xff00ff)); // its label
            assertTrue(has(p, 0, 0, 30, 40, 0xffff00));                 // the legend key
            assertEquals(0x00ff00, p.makeChart3().getPixel(12, 10));    // the area's: a box
        }
    }

    // Image map areas sized by symbol scale or map width, with {label},
    // {layerId} and an unknown field; custom labels; no closing line; an
    // area layer.
    @Test
    public void layerImageMapsAndLabels()
    {
        CFPolarChart c = new CFPolarChart("200", new Double(200), new Double(0xffffff));
        c.angularAxis().setLabels(new Vector(Arrays.asList("N", "E", "S", "W")));
        PolarChart p = (PolarChart)c.getJavaObj();
        PolarLineLayer l = p.addLineLayer(new double[] { 100, 50, 100, 50 }, 0xff0000, "L");
        l.setCloseLoop(false);
        l.setLineWidth(3);
        // Points past the scale array use the map width instead, giving sizes 10, 20, then 6.
        l.setSymbolScale(new double[] { 10, 20 });
        l.setImageMapWidth(6);
        l.setHTMLImageMap("a.htm", "{none}", "title='{label} {layerId} {foo}'");
        l.addCustomDataLabel(1, "{label}", null, 10, 0xff00ff);
        PolarLayer a = p.addLayer(new PolarAreaLayer(), new double[] { 30, 30, 30, 30 }, 0x00ff00, null);
        // The asserted pixels fit angles counted in label steps: corners at 45, 135, 225 and 315
        // degrees.
        a.setAngles(new double[] { 0.5, 1.5, 2.5, 3.5 });
        String[] map = l.getHTMLImageMap(null).split("\n");
        int cx = p.cx, cy = p.cy, r = p.radius;
        assertEquals(4, map.length);
        // Half-widths 5, 10 and 3 match sizes 10, 20 and width 6; E sits at half the radius
        // because 50 is half of 100.
        assertArrayEquals(new int[] { cx - 5, cy - r - 5, cx + 5, cy - r + 5 }, coords(map[0]));
        assertArrayEquals(new int[] { cx + r / 2 - 10, cy - 10, cx + r / 2 + 10, cy + 10 },
            coords(map[1]));
        assertArrayEquals(new int[] { cx - 3, cy + r - 3, cx + 3, cy + r + 3 }, coords(map[2]));
        // {none} leaves the href bare, {label} is the angular label, {layerId} is 0 for the first
        // layer, and an unknown field stays as written.
        assertTrue(map[1].endsWith(" href=\"a.htm\" title='E 0 {foo}'>"));
        assertEquals(0xff0000, at(p, 0.25, -0.5));                      // N - E
        assertEquals(0xffffff, at(p, -0.25, -0.5));                     // no W - N
        assertTrue(has(p, cx + r / 2 - 8, cy - 25, cx + r / 2 + 8, cy - 10, 0xff00ff));
        // A square with corners at 0.3 has its edges 0.3 × 0.7071 ≈ 0.21 from the centre, so 0.15
        // at N is inside and 0.25 is outside.
        assertEquals(0x00ff00, at(p, 0, -0.15));                        // inside the area
        assertEquals(0xffffff, at(p, 0.03, -0.25));                     // outside
    }

    // Ticks of linear scales; value 90 at 9 o'clock reversed, at 6 o'clock
    // turned by 90 degrees.
    @Test
    public void ticksReverseAndAngle()
    {
        CFPolarChart c = new CFPolarChart(new Double(200), "200");
        CFAngularAxis x = c.angularAxis();
        x.setLinearScale("0", "100", "25", new Double(5));
        // The end value 100 gives no tick, since the circle closes on 0.
        assertEquals(Arrays.asList(0.0, 25.0, 50.0, 75.0), x.getTicks());
        x.setLinearScale2("0", "360", new Vector(Arrays.asList("N", "E", "S", "W")));
        assertEquals(Arrays.asList(0.0, 90.0, 180.0, 270.0), x.getTicks());
        for (int k = 0; k < 2; ++k) {
            c = new CFPolarChart(new Double(200), "200");
            // k = 0 reverses the axis, putting 90 at 9 o'clock; k = 1 turns it by 90 degrees,
            // putting 90 at 6 o'clock.
            c.angularAxis().setReverse(k == 0);
            c.angularAxis().setAngle(90.0 * k);
            PolarChart p = (PolarChart)c.getJavaObj();
            PolarLineLayer l = p.addLineLayer(new double[] { 1, 1 }, -1, null);
            l.setAngles(new double[] { 0, 90 });
            p.layout();
            // After layout() the -1 color has been replaced by the value asserted.
            assertEquals(0xffff0008, l.color);
            int[] r = coords(l.getImageCoor(1));
            assertEquals(p.cx - ((k == 0) ? p.radius : 0), (r[0] + r[2]) / 2);
            assertEquals(p.cy + ((k == 0) ? 0 : p.radius), (r[1] + r[3]) / 2);
        }
    }

    // Zones (whole radius and between radii), label and axis image maps with
    // labels at values, an added label and a label gap.
    @Test
    public void zonesAndAxisImageMaps()
    {
        CFPolarChart c = new CFPolarChart(new Double(200), "200");
        CFAngularAxis x = c.angularAxis();
        // Label values mix Double and String; "({value})" wraps each in parentheses, as in (90)
        // below.
        x.setLabels2(new Vector(Arrays.asList(0.0, "90", 180.0, 270.0)), "({value})");
        // The added label makes a fifth map entry, the last one.
        x.addLabel("45", "NE");
        x.setLabelGap("10");
        x.setLabelStyle("", "10");
        x.addZone("0", "90", new Double(0x00ff00));
        x.addZone2(90.0, "180", new Double(0x0000ff), "255");
        x.addZone("180", "270", "50", "100", new Double(0xff0000));
        PolarChart p = (PolarChart)c.getJavaObj();
        p.addLineLayer(new double[] { 100 }, -1, null);
        assertEquals(0x00ff00, at(p, 0.2, -0.35));
        assertEquals(0x0000ff, at(p, 0.2, 0.35));
        // 0.53 ≈ 0.75 × 0.7071 and 0.18 ≈ 0.25 × 0.7071, which are radii 75 and 25 at 225 degrees,
        // inside and outside the 50..100 zone.
        assertEquals(0xff0000, at(p, -0.53, 0.53));                     // radius 75 at 225
        assertEquals(0xffffff, at(p, -0.18, 0.18));                     // radius 25 at 225
        String[] map = x.getHTMLImageMap("x.htm", "", "id='{label}'").split("\n");
        assertEquals(5, map.length);
        assertTrue(map[1].endsWith("href=\"x.htm?value=90&label=(90)\" id='(90)'>"));
        assertTrue(map[4].contains("value=45&label=NE"));
        int[] r = coords(map[1]);
        // The label gap of 10 puts the E label's left edge 10 px past the radius.
        assertEquals(p.cx + p.radius + 10, r[0], 1);
        assertTrue((r[1] < p.cy) && (p.cy < r[3]));
        // The offset arguments 5 and 0 shift the areas, so 5 is taken off x below.
        map = x.getAxisImageMap("4", "10", "y.htm", "v={value}", "", "5", "0").split("\n");
        assertEquals(4, map.length);
        assertTrue(map[1].contains("href=\"y.htm?v=135\""));
        int[] q = coords(map[1]);
        Polygon g = new Polygon();
        for (int i = 0; i < q.length; i += 2)
            g.addPoint(q[i] - 5, q[i + 1]);
        // d is the offset at 135 degrees, 5 px beyond the radius. The area holds that point but
        // not one 10 px further in, nor the mirror point at 45 degrees.
        double d = 0.7071 * (p.radius + 5);
        assertTrue(g.contains(p.cx + d, p.cy + d));
        assertFalse(g.contains(p.cx + d - 10, p.cy + d - 10));
        assertFalse(g.contains(p.cx + d, p.cy - d));
    }
}

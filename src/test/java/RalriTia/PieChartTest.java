package RalriTia;

import static org.junit.Assert.*;

import java.awt.Polygon;
import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class PieChartTest
{
    // a 200 x 200 pie at (100, 100), radius 60, of the given values and labels a, b, ...
    static CFPieChart pie(Object... values)
    {
        CFPieChart c = new CFPieChart(new Double(200), "200");
        c.setPieSize("100", new Double(100), "60");
        // More than four values would make subList throw.
        Vector labels = new Vector(Arrays.asList("a", "b", "c", "d").subList(0, values.length));
        c.setData(new Vector(Arrays.asList(values)), labels);
        return c;
    }

    static int pixel(CFPieChart c, double x, double y)
    {
        // Coordinates are truncated, not rounded.
        return ((PieChart)c.getJavaObj()).makeChart3().getPixel((int)x, (int)y);
    }

    // the numbers of a "coords" attribute
    static int[] coords(String coor)
    {
        // Everything up to coords=" and every quote is dropped, so anything else after the value
        // would reach parseInt and throw.
        String[] s = coor.replaceAll(".*coords=\"|\"", "").split(",");
        int[] ret = new int[s.length];
        for (int i = 0; i < s.length; ++i)
            ret[i] = Integer.parseInt(s[i]);
        return ret;
    }

    @Test
    public void flatAnd3DPiesWithExplodedSector() throws Exception
    {
        // Depth 0 gives a flat pie and 20 a 3D one. The side shades are the sector colors with
        // each channel halved: 0xff3333 becomes 0x7f1919 and 0x00ff00 becomes 0x007f00.
        for (int depth = 0; depth <= 20; depth += 20)
        {
            CFPieChart c = pie(1.0, "1", 1.0, 1.0);
            c.set3D(new Double(depth));
            c.sector("1").setExplode("20");
            c.sector("2").setColor(new Double(0x00ff00));
            c.sector("3").setLabelFormat("{label}");
            File f = File.createTempFile("pie", ".png");
            assertTrue(c.makeChart(f.getPath()));
            assertTrue(f.length() > 0);
            f.delete();
            assertEquals(0xff3333, pixel(c, 120, 80));         // sector 0 at 45 degrees
            assertEquals(0x33ff33, pixel(c, 130, 130));        // exploded sector 1 at 135 ...
            // (155, 155) is about 78 px from the centre, beyond radius 60.
            assertEquals(0x33ff33, pixel(c, 155, 155));        // ... out past the radius
            // and left a gap behind it, where a 3D pie shows the side of sector 0
            assertEquals(depth > 0 ? 0x7f1919 : 0xffffff, pixel(c, 103, 103));
            assertEquals(0x00ff00, pixel(c, 80, 120));         // sector 2 colored
            assertEquals(0xffff00, pixel(c, 80, 80));          // sector 3 default color
            // below the front of the pie: the darker side in 3D, background when flat
            assertEquals(depth > 0 ? 0x007f00 : 0xffffff, pixel(c, 70, 160));
            // (70, 30) is about 76 px out, above the pie, so it is background in both cases.
            assertEquals(0xffffff, pixel(c, 70, 30));
        }
    }

    @Test
    public void imageCoorIsTheSectorsArea()
    {
        // A 3 : 1 split gives sector 0 270 degrees and sector 1 the other 90.
        CFPieChart c = pie(3.0, 1.0);
        c.sector("0").setExplode();
        Polygon p0 = new Polygon(), p1 = new Polygon();
        // getImageCoor("10", "5") shifts the points by (10, 5), which is taken off again below.
        int[] a = coords(c.sector("0").getImageCoor()), b = coords(c.sector(1.0).getImageCoor("10", "5"));
        for (int i = 0; i < a.length; i += 2)
            p0.addPoint(a[i], a[i + 1]);
        for (int i = 0; i < b.length; i += 2)
            p1.addPoint(b[i] - 10, b[i + 1] - 5);
        // sector 0 from 0 to 270 degrees (middle 135), sector 1 from 270 to 360 (middle 315)
        assertTrue(p0.contains(135, 135));
        assertFalse(p0.contains(65, 65));
        assertTrue(p1.contains(65, 65));
        assertFalse(p1.contains(135, 135));
    }

    @Test
    public void labelsLieWhereTheirPositionPutsThem()
    {
        CFPieChart c = pie(1.0, 2.0, 1.0);
        c.set3D("10");
        c.sector("1").setLabelPos("30");                       // bottom, below the 3D side
        c.sector("0").setLabelLayout(new Double(Chart.SideLayout), "20");
        c.sector("2").setLabelLayout(new Double(Chart.SideLayout), "20");
        int[] r = coords(c.sector("1").getLabelCoor());
        // The label top is centre 100 + radius 60 + position 30 + 3D depth 10.
        assertEquals(100 + 60 + 30 + 10, r[1]);
        assertEquals(100, (r[0] + r[2]) / 2, 1);
        // Side labels sit 20 px beyond the radius: sector 0's starts at 180, and sector 2's ends
        // at 20 (plus the offset 5).
        assertEquals(100 + 60 + 20, coords(c.sector("0").getLabelCoor())[0]);
        assertEquals(100 - 60 - 20, coords(c.sector("2").getLabelCoor("5", "0"))[2] - 5);
        c = pie(1.0, 1.0);
        c.sector("0").setLabelPos("-30");                      // inside: centred on the point
        r = coords(c.sector("0").getLabelCoor());
        // With two equal sectors, sector 0's middle is at 3 o'clock, so its label centres 30 px
        // in, at x 130, y 100.
        assertEquals(100 + 30, (r[0] + r[2]) / 2, 1);
        assertEquals(100, (r[1] + r[3]) / 2, 1);

        // side labels of neighbouring sectors are stacked, not overlapped
        c = pie(1.0, 1.0, 100.0);
        c.sector("0").setLabelLayout(new Double(Chart.SideLayout));
        c.sector("1").setLabelLayout(new Double(Chart.SideLayout));
        assertTrue(coords(c.sector("1").getLabelCoor())[1] > coords(c.sector("0").getLabelCoor())[3]);
        PieChart p = (PieChart)pie(1.0, 2.0, 5.0).getJavaObj();
        p.layout();
        // Values 1, 2 and 5 total 8, so sector 1 shows 2.0, 25.0 percent and data item 1.
        assertEquals("b 2.0 25.0 1", p.formatLabel("{label} {value|1} {percent|1} {dataItem}", 1));
    }
}

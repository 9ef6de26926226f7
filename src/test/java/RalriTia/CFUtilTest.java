package RalriTia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.junit.Test;

public class CFUtilTest
{
    // A numeric string passes through the wrapper; a bad argument names the
    // method, its position and the type wanted.
    @Test
    public void throughWrapper()
    {
        CFChartViewerBeanInfo info = new CFChartViewerBeanInfo();
        assertNotNull(info.getIcon(" 1 "));
        try
        {
            info.getIcon("big");
            assertTrue(false);
        }
        catch (IllegalArgumentException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("getIcon")
                && e.getMessage().contains("argument 1 must be an integer"));
        }
    }

    @Test
    public void conversions()
    {
        Date d = new GregorianCalendar(2024, 2, 5, 14, 7, 9).getTime();
        double t = new DateTime(2024, 3, 5, 14, 7, 9).getTime();
        Vector v = new Vector(Arrays.asList(1.0, "", null, "2e3", d, new java.sql.Date(d.getTime())));
        Object[] a = { "2.5", Long.valueOf(3), v, "YES", "0", d, 4294967295.0,
            new Object[]{ 2001.0, "x", 1.5 }, new CFChartViewerBeanInfo() };
        CFUtil.translate("f", a, "ddDzzdiSoRalriTia.ChartViewerBeanInfo;");
        assertEquals(2.5, a[0]);
        assertEquals(3.0, a[1]);
        assertArrayEquals(new double[]{1, Chart.NoValue, Chart.NoValue, 2000, t, t}, (double[])a[2], 0);
        assertEquals(Boolean.TRUE, a[3]);
        assertEquals(Boolean.FALSE, a[4]);
        assertEquals(t, a[5]);
        assertEquals(-1, a[6]);
        assertArrayEquals(new String[]{"2001", "x", "1.5"}, (String[])a[7]);
        assertTrue(a[8] instanceof ChartViewerBeanInfo);
    }

    // A signature that fails leaves the arguments as they were for the next
    // one to try; a wrong argument count fails too.
    @Test
    public void signatures()
    {
        Vector labels = new Vector(Arrays.asList("a", "b"));
        Object[] a = { 1.0, "2", labels };
        assertEquals("(argument 3 must be an array of numbers) ", CFUtil.translateNoThrow(a, "ddD"));
        assertSame(labels, a[2]);
        assertEquals("2", a[1]);
        assertEquals(null, CFUtil.translateNoThrow(a, "ddS"));
        assertArrayEquals(new String[]{"a", "b"}, (String[])a[2]);
        assertEquals("(1 arguments given, 2 expected) ", CFUtil.translateNoThrow(new Object[]{1.0}, "dd"));
        assertNotNull(CFUtil.translateNoThrow(new Object[]{"maybe"}, "z"));
        assertNotNull(CFUtil.translateNoThrow(new Object[]{new Vector()}, "jjava.lang.String;"));
    }
}

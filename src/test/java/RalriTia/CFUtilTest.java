package RalriTia;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

public class CFUtilTest
{
    // A numeric string passes through the wrapper; a bad argument names the
    // method, its position and the type wanted.
    @Test
    public void throughWrapper()
    {
        CFChartViewerBeanInfo info = new CFChartViewerBeanInfo();
        // Spaces around a numeric string are accepted.
        assertNotNull(info.getIcon(" 1 "));
        try
        {
            info.getIcon("big");
            fail();
        }
        catch (IllegalArgumentException e)
        {
            assertEquals("Invalid arguments for getIcon: (argument 1 must be an integer) ", e.getMessage());
        }
    }

    @Test
    public void conversions()
    {
        Date d = new GregorianCalendar(2024, 2, 5, 14, 7, 9).getTime();
        double t = new DateTime(2024, 3, 5, 14, 7, 9).getTime();
        Object[] a = { "2.5", 3L, "YES", "0", d, 4294967295.0,
            new Vector(Arrays.asList(1.0, "", null, "2e3", new java.sql.Date(d.getTime()))),
            new Object[]{ 2001.0, "x", 1.5 }, new CFChartViewerBeanInfo() };
        // Each letter converts one argument in place: d to Double, z to Boolean, i to a 32-bit int
        // (so 4294967295 becomes -1), D and S to arrays, and o with a class name ending in ';' to
        // the wrapped Java object.
        CFUtil.translate("f", a, "ddzzdiDSoRalriTia.ChartViewerBeanInfo;");
        assertArrayEquals(new Object[]{ 2.5, 3.0, true, false, t, -1 }, Arrays.copyOf(a, 6));
        // Empty strings and nulls in a number array become NoValue, and a java.sql.Date counts as
        // a date.
        assertArrayEquals(new double[]{ 1, Chart.NoValue, Chart.NoValue, 2000, t }, (double[])a[6], 0);
        // Whole numbers in a string array print without ".0".
        assertArrayEquals(new String[]{ "2001", "x", "1.5" }, (String[])a[7]);
        assertTrue(a[8] instanceof ChartViewerBeanInfo);
    }

    // A signature that fails leaves the arguments as they were for the next
    // one to try; a wrong argument count fails too.
    @Test
    public void signatures()
    {
        Object[] a = { 1.0, "2", new Vector(Arrays.asList("a", "b")) };
        assertEquals("(argument 3 must be an array of numbers) ", CFUtil.translateNoThrow(a, "ddD"));
        assertEquals("2", a[1]);
        assertNull(CFUtil.translateNoThrow(a, "ddS"));
        assertArrayEquals(new Object[]{ 1.0, 2.0, new String[]{"a", "b"} }, a);
        assertEquals("(1 arguments given, 2 expected) ", CFUtil.translateNoThrow(new Object[]{1.0}, "dd"));
        // "maybe" is neither true nor false.
        assertNotNull(CFUtil.translateNoThrow(new Object[]{"maybe"}, "z"));
    }
}

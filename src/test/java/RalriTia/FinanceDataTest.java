package RalriTia;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

public class FinanceDataTest
{
    /**
     * Calendar months count from 0, so this is the given day of January 2024 at local midnight.
     */
    static Date date(int d) { return new GregorianCalendar(2024, 0, d).getTime(); }

    static double at(Vector v, int i) { return ((Number)v.get(i)).doubleValue(); }

    // high >= max(open, close) >= min(open, close) >= low > 0 in every row.
    static void checkHLOC(Vector h, Vector l, Vector o, Vector c)
    {
        for (int i = 0; i < h.size(); ++i)
        {
            double mx = Math.max(at(o, i), at(c, i)), mn = Math.min(at(o, i), at(c, i));
            assertTrue(at(h, i) >= mx && mn >= at(l, i) && at(l, i) > 0);
        }
    }

    static CFFinanceSimulator sim(double seed)
    {
        // A step of 86400 seconds is one day, from 1 to 31 January.
        return new CFFinanceSimulator(seed, date(1), date(31), 86400.0);
    }

    // Same seed, same series; January 2024 has 23 weekdays, from Monday 1st
    // to Wednesday 31st, and the timestamps come back as those Dates.
    @Test
    public void simulator()
    {
        CFFinanceSimulator s = sim(7.0);
        assertEquals(s.getCloseData(), sim(7.0).getCloseData());
        // Another seed must give another series, so the seed really drives the walk.
        assertNotEquals(s.getCloseData(), sim(8.0).getCloseData());
        checkHLOC(s.getHighData(), s.getLowData(), s.getOpenData(), s.getCloseData());
        Date[] t = s.getTimeStamps();
        assertEquals(23, t.length);
        assertEquals(23, s.getVolData().size());
        assertEquals(date(1), t[0]);
        assertEquals(date(31), t[22]);
        for (int i = 0; i < 23; ++i)
        {
            // Chart time is a double, so it is rounded before DateTime takes it; days 0 and 6 are
            // the ones the weekday series leaves out.
            int dow = new DateTime(Math.round(CFUtil.toChartTime(t[i]))).getDayOfWeek();
            assertTrue(dow != 0 && dow != 6 && at(s.getVolData(), i) > 0);
        }
    }

    // Both walks stay inside their limits and step no more than allowed.
    @Test
    public void walks()
    {
        CFRanTable r = new CFRanTable(3.0, 2.0, 300.0);
        // Column 0 starts at 50, moves by -10 to 10 a row and stays within 30 to 70, as the loop
        // checks.
        r.setCol(0.0, 50.0, -10.0, 10.0, 30.0, 70.0);
        // Column 1's step is a fraction of the previous value: no row moves by more than half of
        // the one before.
        r.setCol2(1.0, 100.0, -0.5, 0.5, 50.0, 150.0);
        Vector a = r.getCol(0.0), b = r.getCol(1.0);
        assertEquals(300, a.size());
        // From row 1, since each row is compared with the one before.
        for (int i = 1; i < 300; ++i)
        {
            assertTrue(at(a, i) >= 30 && at(a, i) <= 70 && at(b, i) >= 50 && at(b, i) <= 150);
            assertTrue(Math.abs(at(a, i) - at(a, i - 1)) <= 10);
            assertTrue(Math.abs(at(b, i) - at(b, i - 1)) <= 0.5 * at(b, i - 1));
        }
    }

    // Weekday dates from Monday 1st; 8th to 19th keeps rows 5 to 14 of every column.
    @Test
    public void datesAndSelect()
    {
        CFRanTable[] r = { new CFRanTable(5.0, 5.0, 30.0), new CFRanTable(5.0, 5.0, 30.0) };
        for (CFRanTable t : r)
        {
            t.setDateCol(0.0, date(1), 86400.0, Boolean.TRUE);
            t.setHLOCCols(1.0, 20.0, -5.0, 5.0, 1.0);
        }
        // Weekdays from Monday 1st give rows 0 to 4 for 1 to 5, 5 to 9 for 8 to 12 and 10 to 14
        // for 15 to 19, so 8th to 19th keeps 10 rows.
        assertEquals(10, r[0].selectDate(0.0, date(8), date(19)));
        assertEquals(CFUtil.toChartTime(date(8)), at(r[0].getCol(0.0), 0), 0);
        // r[1] is built the same way but not cut down, so its rows 5 to 14 are what r[0] kept.
        assertEquals(r[1].getCol(4.0).subList(5, 15), r[0].getCol(4.0));
        checkHLOC(r[1].getCol(1.0), r[1].getCol(2.0), r[1].getCol(3.0), r[1].getCol(4.0));
    }
}

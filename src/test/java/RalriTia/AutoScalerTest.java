package RalriTia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AutoScalerTest
{
    static double day(int y, int m, int d)
    {
        return new DateTime(y, m, d).getTime();
    }

    @Test
    public void linearTicks125()
    {
        AutoScaler a = new AutoScaler();
        AutoScaler.Range r = a.autoScale(0, 87, 5, 4);
        assertEquals(100, r.maxValue, 0);
        assertArrayEquals(new double[]{0, 20, 40, 60, 80, 100}, a.getTicks(), 1E-9);
        assertEquals(15, a.getSubTicks().length);
        assertEquals(5, a.getSubTicks()[0], 1E-9);
    }

    // A range crossing zero: the positive side is split over its own share of
    // the segments (AutoScaler.java:201), giving 50 steps, not 20.
    @Test
    public void crossingZero()
    {
        AutoScaler a = new AutoScaler();
        a.setAutoScale(0, 0, 1.7E308);
        a.autoScale(-38, 62, 4, 1);
        assertArrayEquals(new double[]{-50, 0, 50, 100}, a.getTicks(), 1E-9);
    }

    @Test
    public void logTicks()
    {
        AutoScaler a = new AutoScaler();
        a.setScaleType(AutoScaler.AutoLogScale);
        a.setAutoScale(0, 0, 1.7E308);
        a.autoScale(1, 100000, 5, 3);
        assertArrayEquals(new double[]{1, 10, 100, 1000, 1E4, 1E5}, a.getTicks(), 1E-6);
        assertArrayEquals(new double[]{2, 5, 20, 50}, java.util.Arrays.copyOf(a.getSubTicks(), 4), 1E-9);
        assertEquals(10, a.getSubTicks().length);
        a.autoScale(1, 30, 5, 1);
        assertArrayEquals(new double[]{1, 2, 5, 10, 20, 50}, a.getTicks(), 1E-9);
    }

    @Test
    public void dateTicksOnFirstOfMonths()
    {
        AutoScaler a = new AutoScaler();
        a.setScaleType(AutoScaler.AutoDateScale);
        a.autoScale(day(2024, 1, 15), day(2024, 5, 10), 4, 2);
        assertArrayEquals(new double[]{day(2024, 2, 1), day(2024, 3, 1), day(2024, 4, 1),
            day(2024, 5, 1)}, a.getTicks(), 0);
        assertEquals(day(2024, 1, 16), a.getSubTicks()[0], 0);
    }

    // Both date extensions come from the original 80 days (AutoScaler.java:672-673):
    // 10 days each side, not 11.25 below.
    @Test
    public void dateExtension()
    {
        AutoScaler a = new AutoScaler();
        a.setScaleType(AutoScaler.AutoDateScale);
        a.setAutoScale(0.1, 0.1, 1.7E308);
        a.setRounding(false, false);
        AutoScaler.Range r = a.autoScale(day(2024, 1, 11), day(2024, 3, 31), 4, 1);
        assertEquals(day(2024, 1, 1), r.minValue, 0);
        assertEquals(day(2024, 4, 10), r.maxValue, 0);
    }

    @Test
    public void reversedRange()
    {
        AutoScaler a = new AutoScaler();
        AutoScaler.Range r = a.autoScale(87, 0, 5, 1);
        assertEquals(100, r.minValue, 0);
        assertEquals(0, r.maxValue, 0);
        assertEquals(6, a.getTicks().length);
        // A scale from high to low places its ticks from the given position.
        TickGenerator g = new LinearTickGenerator();
        g.makeTicks(95, 0, 95, -30, 0);
        assertArrayEquals(new double[]{5, 35, 65, 95}, g.getTicks(), 1E-9);
        g = new LogTickGenerator();
        g.makeTicks(1.5, 0.5, 1.5, -1.6E308, 0);
        assertArrayEquals(new double[]{LogTickGenerator.log5Value, 1, 1 + LogTickGenerator.log2Value},
            g.getTicks(), 1E-9);
    }
}

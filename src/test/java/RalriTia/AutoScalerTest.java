package RalriTia;

import static org.junit.Assert.*;

import org.junit.Test;

public class AutoScalerTest
{
    static double day(int y, int m, int d)
    {
        return new DateTime(y, m, d).getTime();
    }

    static AutoScaler scaler(int type, double te, double be)
    {
        // A scaler of the given type, with te and be handed to setAutoScale.
        AutoScaler a = new AutoScaler();
        a.setScaleType(type);
        a.setAutoScale(te, be, 1.7E308);
        return a;
    }

    @Test
    public void linearTicks125()
    {
        AutoScaler a = new AutoScaler();
        // Steps of 20 reach 100 above 87; with three sub-ticks in each of the five gaps there are
        // 15, the first at 5.
        a.autoScale(0, 87, 5, 4);
        assertArrayEquals(new double[]{0, 20, 40, 60, 80, 100}, a.getTicks(), 1E-9);
        assertEquals(15, a.getSubTicks().length);
        assertEquals(5, a.getSubTicks()[0], 1E-9);
    }

    // A range crossing zero: the positive side is split over its own share of
    // the segments (AutoScaler.java:201), giving 50 steps, not 20.
    @Test
    public void crossingZero()
    {
        AutoScaler a = scaler(AutoScaler.AutoLinearScale, 0, 0);
        a.autoScale(-38, 62, 4, 1);
        assertArrayEquals(new double[]{-50, 0, 50, 100}, a.getTicks(), 1E-9);
    }

    // Decade ticks with 2 and 5 sub-ticks; 1-2-5 ticks on a short range.
    @Test
    public void logTicks()
    {
        AutoScaler a = scaler(AutoScaler.AutoLogScale, 0, 0);
        a.autoScale(1, 100000, 5, 3);
        // Six decades, with sub-ticks at 2 and 5 in each of the five gaps: 2, 5, 20, 50, ..., so
        // the fourth is 50.
        assertArrayEquals(new double[]{1, 10, 100, 1000, 1E4, 1E5}, a.getTicks(), 1E-6);
        assertEquals(10, a.getSubTicks().length);
        assertEquals(50, a.getSubTicks()[3], 1E-9);
        a.autoScale(1, 30, 5, 1);
        // Under two decades the ticks follow 1-2-5 instead of decades.
        assertArrayEquals(new double[]{1, 2, 5, 10, 20, 50}, a.getTicks(), 1E-9);
    }

    @Test
    public void dateTicksOnFirstOfMonths()
    {
        AutoScaler a = scaler(AutoScaler.AutoDateScale, 1.7E308, 1.7E308);
        // From Jan 15 to May 10 the ticks fall on the first of each month inside the range, not on
        // its ends.
        a.autoScale(day(2024, 1, 15), day(2024, 5, 10), 4, 2);
        assertArrayEquals(new double[]{day(2024, 2, 1), day(2024, 3, 1), day(2024, 4, 1),
            day(2024, 5, 1)}, a.getTicks(), 0);
    }

    // Both date extensions come from the original 80 days
    // (AutoScaler.java:672-673): 10 days each side, not 11.25 below.
    @Test
    public void dateExtension()
    {
        AutoScaler a = scaler(AutoScaler.AutoDateScale, 0.1, 0.1);
        // With rounding off, the ends move only by the extensions.
        a.setRounding(false, false);
        AutoScaler.Range r = a.autoScale(day(2024, 1, 11), day(2024, 3, 31), 4, 1);
        assertEquals(day(2024, 1, 1), r.minValue, 0);
        assertEquals(day(2024, 4, 10), r.maxValue, 0);
    }

    // A reversed range comes back reversed; a scale from high to low places
    // its ticks from the given position (on the 1-2-5 ladder for log).
    @Test
    public void reversedRange()
    {
        AutoScaler a = new AutoScaler();
        AutoScaler.Range r = a.autoScale(87, 0, 5, 1);
        // 87 down to 0 rounds out to 100 and keeps its high-to-low order.
        assertArrayEquals(new double[]{100, 0}, new double[]{r.minValue, r.maxValue}, 0);
        assertEquals(6, a.getTicks().length);
        TickGenerator g = new LinearTickGenerator();
        // Counted down from 95 in steps of 30, the ticks still come back in ascending order.
        g.makeTicks(95, 0, 95, -30, 0);
        assertArrayEquals(new double[]{5, 35, 65, 95}, g.getTicks(), 1E-9);
        g = new LogTickGenerator();
        g.makeTicks(1.5, 0.5, 1.5, -1.6E308, 0);
        // Values here are in log units; the ticks from 1.5 down to 0.5 fall on the 1-2-5 ladder.
        assertArrayEquals(new double[]{LogTickGenerator.log5Value, 1, 1 + LogTickGenerator.log2Value},
            g.getTicks(), 1E-9);
    }
}

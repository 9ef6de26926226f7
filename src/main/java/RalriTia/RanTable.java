package RalriTia;

import java.util.Arrays;
import java.util.Random;

//
// A seeded table of random numbers, columns of which can be random values,
// random walks or dates.
//
public class RanTable
{
    private Random random;
    private double[][] data;    // data[col][row]
    private int rows;           // the rows in use

    //
    // A table of noOfCols columns of noOfRows zeros, its random numbers drawn
    // from a generator seeded with seed.
    //
    public RanTable(int seed, int noOfCols, int noOfRows)
    {
        random = new Random(seed);
        data = new double[noOfCols][noOfRows];
        rows = noOfRows;
    }

    //
    // Uniform random values between minValue and maxValue.
    //
    public void setCol(int col, double minValue, double maxValue)
    {
        for (int i = 0; i < rows; ++i)
            data[col][i] = minValue + random.nextDouble() * (maxValue - minValue);
    }

    //
    // A random walk from startValue, each step between minDelta and maxDelta,
    // kept within lowerLimit and upperLimit.
    //
    public void setCol(int col, double startValue, double minDelta, double maxDelta,
        double lowerLimit, double upperLimit)
    {
        walk(col, startValue, minDelta, maxDelta, lowerLimit, upperLimit, false);
    }
    public void setCol(int col, double startValue, double minDelta, double maxDelta,
        double lowerLimit) {
        setCol(col, startValue, minDelta, maxDelta, lowerLimit, 1E308);
    }
    public void setCol(int col, double startValue, double minDelta, double maxDelta) {
        setCol(col, startValue, minDelta, maxDelta, -1E308, 1E308);
    }

    //
    // A random walk whose steps are ratios of the current value.
    //
    public void setCol2(int col, double startValue, double minDelta, double maxDelta,
        double lowerLimit, double upperLimit)
    {
        walk(col, startValue, minDelta, maxDelta, lowerLimit, upperLimit, true);
    }
    public void setCol2(int col, double startValue, double minDelta, double maxDelta,
        double lowerLimit) {
        setCol2(col, startValue, minDelta, maxDelta, lowerLimit, 1E308);
    }
    public void setCol2(int col, double startValue, double minDelta, double maxDelta) {
        setCol2(col, startValue, minDelta, maxDelta, -1E308, 1E308);
    }

    //
    // Fills col with a random walk from startValue (kept within lower and
    // upper), each step adding a delta between minDelta and maxDelta, or that
    // delta times the current value if ratio.
    //
    private void walk(int col, double startValue, double minDelta, double maxDelta,
        double lower, double upper, boolean ratio)
    {
        double v = limit(startValue, lower, upper);
        for (int i = 0; i < rows; ++i)
        {
            data[col][i] = v;
            v = step(v, minDelta, maxDelta, lower, upper, ratio);
        }
    }

    //
    // The next value of a walk from v (see walk), kept within lower and upper.
    //
    private double step(double v, double minDelta, double maxDelta, double lower,
        double upper, boolean ratio)
    {
        double d = minDelta + random.nextDouble() * (maxDelta - minDelta);
        return limit(ratio ? v + v * d : v + d, lower, upper);
    }

    //
    // v moved into the range lower to upper.
    //
    private static double limit(double v, double lower, double upper)
    {
        return Math.max(lower, Math.min(upper, v));
    }

    //
    // Dates from startTime, step seconds apart; with weekdaysOnly, dates on a
    // Saturday or Sunday are passed over (more steps taken).
    //
    public void setDateCol(int col, double startTime, double step, boolean weekdaysOnly)
    {
        double t = startTime;
        for (int i = 0; i < rows; ++i, t += step)
        {
            while (weekdaysOnly && step > 0
                && new DateTime((long)Math.floor(t)).getDayOfWeek() % 6 == 0)
                t += step;
            data[col][i] = t;
        }
    }
    public void setDateCol(int col, double startTime, double step) {
        setDateCol(col, startTime, step, false);
    }

    //
    // Four columns (high, low, open, close) from col on, from a random walk as
    // setCol's: each open is a step from the close before (the first from
    // startValue), each close a step from its open; high and low lie up to a
    // quarter of the delta range beyond them, all within the limits.
    //
    public void setHLOCCols(int col, double startValue, double minDelta, double maxDelta,
        double lowerLimit, double upperLimit)
    {
        double close = limit(startValue, lowerLimit, upperLimit);
        double spread = Math.abs(maxDelta - minDelta) / 4;
        for (int i = 0; i < rows; ++i)
        {
            double open = step(close, minDelta, maxDelta, lowerLimit, upperLimit, false);
            close = step(open, minDelta, maxDelta, lowerLimit, upperLimit, false);
            data[col][i] = limit(Math.max(open, close) + random.nextDouble() * spread,
                lowerLimit, upperLimit);
            data[col + 1][i] = limit(Math.min(open, close) - random.nextDouble() * spread,
                lowerLimit, upperLimit);
            data[col + 2][i] = open;
            data[col + 3][i] = close;
        }
    }
    public void setHLOCCols(int col, double startValue, double minDelta, double maxDelta,
        double lowerLimit) {
        setHLOCCols(col, startValue, minDelta, maxDelta, lowerLimit, 1E308);
    }
    public void setHLOCCols(int col, double startValue, double minDelta, double maxDelta) {
        setHLOCCols(col, startValue, minDelta, maxDelta, 0, 1E308);
    }

    //
    // Keeps the rows whose date in col lies in the range (both ends included),
    // in every column; returns their count.
    //
    public int selectDate(int col, double startTime, double endTime)
    {
        int n = 0;
        for (int i = 0; i < rows; ++i)
        {
            if (data[col][i] < startTime || data[col][i] > endTime)
                continue;
            for (int c = 0; c < data.length; ++c)
                data[c][n] = data[c][i];
            ++n;
        }
        return rows = n;
    }

    //
    // The values of col in the rows in use.
    //
    public double[] getCol(int col)
    {
        return Arrays.copyOf(data[col], rows);
    }
}

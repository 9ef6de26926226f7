package RalriTia;

//
// A seeded table of random numbers, columns of which can be random values,
// random walks or dates.
//
public class RanTable
{
    public RanTable(int seed, int noOfCols, int noOfRows)
    {
        throw new UnsupportedOperationException("RanTable: issue 7");
    }

    //
    // Uniform random values between minValue and maxValue.
    //
    public void setCol(int col, double minValue, double maxValue)
    {
        throw new UnsupportedOperationException("RanTable.setCol: issue 7");
    }

    //
    // A random walk from startValue, each step between minDelta and maxDelta,
    // kept within lowerLimit and upperLimit.
    //
    public void setCol(int col, double startValue, double minDelta, double maxDelta,
        double lowerLimit, double upperLimit)
    {
        throw new UnsupportedOperationException("RanTable.setCol: issue 7");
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
        throw new UnsupportedOperationException("RanTable.setCol2: issue 7");
    }
    public void setCol2(int col, double startValue, double minDelta, double maxDelta,
        double lowerLimit) {
        setCol2(col, startValue, minDelta, maxDelta, lowerLimit, 1E308);
    }
    public void setCol2(int col, double startValue, double minDelta, double maxDelta) {
        setCol2(col, startValue, minDelta, maxDelta, -1E308, 1E308);
    }

    //
    // Dates from startTime, step seconds apart.
    //
    public void setDateCol(int col, double startTime, double step, boolean weekdaysOnly)
    {
        throw new UnsupportedOperationException("RanTable.setDateCol: issue 7");
    }
    public void setDateCol(int col, double startTime, double step) {
        setDateCol(col, startTime, step, false);
    }

    //
    // Four columns (high, low, open, close) from a random walk.
    //
    public void setHLOCCols(int col, double startValue, double minDelta, double maxDelta,
        double lowerLimit, double upperLimit)
    {
        throw new UnsupportedOperationException("RanTable.setHLOCCols: issue 7");
    }
    public void setHLOCCols(int col, double startValue, double minDelta, double maxDelta,
        double lowerLimit) {
        setHLOCCols(col, startValue, minDelta, maxDelta, lowerLimit, 1E308);
    }
    public void setHLOCCols(int col, double startValue, double minDelta, double maxDelta) {
        setHLOCCols(col, startValue, minDelta, maxDelta, 0, 1E308);
    }

    //
    // Keeps the rows whose date in col lies in the range; returns their count.
    //
    public int selectDate(int col, double startTime, double endTime)
    {
        throw new UnsupportedOperationException("RanTable.selectDate: issue 7");
    }

    public double[] getCol(int col)
    {
        throw new UnsupportedOperationException("RanTable.getCol: issue 7");
    }
}

package RalriTia;

import java.util.Date;

//
// Simulates a seeded series of stock prices and volumes.
//
public class FinanceSimulator
{
    // columns: 0 date, 1 high, 2 low, 3 open, 4 close, 5 volume
    private RanTable table;

    //
    // One point every resolution seconds from startTime to endTime (chart times,
    // both included); daily resolution skips weekends. Prices are a random walk
    // from 100 kept at 10 or above, volumes uniform between 100 and 1000.
    //
    public FinanceSimulator(int seed, double startTime, double endTime, int resolution)
    {
        int n = (resolution > 0 && endTime >= startTime)
            ? (int)((endTime - startTime) / resolution) + 1 : 0;
        table = new RanTable(seed, 6, n);
        table.setDateCol(0, startTime, resolution, resolution == 86400);
        table.setHLOCCols(1, 100, -5, 5, 10, 1E308);
        table.setCol(5, 100, 1000);
        table.selectDate(0, startTime, endTime);
    }

    //
    // The times of the points as java.util.Date's.
    //
    public Date[] getTimeStamps()
    {
        double[] t = table.getCol(0);
        Date[] ret = new Date[t.length];
        for (int i = 0; i < t.length; ++i)
            ret[i] = new DateTime(Math.round(t[i])).toDate();
        return ret;
    }

    public double[] getHighData() { return table.getCol(1); }
    public double[] getLowData() { return table.getCol(2); }
    public double[] getOpenData() { return table.getCol(3); }
    public double[] getCloseData() { return table.getCol(4); }
    public double[] getVolData() { return table.getCol(5); }
}

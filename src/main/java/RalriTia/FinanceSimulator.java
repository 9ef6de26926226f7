package RalriTia;

import java.util.Date;

//
// Simulates a seeded series of stock prices and volumes.
//
public class FinanceSimulator
{
    //
    // One point every resolution seconds from startTime to endTime (chart times).
    //
    public FinanceSimulator(int seed, double startTime, double endTime, int resolution)
    {
        throw new UnsupportedOperationException("FinanceSimulator: issue 7");
    }

    public Date[] getTimeStamps() { throw new UnsupportedOperationException("FinanceSimulator: issue 7"); }
    public double[] getHighData() { throw new UnsupportedOperationException("FinanceSimulator: issue 7"); }
    public double[] getLowData() { throw new UnsupportedOperationException("FinanceSimulator: issue 7"); }
    public double[] getOpenData() { throw new UnsupportedOperationException("FinanceSimulator: issue 7"); }
    public double[] getCloseData() { throw new UnsupportedOperationException("FinanceSimulator: issue 7"); }
    public double[] getVolData() { throw new UnsupportedOperationException("FinanceSimulator: issue 7"); }
}

/*
 * Wraps a FinanceSimulator for loosely typed callers. The public constructor converts four
 * arguments and builds the simulator. The getters then hand back its price and volume series as
 * Vectors via CFUtil, and its time stamps as an array.
 */
package RalriTia;

import java.util.Date;
import java.util.Vector;

public class CFFinanceSimulator {
    FinanceSimulator self;

    CFFinanceSimulator(FinanceSimulator arg) { init(arg); }
    void init(FinanceSimulator self) {
        this.self = self;
    }
    public Object getJavaObj() { return self; }

    /**
     * Leaves self null; init must run before any getter is used.
     */
    CFFinanceSimulator() {
    }

    public CFFinanceSimulator(Object _arg0, Object _arg1, Object _arg2, Object _arg3) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2, _arg3 };
        // The signature expects an int, two doubles, then an int, matching the order passed to the
        // FinanceSimulator constructor.
        CFUtil.translate("RalriTia.FinanceSimulator", args, "iddi");
        init(new FinanceSimulator(((Number)args[0]).intValue(), ((Number)args[1]).doubleValue(), ((Number)args[2]).doubleValue(), ((Number)args[3]).intValue()));
    }

    public Vector getLowData() {
        return CFUtil.convertToVector(self.getLowData());
    }

    public Date[] getTimeStamps() {
        Date [] result = self.getTimeStamps();
        // A null result from the simulator becomes an empty array, so callers can loop without a
        // null check.
        return (null == result) ? new Date[0] : result;
    }

    public Vector getCloseData() {
        return CFUtil.convertToVector(self.getCloseData());
    }

    public Vector getVolData() {
        return CFUtil.convertToVector(self.getVolData());
    }

    public Vector getOpenData() {
        return CFUtil.convertToVector(self.getOpenData());
    }

    public Vector getHighData() {
        return CFUtil.convertToVector(self.getHighData());
    }
}

/*
 * Wraps a PolarChart for loosely typed callers: each constructor runs its Object arguments through
 * CFUtil.translate with a signature string, reads them as ints, builds the chart and registers it
 * through init, and angularAxis wraps the chart's axis in turn.
 */
package RalriTia;

public class CFPolarChart extends CFBaseChart {

    PolarChart self;

    /**
     * Stores the chart here, then hands it to CFBaseChart.init so both refer to the same object.
     */
    void init(PolarChart p) {
        self = p;
        super.init(p);
    }

    public Object getJavaObj() { return self; }

    public CFPolarChart(Object arg0, Object arg1) {

        // After translation each slot is cast to Number and truncated by intValue, so a Double
        // 400.7 becomes 400.
        Object[] argv = { arg0, arg1 };
        CFUtil.translate("RalriTia.PolarChart", argv, "ii");
        init(new PolarChart(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue()));
    }

    public CFPolarChart(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        CFUtil.translate("RalriTia.PolarChart", argv, "iii");
        init(new PolarChart(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue()));
    }

    public CFPolarChart(Object arg0, Object arg1, Object arg2, Object arg3) {

        Object[] argv = { arg0, arg1, arg2, arg3 };
        CFUtil.translate("RalriTia.PolarChart", argv, "iiii");
        init(new PolarChart(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue()));
    }

    public CFPolarChart(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4 };
        CFUtil.translate("RalriTia.PolarChart", argv, "iiiii");
        init(new PolarChart(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue(), ((Number)(argv[4])).intValue()));
    }

    public CFAngularAxis angularAxis() {
        return new CFAngularAxis(self.angularAxis());
    }

}

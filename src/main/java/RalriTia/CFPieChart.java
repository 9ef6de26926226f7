/*
 * Builds a PieChart from CFML arguments and forwards its setup calls. Each method packs its
 * Objects into an array, runs them through CFUtil.translate with a signature string, casts them
 * and calls the PieChart. Each constructor passes the chart to CFBaseChart through init, so the
 * inherited output methods draw this same chart.
 */
package RalriTia;

public class CFPieChart extends CFBaseChart {

    PieChart self;

    void init(PieChart p) {
        self = p;
        super.init(p);
    }

    public Object getJavaObj() { return self; }

    public CFPieChart(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        // All four constructors give translate the PieChart class name and differ only in taking
        // two to five int arguments.
        CFUtil.translate("RalriTia.PieChart", argv, "ii");
        init(new PieChart(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue()));
    }

    public CFPieChart(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        CFUtil.translate("RalriTia.PieChart", argv, "iii");
        init(new PieChart(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue()));
    }

    public CFPieChart(Object arg0, Object arg1, Object arg2, Object arg3) {

        Object[] argv = { arg0, arg1, arg2, arg3 };
        CFUtil.translate("RalriTia.PieChart", argv, "iiii");
        init(new PieChart(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue()));
    }

    public CFPieChart(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4 };
        CFUtil.translate("RalriTia.PieChart", argv, "iiiii");
        init(new PieChart(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue(), ((Number)(argv[4])).intValue()));
    }

    public void setPieSize(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        CFUtil.translate("setPieSize", argv, "iii");
        // All three arguments are read as ints.
        self.setPieSize(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue());
    }

    public void setData(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        // D and S mark a double array and a String array, which are cast straight to the types
        // setData takes.
        CFUtil.translate("setData", argv, "DS");
        self.setData(((double[])(argv[0])), ((String[])(argv[1])));
    }

    public void set3D(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("set3D", argv, "i");
        self.set3D(((Number)(argv[0])).intValue());
    }

    public CFSector sector(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("sector", argv, "i");
        // A new CFSector wraps the result on every call.
        return new CFSector(self.sector(((Number)(argv[0])).intValue()));
    }

}

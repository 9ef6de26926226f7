/*
 * Wraps an XYChart for loosely typed callers: every add*Layer overload copies its Object arguments
 * into an array, runs them through CFUtil.translate under the method's name with a signature
 * string, casts the slots to the XYChart parameter types, calls the matching XYChart method and
 * wraps the returned layer in its CF counterpart. The spline, step line, scatter and trend
 * overloads all follow the same one-, two- and three-argument pattern.
 */
package RalriTia;

public class CFXYChart extends CFBaseChart {
    /**
     * The wrapped chart; getJavaObj hands it back to callers that need the plain Java object.
     */
    XYChart self;

    CFXYChart(XYChart arg) { init(arg); }
    /**
     * Sets self before CFBaseChart.init so both hold the same chart; the constructor is
     * package-private, so these wrappers are only made from inside the package around an existing
     * XYChart.
     */
    void init(XYChart self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }

    public CFSplineLayer addSplineLayer(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        // The signature letters line up with the casts below: D is read as double[], i as a Number
        // truncated by intValue and s as a String; a slot holding another type after translation
        // throws ClassCastException.
        CFUtil.translate("addSplineLayer", args, "D");
        // Each call builds a new CFSplineLayer wrapper around the layer that XYChart returns.
        return new CFSplineLayer(self.addSplineLayer((double[])args[0]));
    }

    public CFSplineLayer addSplineLayer(Object _arg0, Object _arg1) {
        Object[] args = new Object[] { _arg0, _arg1 };
        CFUtil.translate("addSplineLayer", args, "Di");
        return new CFSplineLayer(self.addSplineLayer((double[])args[0], ((Number)args[1]).intValue()));
    }

    public CFSplineLayer addSplineLayer(Object _arg0, Object _arg1, Object _arg2) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2 };
        CFUtil.translate("addSplineLayer", args, "Dis");
        return new CFSplineLayer(self.addSplineLayer((double[])args[0], ((Number)args[1]).intValue(), (String)args[2]));
    }

    public CFStepLineLayer addStepLineLayer(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        CFUtil.translate("addStepLineLayer", args, "D");
        return new CFStepLineLayer(self.addStepLineLayer((double[])args[0]));
    }

    public CFStepLineLayer addStepLineLayer(Object _arg0, Object _arg1) {
        Object[] args = new Object[] { _arg0, _arg1 };
        CFUtil.translate("addStepLineLayer", args, "Di");
        return new CFStepLineLayer(self.addStepLineLayer((double[])args[0], ((Number)args[1]).intValue()));
    }

    public CFStepLineLayer addStepLineLayer(Object _arg0, Object _arg1, Object _arg2) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2 };
        CFUtil.translate("addStepLineLayer", args, "Dis");
        return new CFStepLineLayer(self.addStepLineLayer((double[])args[0], ((Number)args[1]).intValue(), (String)args[2]));
    }

    public CFScatterLayer addScatterLayer(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        CFUtil.translate("addScatterLayer", args, "D");
        return new CFScatterLayer(self.addScatterLayer((double[])args[0]));
    }

    public CFScatterLayer addScatterLayer(Object _arg0, Object _arg1) {
        Object[] args = new Object[] { _arg0, _arg1 };
        CFUtil.translate("addScatterLayer", args, "Di");
        return new CFScatterLayer(self.addScatterLayer((double[])args[0], ((Number)args[1]).intValue()));
    }

    public CFScatterLayer addScatterLayer(Object _arg0, Object _arg1, Object _arg2) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2 };
        CFUtil.translate("addScatterLayer", args, "Dis");
        return new CFScatterLayer(self.addScatterLayer((double[])args[0], ((Number)args[1]).intValue(), (String)args[2]));
    }

    public CFTrendLayer addTrendLayer(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        CFUtil.translate("addTrendLayer", args, "D");
        return new CFTrendLayer(self.addTrendLayer((double[])args[0]));
    }

    public CFTrendLayer addTrendLayer(Object _arg0, Object _arg1) {
        Object[] args = new Object[] { _arg0, _arg1 };
        CFUtil.translate("addTrendLayer", args, "Di");
        return new CFTrendLayer(self.addTrendLayer((double[])args[0], ((Number)args[1]).intValue()));
    }

    public CFTrendLayer addTrendLayer(Object _arg0, Object _arg1, Object _arg2) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2 };
        CFUtil.translate("addTrendLayer", args, "Dis");
        return new CFTrendLayer(self.addTrendLayer((double[])args[0], ((Number)args[1]).intValue(), (String)args[2]));
    }
}

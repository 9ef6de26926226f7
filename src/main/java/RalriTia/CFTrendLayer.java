/*
 * Wraps a TrendLayer for callers that pass Object arguments, building on CFLayer so the base
 * wrapper holds the same layer object. The band methods and setImageMapWidth route their arguments
 * through CFUtil.translate with a code string, then cast and forward them. The statistic getters
 * return the wrapped layer's doubles directly. Each band overload fixes its own arity, from two to
 * seven arguments, with the first read as a double and the rest as ints; getLine wraps the
 * returned line in a new CFLineObj.
 */
package RalriTia;

public class CFTrendLayer extends CFLayer
{
    /**
     * The TrendLayer forwarded to; init sets it and also hands it to CFLayer.init.
     */
    TrendLayer self;

    CFTrendLayer(TrendLayer s) { init(s); }

    void init(TrendLayer s)
    {
        self = s;
        // Called after self is assigned, so the base class and this class refer to the same
        // TrendLayer.
        super.init(self);
    }

    public Object getJavaObj() { return self; }

    /**
     * Leaves self null without calling init; every method below throws NullPointerException until
     * init supplies a layer.
     */
    CFTrendLayer() { self = null; }

    public void addConfidenceBand(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        // Code "di": argument 0 becomes a double, so a value such as 0.95 keeps its fraction,
        // while argument 1 is truncated to int.
        CFUtil.translate("addConfidenceBand", argv, "di");
        self.addConfidenceBand(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).intValue());
    }

    public void addConfidenceBand(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        CFUtil.translate("addConfidenceBand", argv, "dii");
        self.addConfidenceBand(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue());
    }

    public void addConfidenceBand(Object arg0, Object arg1, Object arg2, Object arg3) {

        Object[] argv = { arg0, arg1, arg2, arg3 };
        CFUtil.translate("addConfidenceBand", argv, "diii");
        self.addConfidenceBand(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue());
    }

    public void addConfidenceBand(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4 };
        CFUtil.translate("addConfidenceBand", argv, "diiii");
        self.addConfidenceBand(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue(), ((Number)(argv[4])).intValue());
    }

    public void addConfidenceBand(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4, arg5 };
        CFUtil.translate("addConfidenceBand", argv, "diiiii");
        self.addConfidenceBand(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue(), ((Number)(argv[4])).intValue(), ((Number)(argv[5])).intValue());
    }

    public void addConfidenceBand(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4, arg5, arg6 };
        // The code string, the array and the casts each cover seven arguments in the same order; a
        // new overload needs all three kept in step.
        CFUtil.translate("addConfidenceBand", argv, "diiiiii");
        self.addConfidenceBand(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue(), ((Number)(argv[4])).intValue(), ((Number)(argv[5])).intValue(), ((Number)(argv[6])).intValue());
    }

    public void setImageMapWidth(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setImageMapWidth", argv, "i");
        self.setImageMapWidth(((Number)(argv[0])).intValue());
    }

    /**
     * Takes no arguments, so no translation happens; the value is whatever the wrapped TrendLayer
     * returns.
     */
    public double getSlope() { return self.getSlope(); }

    public double getCorrelation() { return self.getCorrelation(); }

    public double getIntercept() { return self.getIntercept(); }

    public void addPredictionBand(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        CFUtil.translate("addPredictionBand", argv, "di");
        // Same d-then-i pattern as the confidence-band overloads: only argument 0 keeps a
        // fraction, so passing 2.5 as argument 1 reaches the layer as 2.
        self.addPredictionBand(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).intValue());
    }

    public void addPredictionBand(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        CFUtil.translate("addPredictionBand", argv, "dii");
        self.addPredictionBand(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue());
    }

    public void addPredictionBand(Object arg0, Object arg1, Object arg2, Object arg3) {

        Object[] argv = { arg0, arg1, arg2, arg3 };
        CFUtil.translate("addPredictionBand", argv, "diii");
        self.addPredictionBand(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue());
    }

    public void addPredictionBand(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4 };
        CFUtil.translate("addPredictionBand", argv, "diiii");
        self.addPredictionBand(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue(), ((Number)(argv[4])).intValue());
    }

    public void addPredictionBand(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4, arg5 };
        CFUtil.translate("addPredictionBand", argv, "diiiii");
        self.addPredictionBand(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue(), ((Number)(argv[4])).intValue(), ((Number)(argv[5])).intValue());
    }

    public void addPredictionBand(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4, arg5, arg6 };
        CFUtil.translate("addPredictionBand", argv, "diiiiii");
        self.addPredictionBand(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue(), ((Number)(argv[4])).intValue(), ((Number)(argv[5])).intValue(), ((Number)(argv[6])).intValue());
    }

    public double getStdError() { return self.getStdError(); }

    /**
     * A new CFLineObj is made on each call, so two calls return distinct wrappers.
     */
    public CFLineObj getLine() { return new CFLineObj(self.getLine()); }

}

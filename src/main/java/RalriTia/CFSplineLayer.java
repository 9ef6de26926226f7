/*
 * Wraps a SplineLayer and shares it with the CFLineLayer base through init. It adds setTension,
 * which converts its argument to a double.
 */
package RalriTia;

public class CFSplineLayer extends CFLineLayer
{
    SplineLayer self;

    CFSplineLayer(SplineLayer s) { init(s); }

    void init(SplineLayer s)
    {
        self = s;
        // Runs after self is assigned, so both classes refer to one layer object.
        super.init(self);
    }

    public Object getJavaObj() { return self; }

    public CFSplineLayer()
    {
        init(new SplineLayer());
    }

    public void setTension(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setTension", argv, "d");
        self.setTension(((Number)(argv[0])).doubleValue());
    }

}

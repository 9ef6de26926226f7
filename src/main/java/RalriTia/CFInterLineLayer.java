/*
 * Wraps an InterLineLayer behind the CFLayer surface, storing it in self and in the base through
 * init; setGapColor forwards one or two converted ints.
 */
package RalriTia;

public class CFInterLineLayer extends CFLayer {
    InterLineLayer self;

    CFInterLineLayer(InterLineLayer arg) { init(arg); }
    void init(InterLineLayer self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }

    /**
     * Leaves self null, so init must be called before setGapColor is used.
     */
    CFInterLineLayer() {
    }

    public void setGapColor(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        CFUtil.translate("setGapColor", args, "i");
        self.setGapColor(((Number)args[0]).intValue());
    }

    public void setGapColor(Object _arg0, Object _arg1) {
        Object[] args = new Object[] { _arg0, _arg1 };
        CFUtil.translate("setGapColor", args, "ii");
        self.setGapColor(((Number)args[0]).intValue(), ((Number)args[1]).intValue());
    }
}

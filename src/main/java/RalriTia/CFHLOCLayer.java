/*
 * Wraps an HLOCLayer behind the CFBaseBoxLayer surface. init stores the layer in self, then passes
 * it to the base init. setColorMethod converts three or four untyped arguments and forwards them
 * to the layer.
 */
package RalriTia;

public class CFHLOCLayer extends CFBaseBoxLayer {
    HLOCLayer self;

    CFHLOCLayer(HLOCLayer arg) { init(arg); }
    void init(HLOCLayer self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }

    public CFHLOCLayer() {
        init(new HLOCLayer());
    }

    public void setColorMethod(Object _arg0, Object _arg1, Object _arg2) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2 };
        CFUtil.translate("setColorMethod", args, "iii");
        self.setColorMethod(((Number)args[0]).intValue(), ((Number)args[1]).intValue(), ((Number)args[2]).intValue());
    }

    public void setColorMethod(Object _arg0, Object _arg1, Object _arg2, Object _arg3) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2, _arg3 };
        // The fourth argument must fit a Number and is forwarded as a double, while the first
        // three are narrowed to int.
        CFUtil.translate("setColorMethod", args, "iiid");
        self.setColorMethod(((Number)args[0]).intValue(), ((Number)args[1]).intValue(), ((Number)args[2]).intValue(), ((Number)args[3]).doubleValue());
    }
}

/*
 * Wraps a CandleStickLayer so callers reach it through the CFBaseBoxLayer surface, and keeps the
 * wrapped layer in self.
 */
package RalriTia;

public class CFCandleStickLayer extends CFBaseBoxLayer {
    CandleStickLayer self;

    CFCandleStickLayer(CandleStickLayer arg) { init(arg); }
    void init(CandleStickLayer self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }

    public CFCandleStickLayer() {
        init(new CandleStickLayer());
    }
}

/*
 * Wraps a BarLayer for CFML and also passes it to CFLayer's init.
 */
package RalriTia;

public class CFBarLayer extends CFLayer {
    BarLayer self;

    CFBarLayer(BarLayer arg) { init(arg); }
    void init(BarLayer self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }
}

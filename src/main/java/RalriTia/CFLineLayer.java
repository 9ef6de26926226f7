/*
 * Wraps a LineLayer for CFML and also passes it to CFLayer's init.
 */
package RalriTia;

public class CFLineLayer extends CFLayer {
    LineLayer self;

    CFLineLayer(LineLayer arg) { init(arg); }
    void init(LineLayer self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }

    CFLineLayer() {
    }
}

/*
 * Holds a BaseBoxLayer; the no-argument constructor leaves it null until init is called.
 */
package RalriTia;

public class CFBaseBoxLayer extends CFLayer {
    BaseBoxLayer self;

    void init(BaseBoxLayer self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }

    CFBaseBoxLayer() {
    }
}

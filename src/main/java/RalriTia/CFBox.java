/*
 * Holds a Box for CFML; the constructor leaves it unset until init is called.
 */
package RalriTia;

public class CFBox {
    Box self;

    void init(Box self) {
        this.self = self;
    }
    public Object getJavaObj() { return self; }

    CFBox() {
    }
}

/*
 * Holds a Line for CFML and hands it back through getJavaObj.
 */
package RalriTia;

public class CFLineObj {
    Line self;

    CFLineObj(Line arg) { init(arg); }
    void init(Line self) {
        this.self = self;
    }
    public Object getJavaObj() { return self; }
}

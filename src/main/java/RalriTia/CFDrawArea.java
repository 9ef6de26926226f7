/*
 * Lets CFML drive its own DrawArea: size it, load into it and make text on it.
 */
package RalriTia;

public class CFDrawArea {

    DrawArea self;

    void init(DrawArea s) { self = s; }

    public Object getJavaObj() { return self; }

    /**
     * The public constructor creates the DrawArea, so no init call is needed before the other
     * methods.
     */
    public CFDrawArea() { init(new DrawArea()); }

    public void setSize(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        CFUtil.translate("setSize", argv, "iii");
        self.setSize(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue());
    }

    public boolean load(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("load", argv, "s");
        return self.load(((String)(argv[0])));
    }

    public CFTTFText text(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        CFUtil.translate("text", argv, "ssd");
        // Each call wraps the new TTFText in a fresh CFTTFText; the size is read as a double.
        return new CFTTFText(self.text(((String)(argv[0])), ((String)(argv[1])), ((Number)(argv[2])).doubleValue()));
    }

}

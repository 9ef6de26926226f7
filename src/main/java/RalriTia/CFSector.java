/*
 * Wraps a Sector so callers can pass loosely typed Object arguments. Each method with arguments
 * packs them into an array and hands it to CFUtil.translate with the method name and a letter
 * code. It then casts the entries by that code and forwards them to the wrapped Sector: i and d
 * entries are read as Number, s as String. Methods without arguments call straight through;
 * TextBox results come back as new CFTextBox wrappers, and null strings come back empty.
 */
package RalriTia;

public class CFSector {

    /**
     * The wrapped Sector; every forwarding call dereferences it, so it must be set through the
     * one-argument constructor or init before use.
     */
    Sector self;

    CFSector(Sector s) { init(s); }

    void init(Sector s) { self = s; }

    /**
     * Returns the wrapped Sector itself, or null for an instance built with the no-argument
     * constructor and never initialized.
     */
    public Object getJavaObj() { return self; }

    /**
     * Leaves self null; any forwarding call on such an instance throws NullPointerException until
     * init is called.
     */
    CFSector() { self = null; }

    public void setLabelLayout(Object arg0) {

        Object[] argv = { arg0 };
        // translate receives the same array that the next line reads, so any entry it replaces in
        // place is what the Sector sees; the code string has one letter per argument, here a
        // single int.
        CFUtil.translate("setLabelLayout", argv, "i");
        // intValue narrows any Number, so a Double 2.7 arrives as 2 and a Long beyond the int
        // range keeps only its low 32 bits.
        self.setLabelLayout(((Number)(argv[0])).intValue());
    }

    public void setLabelLayout(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        CFUtil.translate("setLabelLayout", argv, "ii");
        self.setLabelLayout(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue());
    }

    public void setColor(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setColor", argv, "i");
        self.setColor(((Number)(argv[0])).intValue());
    }

    public void setColor(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        CFUtil.translate("setColor", argv, "ii");
        self.setColor(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue());
    }

    public void setColor(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        CFUtil.translate("setColor", argv, "iii");
        self.setColor(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue());
    }

    public void setJoinLine(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setJoinLine", argv, "i");
        self.setJoinLine(((Number)(argv[0])).intValue());
    }

    public void setJoinLine(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        CFUtil.translate("setJoinLine", argv, "ii");
        self.setJoinLine(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue());
    }

    public void setExplode() { self.setExplode(); }

    public void setExplode(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setExplode", argv, "i");
        self.setExplode(((Number)(argv[0])).intValue());
    }

    /**
     * A new CFTextBox wraps the returned TextBox on every call, so repeated calls give distinct
     * wrapper instances.
     */
    public CFTextBox setLabelStyle() { return new CFTextBox(self.setLabelStyle()); }

    public CFTextBox setLabelStyle(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setLabelStyle", argv, "s");
        return new CFTextBox(self.setLabelStyle(((String)(argv[0]))));
    }

    public CFTextBox setLabelStyle(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        // The code "sd" matches the casts below: argument 0 is cast to String and argument 1 keeps
        // its fraction as a double.
        CFUtil.translate("setLabelStyle", argv, "sd");
        return new CFTextBox(self.setLabelStyle(((String)(argv[0])), ((Number)(argv[1])).doubleValue()));
    }

    public CFTextBox setLabelStyle(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        CFUtil.translate("setLabelStyle", argv, "sdi");
        return new CFTextBox(self.setLabelStyle(((String)(argv[0])), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).intValue()));
    }

    /**
     * A null from the Sector becomes an empty string, so callers can test length instead of null.
     */
    public String getLabelCoor() { String s = self.getLabelCoor(); return (null == s) ? "" : s; }

    public String getLabelCoor(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        CFUtil.translate("getLabelCoor", argv, "ii");
        String s = self.getLabelCoor(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue());
        return (null == s) ? "" : s;
    }

    public String getImageCoor() { String s = self.getImageCoor(); return (null == s) ? "" : s; }

    public String getImageCoor(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        CFUtil.translate("getImageCoor", argv, "ii");
        String s = self.getImageCoor(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue());
        return (null == s) ? "" : s;
    }

    public void setLabelPos(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setLabelPos", argv, "i");
        self.setLabelPos(((Number)(argv[0])).intValue());
    }

    public void setLabelPos(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        CFUtil.translate("setLabelPos", argv, "ii");
        self.setLabelPos(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue());
    }

    public void setLabelFormat(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setLabelFormat", argv, "s");
        self.setLabelFormat(((String)(argv[0])));
    }

}

/*
 * Wraps a TextBox for callers that pass Object arguments, layered on CFBox so the base wrapper is
 * handed the same box. Each setter packs its arguments and passes them with the method name and a
 * type code to CFUtil.translate. It then casts the entries to int, double, String or Boolean by
 * that code and calls the TextBox. CFSector.setLabelStyle builds its return values here through
 * the one-argument constructor.
 */
package RalriTia;

public class CFTextBox extends CFBox {

    /**
     * The typed TextBox this wrapper forwards to; init stores it here and also passes it to
     * CFBox.init.
     */
    TextBox self;

    CFTextBox(TextBox s) { init(s); }

    void init(TextBox s)
    {
        // Assigned before super.init, so this field is already set when the base class receives
        // the same object.
        self = s;
        super.init(self);
    }

    /**
     * Returns the TextBox held here, or null for an instance built with the no-argument
     * constructor and never initialized.
     */
    public Object getJavaObj() { return self; }

    /**
     * Leaves self null and never calls init, so CFBox.init is not reached either; setters throw
     * NullPointerException until init runs.
     */
    CFTextBox() { self = null; }

    public void setMargin2(Object arg0, Object arg1, Object arg2, Object arg3) {

        Object[] argv = { arg0, arg1, arg2, arg3 };
        CFUtil.translate("setMargin2", argv, "iiii");
        self.setMargin2(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue());
    }

    public void setWidth(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setWidth", argv, "i");
        self.setWidth(((Number)(argv[0])).intValue());
    }

    public void setAlignment(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setAlignment", argv, "i");
        self.setAlignment(((Number)(argv[0])).intValue());
    }

    public void setTruncate(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setTruncate", argv, "i");
        self.setTruncate(((Number)(argv[0])).intValue());
    }

    public void setTruncate(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        CFUtil.translate("setTruncate", argv, "ii");
        self.setTruncate(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue());
    }

    public void setMargin(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setMargin", argv, "i");
        self.setMargin(((Number)(argv[0])).intValue());
    }

    public void setMargin(Object arg0, Object arg1, Object arg2, Object arg3) {

        Object[] argv = { arg0, arg1, arg2, arg3 };
        CFUtil.translate("setMargin", argv, "iiii");
        self.setMargin(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue());
    }

    public void setHeight(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setHeight", argv, "i");
        self.setHeight(((Number)(argv[0])).intValue());
    }

    public void setFontSize(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setFontSize", argv, "d");
        // Font size goes through code d and doubleValue, so a fractional size such as 10.5 passes
        // through whole, unlike the int setters, which truncate it to 10.
        self.setFontSize(((Number)(argv[0])).doubleValue());
    }

    public void setFontSize(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        CFUtil.translate("setFontSize", argv, "dd");
        self.setFontSize(((Number)(argv[0])).doubleValue(), ((Number)(argv[1])).doubleValue());
    }

    public void setFontColor(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setFontColor", argv, "i");
        self.setFontColor(((Number)(argv[0])).intValue());
    }

    public void setFontStyle(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setFontStyle", argv, "s");
        self.setFontStyle(((String)(argv[0])));
    }

    public void setFontStyle(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        CFUtil.translate("setFontStyle", argv, "si");
        self.setFontStyle(((String)(argv[0])), ((Number)(argv[1])).intValue());
    }

    public void setFontAngle(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setFontAngle", argv, "d");
        self.setFontAngle(((Number)(argv[0])).doubleValue());
    }

    public void setFontAngle(Object arg0, Object arg1) {

        Object[] argv = { arg0, arg1 };
        // Code z marks a boolean: the second argument must be a Boolean once translate returns, or
        // the cast throws ClassCastException.
        CFUtil.translate("setFontAngle", argv, "dz");
        self.setFontAngle(((Number)(argv[0])).doubleValue(), ((Boolean)(argv[1])).booleanValue());
    }

    public void setText(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setText", argv, "s");
        self.setText(((String)(argv[0])));
    }

    public void setMaxWidth(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setMaxWidth", argv, "i");
        self.setMaxWidth(((Number)(argv[0])).intValue());
    }

}

/*
 * Wraps a DataSet so loosely typed callers can set its data, symbols, colours, labels and axis.
 * Each public method packs its arguments into an array, has CFUtil check and convert them against
 * a signature string, then casts each slot and forwards to the wrapped DataSet. In a signature,
 * "i" and "d" slots are read as Number, "I" as int[], "D" as double[], "s" as String, "z" as
 * Boolean, and "o...;" as the named class. Methods with several Java overloads of one arity test
 * the signatures in a fixed order, and the first that fits decides which one is called.
 */
package RalriTia;

public class CFDataSet {
    /**
     * The wrapped DataSet; every forwarding method dereferences it, so it must be set through init
     * before any call.
     */
    DataSet self;

    CFDataSet(DataSet arg) { init(arg); }
    void init(DataSet self) {
        this.self = self;
    }
    /**
     * Hands back the wrapped DataSet itself, not this wrapper.
     */
    public Object getJavaObj() { return self; }

    /**
     * Leaves self null; a caller using this constructor must call init before any other method, or
     * the forwarding calls throw NullPointerException.
     */
    CFDataSet() {
    }

    // Tries each overload signature in turn; the collected mismatch messages form the error if none fits.
    public void setDataSymbol(Object _arg0) {
        // The array is what the CFUtil calls work on, and the casts below read its slots after
        // conversion.
        Object[] args = new Object[] { _arg0 };
        String _msg = "";
        // The DrawArea form is tried first, so an argument that fits it never reaches the int[] or
        // int forms.
        String _msg0 = CFUtil.translateNoThrow(args, "oRalriTia.DrawArea;");
        // A null message means the arguments fit this signature.
        if (_msg0 == null) { self.setDataSymbol((DrawArea)args[0]); return; }
        // Mismatch messages are joined with no separator added here, in the order the signatures
        // were tried.
        _msg += _msg0;
        String _msg1 = CFUtil.translateNoThrow(args, "I");
        if (_msg1 == null) { self.setDataSymbol((int [])args[0]); return; }
        _msg += _msg1;
        String _msg2 = CFUtil.translateNoThrow(args, "i");
        if (_msg2 == null) { self.setDataSymbol(((Number)args[0]).intValue()); return; }
        _msg += _msg2;
        throw CFUtil.makeException("setDataSymbol", _msg);
    }

    public void setDataSymbol(Object _arg0, Object _arg1) {
        Object[] args = new Object[] { _arg0, _arg1 };
        String _msg = "";
        // As in the one-argument form, the array form is tried before the plain int form.
        String _msg0 = CFUtil.translateNoThrow(args, "Ii");
        if (_msg0 == null) { self.setDataSymbol((int [])args[0], ((Number)args[1]).intValue()); return; }
        _msg += _msg0;
        String _msg1 = CFUtil.translateNoThrow(args, "ii");
        if (_msg1 == null) { self.setDataSymbol(((Number)args[0]).intValue(), ((Number)args[1]).intValue()); return; }
        _msg += _msg1;
        throw CFUtil.makeException("setDataSymbol", _msg);
    }

    public void setDataSymbol(Object _arg0, Object _arg1, Object _arg2) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2 };
        String _msg = "";
        String _msg0 = CFUtil.translateNoThrow(args, "Iii");
        if (_msg0 == null) { self.setDataSymbol((int [])args[0], ((Number)args[1]).intValue(), ((Number)args[2]).intValue()); return; }
        _msg += _msg0;
        String _msg1 = CFUtil.translateNoThrow(args, "iii");
        if (_msg1 == null) { self.setDataSymbol(((Number)args[0]).intValue(), ((Number)args[1]).intValue(), ((Number)args[2]).intValue()); return; }
        _msg += _msg1;
        throw CFUtil.makeException("setDataSymbol", _msg);
    }

    public void setDataSymbol(Object _arg0, Object _arg1, Object _arg2, Object _arg3) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2, _arg3 };
        String _msg = "";
        String _msg0 = CFUtil.translateNoThrow(args, "Iiii");
        if (_msg0 == null) { self.setDataSymbol((int [])args[0], ((Number)args[1]).intValue(), ((Number)args[2]).intValue(), ((Number)args[3]).intValue()); return; }
        _msg += _msg0;
        String _msg1 = CFUtil.translateNoThrow(args, "iiii");
        if (_msg1 == null) { self.setDataSymbol(((Number)args[0]).intValue(), ((Number)args[1]).intValue(), ((Number)args[2]).intValue(), ((Number)args[3]).intValue()); return; }
        _msg += _msg1;
        throw CFUtil.makeException("setDataSymbol", _msg);
    }

    public void setDataSymbol(Object _arg0, Object _arg1, Object _arg2, Object _arg3, Object _arg4) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2, _arg3, _arg4 };
        // With one signature there is nothing to fall back to, so translate is called directly
        // with the method name instead of collecting messages.
        CFUtil.translate("setDataSymbol", args, "iiiii");
        self.setDataSymbol(((Number)args[0]).intValue(), ((Number)args[1]).intValue(), ((Number)args[2]).intValue(), ((Number)args[3]).intValue(), ((Number)args[4]).intValue());
    }

    public void setUseYAxis(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        // The argument must fit the Axis class named in the signature before it is cast.
        CFUtil.translate("setUseYAxis", args, "oRalriTia.Axis;");
        self.setUseYAxis((Axis)args[0]);
    }

    public void setDataLabelFormat(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        CFUtil.translate("setDataLabelFormat", args, "s");
        self.setDataLabelFormat((String)args[0]);
    }

    public void setDataName(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        CFUtil.translate("setDataName", args, "s");
        self.setDataName((String)args[0]);
    }

    public void setLineWidth(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        // The converted Number is narrowed with intValue, so a fractional value such as 2.7
        // becomes 2.
        CFUtil.translate("setLineWidth", args, "i");
        self.setLineWidth(((Number)args[0]).intValue());
    }

    public void setDataSymbol4(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        // Unlike setDataSymbol, these forms accept only an int[] as the first argument.
        CFUtil.translate("setDataSymbol4", args, "I");
        self.setDataSymbol4((int [])args[0]);
    }

    public void setDataSymbol4(Object _arg0, Object _arg1) {
        Object[] args = new Object[] { _arg0, _arg1 };
        CFUtil.translate("setDataSymbol4", args, "Ii");
        self.setDataSymbol4((int [])args[0], ((Number)args[1]).intValue());
    }

    public void setDataSymbol4(Object _arg0, Object _arg1, Object _arg2) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2 };
        CFUtil.translate("setDataSymbol4", args, "Iii");
        self.setDataSymbol4((int [])args[0], ((Number)args[1]).intValue(), ((Number)args[2]).intValue());
    }

    public void setDataSymbol4(Object _arg0, Object _arg1, Object _arg2, Object _arg3) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2, _arg3 };
        CFUtil.translate("setDataSymbol4", args, "Iiii");
        self.setDataSymbol4((int [])args[0], ((Number)args[1]).intValue(), ((Number)args[2]).intValue(), ((Number)args[3]).intValue());
    }

    public void setDataSymbol3(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        // Only a DrawArea fits here, so integer symbols must go through setDataSymbol instead.
        CFUtil.translate("setDataSymbol3", args, "oRalriTia.DrawArea;");
        self.setDataSymbol3((DrawArea)args[0]);
    }

    public void setDataSymbol2(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        CFUtil.translate("setDataSymbol2", args, "s");
        self.setDataSymbol2((String)args[0]);
    }

    public void setDataColor(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        // Each setDataColor arity has a single all-int signature and forwards every value through
        // intValue.
        CFUtil.translate("setDataColor", args, "i");
        self.setDataColor(((Number)args[0]).intValue());
    }

    public void setDataColor(Object _arg0, Object _arg1) {
        Object[] args = new Object[] { _arg0, _arg1 };
        CFUtil.translate("setDataColor", args, "ii");
        self.setDataColor(((Number)args[0]).intValue(), ((Number)args[1]).intValue());
    }

    public void setDataColor(Object _arg0, Object _arg1, Object _arg2) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2 };
        CFUtil.translate("setDataColor", args, "iii");
        self.setDataColor(((Number)args[0]).intValue(), ((Number)args[1]).intValue(), ((Number)args[2]).intValue());
    }

    public void setDataColor(Object _arg0, Object _arg1, Object _arg2, Object _arg3) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2, _arg3 };
        CFUtil.translate("setDataColor", args, "iiii");
        self.setDataColor(((Number)args[0]).intValue(), ((Number)args[1]).intValue(), ((Number)args[2]).intValue(), ((Number)args[3]).intValue());
    }

    /**
     * Every call returns a new CFTextBox around whatever the DataSet returns, so two calls give
     * two separate wrappers.
     */
    public CFTextBox setDataLabelStyle() {
        return new CFTextBox(self.setDataLabelStyle());
    }

    public CFTextBox setDataLabelStyle(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        CFUtil.translate("setDataLabelStyle", args, "s");
        return new CFTextBox(self.setDataLabelStyle((String)args[0]));
    }

    public CFTextBox setDataLabelStyle(Object _arg0, Object _arg1) {
        Object[] args = new Object[] { _arg0, _arg1 };
        // The first argument must fit a String and the second a Number, which is forwarded as a
        // double.
        CFUtil.translate("setDataLabelStyle", args, "sd");
        return new CFTextBox(self.setDataLabelStyle((String)args[0], ((Number)args[1]).doubleValue()));
    }

    public CFTextBox setDataLabelStyle(Object _arg0, Object _arg1, Object _arg2) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2 };
        CFUtil.translate("setDataLabelStyle", args, "sdi");
        return new CFTextBox(self.setDataLabelStyle((String)args[0], ((Number)args[1]).doubleValue(), ((Number)args[2]).intValue()));
    }

    public CFTextBox setDataLabelStyle(Object _arg0, Object _arg1, Object _arg2, Object _arg3) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2, _arg3 };
        CFUtil.translate("setDataLabelStyle", args, "sdid");
        return new CFTextBox(self.setDataLabelStyle((String)args[0], ((Number)args[1]).doubleValue(), ((Number)args[2]).intValue(), ((Number)args[3]).doubleValue()));
    }

    /**
     * No arguments, so nothing is translated and the call goes straight through.
     */
    public void setUseYAxis2() {
        self.setUseYAxis2();
    }

    public void setUseYAxis2(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        // The argument must end up a Boolean; the cast below fails otherwise.
        CFUtil.translate("setUseYAxis2", args, "z");
        self.setUseYAxis2(((Boolean)args[0]).booleanValue());
    }

    public void setData(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        // The argument must become a double[] before it is cast and forwarded.
        CFUtil.translate("setData", args, "D");
        self.setData((double [])args[0]);
    }
}

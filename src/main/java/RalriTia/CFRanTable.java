/*
 * Exposes a RanTable to callers that pass plain Object arguments instead of Java primitives. Each
 * public method packs its arguments into an array and hands it to CFUtil.translate, along with a
 * target name and a signature string that has one character per argument. It then casts each slot
 * back to Number, or to Boolean for a 'z' slot, and forwards the primitive values to the wrapped
 * table held in self. Most overloads differ only in how many double arguments they pass on to the
 * RanTable method of the same name.
 */
package RalriTia;

import java.util.Vector;

public class CFRanTable {

    /**
     * Every public method forwards to this table, and getJavaObj returns it as is. It stays null
     * after the no-argument constructor, so forwarding calls made before init throw
     * NullPointerException.
     */
    RanTable self;

    CFRanTable(RanTable s) { init(s); }

    void init(RanTable s) { self = s; }

    public Object getJavaObj() { return self; }

    /**
     * Leaves self null, so init must run before any forwarding method is called.
     */
    CFRanTable() { self = null; }

    public CFRanTable(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        // "iii" marks all three slots as integers. The casts below depend on translate leaving a
        // Number in each slot: anything else raises ClassCastException, and null raises
        // NullPointerException at intValue.
        CFUtil.translate("RalriTia.RanTable", argv, "iii");
        // intValue truncates any fraction, so a value of 2.7 reaches RanTable as 2.
        init(new RanTable(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue()));
    }

    public void setHLOCCols(Object arg0, Object arg1, Object arg2, Object arg3) {

        Object[] argv = { arg0, arg1, arg2, arg3 };
        // Signature "iddd" turns the first slot into an int and the other three into doubles, the
        // same split every setHLOCCols, setCol2 and setCol overload uses.
        CFUtil.translate("setHLOCCols", argv, "iddd");
        self.setHLOCCols(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue(), ((Number)(argv[3])).doubleValue());
    }

    public void setHLOCCols(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4 };
        CFUtil.translate("setHLOCCols", argv, "idddd");
        self.setHLOCCols(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue(), ((Number)(argv[3])).doubleValue(), ((Number)(argv[4])).doubleValue());
    }

    public void setHLOCCols(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4, arg5 };
        CFUtil.translate("setHLOCCols", argv, "iddddd");
        self.setHLOCCols(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue(), ((Number)(argv[3])).doubleValue(), ((Number)(argv[4])).doubleValue(), ((Number)(argv[5])).doubleValue());
    }

    public int selectDate(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        // The first slot becomes an int and the next two become doubles.
        CFUtil.translate("selectDate", argv, "idd");
        // Returns RanTable's int result unchanged.
        return self.selectDate(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue());
    }

    public void setCol2(Object arg0, Object arg1, Object arg2, Object arg3) {

        Object[] argv = { arg0, arg1, arg2, arg3 };
        CFUtil.translate("setCol2", argv, "iddd");
        self.setCol2(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue(), ((Number)(argv[3])).doubleValue());
    }

    public void setCol2(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4 };
        CFUtil.translate("setCol2", argv, "idddd");
        self.setCol2(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue(), ((Number)(argv[3])).doubleValue(), ((Number)(argv[4])).doubleValue());
    }

    public void setCol2(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4, arg5 };
        CFUtil.translate("setCol2", argv, "iddddd");
        self.setCol2(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue(), ((Number)(argv[3])).doubleValue(), ((Number)(argv[4])).doubleValue(), ((Number)(argv[5])).doubleValue());
    }

    public void setCol(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        CFUtil.translate("setCol", argv, "idd");
        self.setCol(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue());
    }

    public void setCol(Object arg0, Object arg1, Object arg2, Object arg3) {

        Object[] argv = { arg0, arg1, arg2, arg3 };
        CFUtil.translate("setCol", argv, "iddd");
        self.setCol(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue(), ((Number)(argv[3])).doubleValue());
    }

    public void setCol(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4 };
        CFUtil.translate("setCol", argv, "idddd");
        self.setCol(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue(), ((Number)(argv[3])).doubleValue(), ((Number)(argv[4])).doubleValue());
    }

    public void setCol(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {

        Object[] argv = { arg0, arg1, arg2, arg3, arg4, arg5 };
        CFUtil.translate("setCol", argv, "iddddd");
        self.setCol(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue(), ((Number)(argv[3])).doubleValue(), ((Number)(argv[4])).doubleValue(), ((Number)(argv[5])).doubleValue());
    }

    public Vector getCol(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("getCol", argv, "i");
        // The raw column value is passed through CFUtil.convertToVector, so callers always receive
        // a Vector.
        return CFUtil.convertToVector(self.getCol(((Number)(argv[0])).intValue()));
    }

    public void setDateCol(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        CFUtil.translate("setDateCol", argv, "idd");
        self.setDateCol(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue());
    }

    public void setDateCol(Object arg0, Object arg1, Object arg2, Object arg3) {

        Object[] argv = { arg0, arg1, arg2, arg3 };
        // 'z' marks the fourth slot as a boolean. It is cast to Boolean rather than Number, so a
        // numeric value left there raises ClassCastException.
        CFUtil.translate("setDateCol", argv, "iddz");
        self.setDateCol(((Number)(argv[0])).intValue(), ((Number)(argv[1])).doubleValue(), ((Number)(argv[2])).doubleValue(), ((Boolean)(argv[3])).booleanValue());
    }

}

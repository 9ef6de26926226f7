/*
 * Forwards scale and pointer calls from CFML to a BaseMeter, which init also gives to CFBaseChart.
 */
package RalriTia;

public class CFBaseMeter extends CFBaseChart {
    BaseMeter self;

    void init(BaseMeter self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }

    CFBaseMeter() {
    }

    public void setScale(Object _arg0, Object _arg1, Object _arg2) {
        Object[] args = new Object[] { _arg0, _arg1, _arg2 };
        // d marks an argument read as a double; all three go to setScale in order.
        CFUtil.translate("setScale", args, "ddd");
        self.setScale(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue(),
            ((Number)args[2]).doubleValue());
    }

    public void addPointer(Object _arg0, Object _arg1) {
        Object[] args = new Object[] { _arg0, _arg1 };
        // The value is read as a double and the color as an int.
        CFUtil.translate("addPointer", args, "di");
        self.addPointer(((Number)args[0]).doubleValue(), ((Number)args[1]).intValue());
    }
}

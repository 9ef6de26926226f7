/*
 * Adapts a ChartViewerBeanInfo to a bean-info class for loosely typed callers. getIcon takes an
 * untyped argument, has CFUtil convert it to a number, and forwards its int value to the wrapped
 * object.
 */
package RalriTia;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

public class CFChartViewerBeanInfo extends SimpleBeanInfo {
    ChartViewerBeanInfo self;

    CFChartViewerBeanInfo(ChartViewerBeanInfo arg) { init(arg); }
    void init(ChartViewerBeanInfo self) {
        this.self = self;
    }
    public Object getJavaObj() { return self; }

    public CFChartViewerBeanInfo() {
        init(new ChartViewerBeanInfo());
    }

    public Image getIcon(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        CFUtil.translate("getIcon", args, "i");
        return self.getIcon(((Number)args[0]).intValue());
    }
}

/*
 * Holds a MultiChart for CFML; init also gives it to CFBaseChart.
 */
package RalriTia;

public class CFMultiChart extends CFBaseChart {
    MultiChart self;

    void init(MultiChart self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }

    CFMultiChart() {
    }
}

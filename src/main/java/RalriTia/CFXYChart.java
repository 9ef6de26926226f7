package RalriTia;

public class CFXYChart extends CFBaseChart {
    XYChart self;

    CFXYChart(XYChart arg) { init(arg); }
    void init(XYChart self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }

    CFXYChart() {
    }
}

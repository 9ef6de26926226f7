package RalriTia;

public class CFXYChart {
    XYChart self;

    CFXYChart(XYChart arg) { init(arg); }
    void init(XYChart self) {
        this.self = self;
    }
    public Object getJavaObj() { return self; }

    CFXYChart() {
    }
}

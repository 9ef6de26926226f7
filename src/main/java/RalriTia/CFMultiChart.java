package RalriTia;

public class CFMultiChart extends CFBaseChart {
    MultiChart self;

    CFMultiChart(MultiChart arg) { init(arg); }
    void init(MultiChart self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }

    CFMultiChart() {
    }
}

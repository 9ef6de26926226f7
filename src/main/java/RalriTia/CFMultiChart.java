package RalriTia;

public class CFMultiChart {
    MultiChart self;

    CFMultiChart(MultiChart arg) { init(arg); }
    void init(MultiChart self) {
        this.self = self;
    }
    public Object getJavaObj() { return self; }

    CFMultiChart() {
    }
}

package RalriTia;

public class CFBox {
    Box self;

    CFBox(Box arg) { init(arg); }
    void init(Box self) {
        this.self = self;
    }
    public Object getJavaObj() { return self; }

    CFBox() {
    }
}

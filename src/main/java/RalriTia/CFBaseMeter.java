package RalriTia;

public class CFBaseMeter extends CFBaseChart {
    BaseMeter self;

    CFBaseMeter(BaseMeter arg) { init(arg); }
    void init(BaseMeter self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }

    CFBaseMeter() {
    }
}

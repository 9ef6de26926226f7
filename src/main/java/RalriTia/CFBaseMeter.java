package RalriTia;

public class CFBaseMeter {
    BaseMeter self;

    CFBaseMeter(BaseMeter arg) { init(arg); }
    void init(BaseMeter self) {
        this.self = self;
    }
    public Object getJavaObj() { return self; }

    CFBaseMeter() {
    }
}

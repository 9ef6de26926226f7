package RalriTia;

public class CFBaseBoxLayer extends CFLayer {
    BaseBoxLayer self;

    CFBaseBoxLayer(BaseBoxLayer arg) { init(arg); }
    void init(BaseBoxLayer self) {
        this.self = self;
        super.init(self);
    }
    public Object getJavaObj() { return self; }

    CFBaseBoxLayer() {
    }
}

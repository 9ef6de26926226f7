/*
 * Wraps a ScatterLayer, storing it in self and also registering it with the CFLineLayer base
 * through init.
 */
package RalriTia;

public class CFScatterLayer extends CFLineLayer
{
    ScatterLayer self;

    CFScatterLayer(ScatterLayer s) { init(s); }

    void init(ScatterLayer s)
    {
        self = s;
        // Runs after self is assigned, so the base-class methods work on this same layer.
        super.init(self);
    }

    public Object getJavaObj() { return self; }

    public CFScatterLayer()
    {
        init(new ScatterLayer());
    }
}

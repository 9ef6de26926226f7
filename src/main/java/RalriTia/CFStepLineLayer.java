/*
 * Wraps a StepLineLayer and shares it with the CFLineLayer base through init. It adds
 * setAlignment, which converts its argument to an int.
 */
package RalriTia;

public class CFStepLineLayer extends CFLineLayer
{
    StepLineLayer self;

    CFStepLineLayer(StepLineLayer s) { init(s); }

    void init(StepLineLayer s)
    {
        self = s;
        super.init(self);
    }

    public Object getJavaObj() { return self; }

    public CFStepLineLayer()
    {
        init(new StepLineLayer());
    }

    public void setAlignment(Object arg0) {

        Object[] argv = { arg0 };
        CFUtil.translate("setAlignment", argv, "i");
        // The argument arrives as any Number and is truncated to an int, so 1.9 becomes 1.
        self.setAlignment(((Number)(argv[0])).intValue());
    }

}

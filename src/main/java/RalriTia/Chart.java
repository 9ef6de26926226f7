package RalriTia;

//
// Constants shared by the whole engine.
//
public final class Chart
{
    //
    // Marks a missing data point. It is skipped when drawing and scaling.
    //
    public static final double NoValue = 1.7E308;

    private Chart() {}
}

package RalriTia;

//
// A line that steps from one data point to the next.
//
public class StepLineLayer extends LineLayer
{
    int alignment;

    StepLineLayer()
    {
    }

    public void setAlignment(int alignment) { this.alignment = alignment; }
}

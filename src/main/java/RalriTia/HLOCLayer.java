package RalriTia;

//
// High-low bars with open and close ticks.
//
public class HLOCLayer extends BaseBoxLayer
{
    int colorMethod;
    int riseColor = -1;
    int fallColor = -1;
    double leadValue = -1.7E308;

    HLOCLayer()
    {
    }

    //
    // Colors the bars by rise or fall.
    //
    public void setColorMethod(int colorMethod, int riseColor, int fallColor, double leadValue)
    {
        this.colorMethod = colorMethod;
        this.riseColor = riseColor;
        this.fallColor = fallColor;
        this.leadValue = leadValue;
    }
    public void setColorMethod(int colorMethod, int riseColor, int fallColor) {
        setColorMethod(colorMethod, riseColor, fallColor, -1.7E308);
    }
}

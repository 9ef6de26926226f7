package RalriTia;

//
// The legend: a text box holding a key for each layer or data set.
//
public class LegendBox extends TextBoxImpl2
{
    LegendBox(DrawArea parent)
    {
        super(parent);
    }

    //
    // Adds a key; keys are listed in the order of z.
    //
    void addKey(int z, LegendText text, int color, int lineWidth, DrawArea symbol)
    {
        throw new UnsupportedOperationException("LegendBox.addKey: issue 5");
    }
}

package RalriTia;

//
// Symbols at the data points, with no line: a line layer of line width 0
// whose data sets start with a square symbol.
//
public class ScatterLayer extends LineLayer
{
    ScatterLayer()
    {
        lineWidth = 0;
    }

    //
    // Adds a data set with a square symbol.
    //
    public DataSet addDataSet(double[] data, int color, String name)
    {
        DataSet s = super.addDataSet(data, color, name);
        s.setDataSymbol(1);
        return s;
    }
}

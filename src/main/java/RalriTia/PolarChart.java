package RalriTia;

//
// A chart of layers drawn around a centre: radius and angle.
//
public class PolarChart extends BaseChart
{
    PolarChart(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor, edgeColor, raisedEffect);
    }

    void onLayout() { throw new UnsupportedOperationException("PolarChart: issue 10"); }
    void onPaint() { throw new UnsupportedOperationException("PolarChart: issue 10"); }

    public AngularAxis angularAxis()
    {
        throw new UnsupportedOperationException("PolarChart.angularAxis: issue 10");
    }

    RadialAxis radialAxis()
    {
        throw new UnsupportedOperationException("PolarChart.radialAxis: issue 10");
    }

    LegendBox getLegend()
    {
        throw new UnsupportedOperationException("PolarChart.getLegend: issue 10");
    }

    //
    // The pixel position of radius r at angle a.
    //
    double getExactXCoor(double r, double a)
    {
        throw new UnsupportedOperationException("PolarChart.getExactXCoor: issue 10");
    }
    double getExactYCoor(double r, double a)
    {
        throw new UnsupportedOperationException("PolarChart.getExactYCoor: issue 10");
    }
    int getXCoor(double r, double a)
    {
        throw new UnsupportedOperationException("PolarChart.getXCoor: issue 10");
    }
    int getYCoor(double r, double a)
    {
        throw new UnsupportedOperationException("PolarChart.getYCoor: issue 10");
    }

    //
    // Formats the attributes of a layer's labels that the layer itself does
    // not know.
    //
    void formatExtraField(CDParser p, Formatter f, PolarLayer layer, int i, String attr)
    {
        throw new UnsupportedOperationException("PolarChart.formatExtraField: issue 10");
    }
}

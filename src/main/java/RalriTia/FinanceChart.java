package RalriTia;

//
// A stock chart: a main price chart and indicator panes stacked under it.
// See shared FINANCE.md for the meaning of each member's arguments.
//
public class FinanceChart extends MultiChart
{
    //
    // Creates a finance chart of the given total width.
    //
    public FinanceChart(int width)
    {
        super(width, 0, 0xffff0000, 0xff000000, 0);
        throw new UnsupportedOperationException("FinanceChart: issue 7");
    }

    public void setData(double[] timeStamps, double[] highData, double[] lowData, double[] openData, double[] closeData, double[] volData, int extraPoints)
    {
        throw new UnsupportedOperationException("FinanceChart.setData: issue 7");
    }

    public void setMargins(int leftMargin, int rightMargin, int topMargin, int bottomMargin)
    {
        throw new UnsupportedOperationException("FinanceChart.setMargins: issue 7");
    }

    public XYChart addMainChart(int height)
    {
        throw new UnsupportedOperationException("FinanceChart.addMainChart: issue 7");
    }

    public TextBox addPlotAreaTitle(int alignment, String text)
    {
        throw new UnsupportedOperationException("FinanceChart.addPlotAreaTitle: issue 7");
    }

    public void setPlotAreaStyle(int bgColor, int majorHGridColor, int majorVGridColor, int minorHGridColor, int minorVGridColor)
    {
        throw new UnsupportedOperationException("FinanceChart.setPlotAreaStyle: issue 7");
    }

    public void setLegendStyle(String font, double fontSize, int fontColor, int bgColor)
    {
        throw new UnsupportedOperationException("FinanceChart.setLegendStyle: issue 7");
    }

    public void setXAxisStyle(String font, double fontSize, int fontColor, double fontAngle)
    {
        throw new UnsupportedOperationException("FinanceChart.setXAxisStyle: issue 7");
    }

    public void setYAxisStyle(String font, double fontSize, int fontColor, int axisMargin)
    {
        throw new UnsupportedOperationException("FinanceChart.setYAxisStyle: issue 7");
    }

    public void setAxisOnRight(boolean b)
    {
        throw new UnsupportedOperationException("FinanceChart.setAxisOnRight: issue 7");
    }

    public void setLogScale(boolean b)
    {
        throw new UnsupportedOperationException("FinanceChart.setLogScale: issue 7");
    }

    public void setDateLabelSpacing(int pixels)
    {
        throw new UnsupportedOperationException("FinanceChart.setDateLabelSpacing: issue 7");
    }

    public void setDateLabelFormat(String yearFormat, String firstMonthFormat, String otherMonthFormat, String firstDayFormat, String otherDayFormat, String firstHourFormat, String otherHourFormat)
    {
        throw new UnsupportedOperationException("FinanceChart.setDateLabelFormat: issue 7");
    }

    public void setToolTipDateFormat(String monthFormat, String dayFormat, String hourFormat)
    {
        throw new UnsupportedOperationException("FinanceChart.setToolTipDateFormat: issue 7");
    }

    public String getToolTipDateFormat()
    {
        throw new UnsupportedOperationException("FinanceChart.getToolTipDateFormat: issue 7");
    }

    public void setNumberLabelFormat(String format)
    {
        throw new UnsupportedOperationException("FinanceChart.setNumberLabelFormat: issue 7");
    }

    public void enableAntiAlias(boolean b)
    {
        throw new UnsupportedOperationException("FinanceChart.enableAntiAlias: issue 7");
    }

    public CandleStickLayer addCandleStick(int upColor, int downColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addCandleStick: issue 7");
    }

    public HLOCLayer addHLOC(int upColor, int downColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addHLOC: issue 7");
    }

    public LineLayer addCloseLine(int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addCloseLine: issue 7");
    }

    public LineLayer addTypicalPrice(int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addTypicalPrice: issue 7");
    }

    public LineLayer addMedianPrice(int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addMedianPrice: issue 7");
    }

    public LineLayer addWeightedClose(int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addWeightedClose: issue 7");
    }

    public LineLayer addSimpleMovingAvg(int period, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addSimpleMovingAvg: issue 7");
    }

    public LineLayer addExpMovingAvg(int period, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addExpMovingAvg: issue 7");
    }

    public LineLayer addTriMovingAvg(int period, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addTriMovingAvg: issue 7");
    }

    public LineLayer addWeightedMovingAvg(int period, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addWeightedMovingAvg: issue 7");
    }

    public InterLineLayer addBollingerBand(int period, double bandWidth, int lineColor, int fillColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addBollingerBand: issue 7");
    }

    public InterLineLayer addEnvelop(int period, double range, int lineColor, int fillColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addEnvelop: issue 7");
    }

    public InterLineLayer addDonchianChannel(int period, int lineColor, int fillColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addDonchianChannel: issue 7");
    }

    public InterLineLayer addBand(double[] upperLine, double[] lowerLine, int lineColor, int fillColor, String name)
    {
        throw new UnsupportedOperationException("FinanceChart.addBand: issue 7");
    }

    public BarLayer addVolBars(int height, int upColor, int downColor, int flatColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addVolBars: issue 7");
    }

    public LineLayer addLineIndicator2(XYChart c, double[] data, int color, String name)
    {
        throw new UnsupportedOperationException("FinanceChart.addLineIndicator2: issue 7");
    }

    public BarLayer addBarIndicator2(XYChart c, double[] data, int color, String name)
    {
        throw new UnsupportedOperationException("FinanceChart.addBarIndicator2: issue 7");
    }

    public void addThreshold(XYChart c, LineLayer layer, double topRange, int topColor, double bottomRange, int bottomColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addThreshold: issue 7");
    }

    public XYChart addIndicator(int height)
    {
        throw new UnsupportedOperationException("FinanceChart.addIndicator: issue 7");
    }

    public XYChart addLineIndicator(int height, double[] data, int color, String name)
    {
        throw new UnsupportedOperationException("FinanceChart.addLineIndicator: issue 7");
    }

    public XYChart addBarIndicator(int height, double[] data, int color, String name)
    {
        throw new UnsupportedOperationException("FinanceChart.addBarIndicator: issue 7");
    }

    public XYChart addVolIndicator(int height, int upColor, int downColor, int flatColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addVolIndicator: issue 8");
    }

    public XYChart addAccDist(int height, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addAccDist: issue 8");
    }

    public XYChart addAroon(int height, int period, int upColor, int downColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addAroon: issue 8");
    }

    public XYChart addAroonOsc(int height, int period, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addAroonOsc: issue 8");
    }

    public XYChart addADX(int height, int period, int posColor, int negColor, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addADX: issue 8");
    }

    public XYChart addATR(int height, int period, int color1, int color2)
    {
        throw new UnsupportedOperationException("FinanceChart.addATR: issue 8");
    }

    public XYChart addBollingerWidth(int height, int period, double width, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addBollingerWidth: issue 8");
    }

    public XYChart addCCI(int height, int period, int color, double deviation, int upColor, int downColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addCCI: issue 8");
    }

    public XYChart addChaikinMoneyFlow(int height, int period, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addChaikinMoneyFlow: issue 8");
    }

    public XYChart addChaikinOscillator(int height, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addChaikinOscillator: issue 8");
    }

    public XYChart addChaikinVolatility(int height, int period1, int period2, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addChaikinVolatility: issue 8");
    }

    public XYChart addCLV(int height, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addCLV: issue 8");
    }

    public XYChart addDPO(int height, int period, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addDPO: issue 8");
    }

    public XYChart addDonchianWidth(int height, int period, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addDonchianWidth: issue 8");
    }

    public XYChart addEaseOfMovement(int height, int period, int color, int signalColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addEaseOfMovement: issue 8");
    }

    public XYChart addFastStochastic(int height, int period1, int period2, int color1, int color2)
    {
        throw new UnsupportedOperationException("FinanceChart.addFastStochastic: issue 8");
    }

    public XYChart addSlowStochastic(int height, int period1, int period2, int color1, int color2)
    {
        throw new UnsupportedOperationException("FinanceChart.addSlowStochastic: issue 8");
    }

    public XYChart addMACD(int height, int period1, int period2, int period3, int color, int signalColor, int divColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addMACD: issue 8");
    }

    public XYChart addPPO(int height, int period1, int period2, int period3, int color, int signalColor, int divColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addPPO: issue 8");
    }

    public XYChart addPVO(int height, int period1, int period2, int period3, int color, int signalColor, int divColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addPVO: issue 8");
    }

    public XYChart addMassIndex(int height, int color, int upColor, int downColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addMassIndex: issue 8");
    }

    public XYChart addMomentum(int height, int period, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addMomentum: issue 8");
    }

    public XYChart addROC(int height, int period, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addROC: issue 8");
    }

    public XYChart addTRIX(int height, int period, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addTRIX: issue 8");
    }

    public XYChart addStdDev(int height, int period, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addStdDev: issue 8");
    }

    public XYChart addMFI(int height, int period, int color, double range, int upColor, int downColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addMFI: issue 8");
    }

    public XYChart addRSI(int height, int period, int color, double range, int upColor, int downColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addRSI: issue 8");
    }

    public XYChart addStochRSI(int height, int period, int color, double range, int upColor, int downColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addStochRSI: issue 8");
    }

    public XYChart addWilliamR(int height, int period, int color, double range, int upColor, int downColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addWilliamR: issue 8");
    }

    public XYChart addUltimateOscillator(int height, int period1, int period2, int period3, int color, double range, int upColor, int downColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addUltimateOscillator: issue 8");
    }

    public XYChart addOBV(int height, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addOBV: issue 8");
    }

    public XYChart addPVT(int height, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addPVT: issue 8");
    }

    public XYChart addNVI(int height, int period, int color, int signalColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addNVI: issue 8");
    }

    public XYChart addPVI(int height, int period, int color, int signalColor)
    {
        throw new UnsupportedOperationException("FinanceChart.addPVI: issue 8");
    }

    public XYChart addPerformance(int height, int color)
    {
        throw new UnsupportedOperationException("FinanceChart.addPerformance: issue 8");
    }
}

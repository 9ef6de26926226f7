package RalriTia;

import java.util.Vector;

//
// A stock chart: a main price chart and indicator panes stacked under it,
// each an XYChart placed in this MultiChart. See shared FINANCE.md for the
// meaning of each member's arguments.
//
// Every pane shows the visible points (those after extraPoints) at the x
// values 0 .. n-1 on a DateAxis, which puts the date labels under the bottom
// pane. The style settings are kept here and given to every pane in
// onLayout. Indicators are computed (with ArrayMath) over all the points
// given to setData and handed to addLineIndicator2 / addBarIndicator2, which
// draw their visible part and name the legend key "name: latest value".
//
public class FinanceChart extends MultiChart
{
    /**
     * Missing values are this exact value and are tested with == and !=.
     */
    static final double NV = Chart.NoValue;

    double[] timeStamps = {};
    double[] highData = {};
    double[] lowData = {};
    double[] openData = {};
    double[] closeData = {};
    double[] volData = {};
    int extraPoints;

    int leftMargin = 40;
    int rightMargin = 40;
    int topMargin = 30;
    int bottomMargin = 35;
    XYChart mainChart;
    int volHeight;

    int plotBgColor = 0xfffff0;
    int majorHGridColor = 0xdddddd;
    int majorVGridColor = 0xdddddd;
    /**
     * A color with alpha byte 0xff is invisible, so minor grids and the legend background are off
     * by default. 0xffff0002 below is palette entry 2, the text color.
     */
    int minorHGridColor = 0xff000000;
    int minorVGridColor = 0xff000000;
    String legendFont;
    double legendFontSize = 8;
    int legendFontColor = 0xffff0002;
    int legendBgColor = 0xff000000;
    String xAxisFont;
    double xAxisFontSize = 8;
    int xAxisFontColor = 0xffff0002;
    double xAxisFontAngle;
    String yAxisFont;
    double yAxisFontSize = 8;
    int yAxisFontColor = 0xffff0002;
    int yAxisMargin = 5;
    boolean axisOnRight = true;
    boolean logScale;
    int dateLabelSpacing = 50;
    /**
     * Index 0 is the year format; 1 / 2 are first / other month; 3 / 4 day; 5 / 6 hour.
     * layoutDateLabels picks 5 - 2 * unit, plus 1 for an "other" label.
     */
    String[] dateLabelFormats = { "yyyy", "mmm yy", "mmm", "mmm d", "d", "mmm d\nhh:nn", "hh:nn" };
    String[] toolTipFormats = { "mmm yyyy", "mmm d, yyyy", "mmm d, yyyy hh:nn" };
    String numberFormat;

    //
    // The named indicator data sets, each {DataSet, name, all the data}, and
    // the plot area titles, each {pane, TextBoxImpl2}.
    //
    Vector indicators = new Vector();
    Vector titles = new Vector();

    //
    // The date label of each visible point (null = none) and whether it is a
    // major one (in a year or "first" format).
    //
    String[] dateLabels = {};
    boolean[] majorLabel = {};

    //
    // Creates a finance chart of the given total width.
    //
    public FinanceChart(int width)
    {
        // The height is worked out in onLayout from the panes.
        super(width, 0, 0xffff0000, 0xff000000, 0);
    }

    //
    // The chart times and prices of all the points; the first extraPoints
    // feed the indicators but are not drawn.
    //
    public void setData(double[] timeStamps, double[] highData, double[] lowData, double[] openData, double[] closeData, double[] volData, int extraPoints)
    {
        // The time stamps are kept as given. The other arrays are new ones, cut or padded to the
        // time stamps' length.
        this.timeStamps = (timeStamps == null) ? new double[0] : timeStamps;
        int n = this.timeStamps.length;
        this.highData = slice(highData, 0, n);
        this.lowData = slice(lowData, 0, n);
        this.openData = slice(openData, 0, n);
        this.closeData = slice(closeData, 0, n);
        this.volData = slice(volData, 0, n);
        // The clamp keeps count() from going negative: 5 time stamps with extraPoints 8 give 5
        // hidden points and none visible.
        this.extraPoints = Math.max(0, Math.min(extraPoints, this.timeStamps.length));
    }

    //
    // The n items of a from item from on (NoValue past its end): so setData
    // makes every array as long as the time stamps (an empty volume array is
    // all NoValue), and visible takes the visible part of an array.
    //
    static double[] slice(double[] a, int from, int n)
    {
        double[] r = new double[n];
        for (int i = 0; i < n; ++i)
            r[i] = ((a != null) && (i + from < a.length)) ? a[i + from] : NV;
        return r;
    }

    //
    // The count of visible points, and the visible part of an array.
    //
    int count() { return timeStamps.length - extraPoints; }

    double[] visible(double[] a) { return slice(a, extraPoints, count()); }

    //
    // The space around the stacked plot areas.
    //
    public void setMargins(int leftMargin, int rightMargin, int topMargin, int bottomMargin)
    {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    //
    // Adds the main price chart (the first pane).
    //
    public XYChart addMainChart(int height)
    {
        return mainChart = addIndicator(height);
    }

    //
    // A title inside the top of the latest pane, left, centred or right as
    // the alignment's column says.
    //
    public TextBox addPlotAreaTitle(int alignment, String text)
    {
        TextBoxImpl2 t = new TextBoxImpl2(drawArea);
        t.setText(text);
        t.setFontSize(10);
        // This maps any alignment to the top row of its column: 1, 4, 7 give 7; 2, 5, 8 give 8; 3,
        // 6, 9 give 9.
        t.setAlignment(7 + (alignment + 2) % 3);
        // The title belongs to the pane added last, so add it right after its pane.
        titles.addElement(new Object[] { charts.lastElement(), t });
        return t;
    }

    //
    // Style settings, given to every pane at layout (see FINANCE.md).
    //
    public void setPlotAreaStyle(int bgColor, int majorHGridColor, int majorVGridColor, int minorHGridColor, int minorVGridColor)
    {
        plotBgColor = bgColor;
        this.majorHGridColor = majorHGridColor;
        this.majorVGridColor = majorVGridColor;
        this.minorHGridColor = minorHGridColor;
        this.minorVGridColor = minorVGridColor;
    }

    //
    // The font, size and color of the legend texts, and the legend background.
    //
    public void setLegendStyle(String font, double fontSize, int fontColor, int bgColor)
    {
        legendFont = font;
        legendFontSize = fontSize;
        legendFontColor = fontColor;
        legendBgColor = bgColor;
    }

    //
    // The font, size, color and angle of the date labels.
    //
    public void setXAxisStyle(String font, double fontSize, int fontColor, double fontAngle)
    {
        xAxisFont = font;
        xAxisFontSize = fontSize;
        xAxisFontColor = fontColor;
        xAxisFontAngle = fontAngle;
    }

    //
    // The value labels' font, size and color, and the pixels kept free at
    // the top and bottom of each pane's value axes.
    //
    public void setYAxisStyle(String font, double fontSize, int fontColor, int axisMargin)
    {
        yAxisFont = font;
        yAxisFontSize = fontSize;
        yAxisFontColor = fontColor;
        yAxisMargin = axisMargin;
    }

    //
    // Value axes on the right or left; log scale of the main price axis;
    // least distance between date labels.
    //
    public void setAxisOnRight(boolean b) { axisOnRight = b; }
    public void setLogScale(boolean b) { logScale = b; }
    public void setDateLabelSpacing(int pixels) { dateLabelSpacing = pixels; }

    //
    // The Formatter date formats of the date labels (see layoutDateLabels).
    //
    public void setDateLabelFormat(String yearFormat, String firstMonthFormat, String otherMonthFormat, String firstDayFormat, String otherDayFormat, String firstHourFormat, String otherHourFormat)
    {
        dateLabelFormats = new String[] { yearFormat, firstMonthFormat, otherMonthFormat,
            firstDayFormat, otherDayFormat, firstHourFormat, otherHourFormat };
    }

    //
    // The {xLabel} date formats for monthly, daily and hourly data.
    //
    public void setToolTipDateFormat(String monthFormat, String dayFormat, String hourFormat)
    {
        toolTipFormats = new String[] { monthFormat, dayFormat, hourFormat };
    }

    //
    // The {xLabel} date format for the data's spacing (the least gap between
    // points): the month format from 28 days, the day format from one day
    // (or with less than two points), else the hour format.
    //
    public String getToolTipDateFormat()
    {
        // Only rising steps count. With none (fewer than two points, or equal times), gap stays
        // MAX_VALUE, which the first test excludes, so the day format is used. Daily data (86400
        // s) gives index 1 and hourly data (3600 s) gives index 2.
        double gap = Double.MAX_VALUE;
        for (int i = 1; i < timeStamps.length; ++i)
            if (timeStamps[i] > timeStamps[i - 1])
                gap = Math.min(gap, timeStamps[i] - timeStamps[i - 1]);
        return toolTipFormats[((gap >= 28 * 86400) && (gap < Double.MAX_VALUE)) ? 0 :
            (gap >= 86400) ? 1 : 2];
    }

    //
    // The Formatter format of the value axis labels and legend values.
    //
    public void setNumberLabelFormat(String format) { numberFormat = format; }

    //
    // Antialiasing of the whole image (MultiChart gives it to the panes).
    //
    public void enableAntiAlias(boolean b) { drawArea.antiAlias = b; }

    //
    // Candlesticks of the visible points, the body in upColor where the
    // close is at or above the open, else downColor (edges and wicks in the
    // line color).
    //
    public CandleStickLayer addCandleStick(int upColor, int downColor)
    {
        return (CandleStickLayer)ohlc(mainChart.addCandleStickLayer(visible(highData),
            visible(lowData), visible(openData), visible(closeData), upColor, downColor, -1));
    }

    //
    // HLOC bars of the visible points, like the volume bars in upColor where
    // the close is at or above the previous close (the first visible point
    // compared with the last hidden one, else with its open), else downColor.
    //
    public HLOCLayer addHLOC(int upColor, int downColor)
    {
        HLOCLayer l = mainChart.addHLOCLayer(visible(highData), visible(lowData), visible(openData),
            visible(closeData), upColor);
        l.setColorMethod(Chart.HLOCUpDown, upColor, downColor,
            (extraPoints > 0) ? closeData[extraPoints - 1] : -Chart.NoValue);
        return (HLOCLayer)ohlc(l);
    }

    //
    // Gives a candlestick / HLOC layer the legend key "Op: .. Hi: .. Lo: ..
    // Cl: .." with the latest values.
    //
    BaseBoxLayer ohlc(BaseBoxLayer l)
    {
        // The entry holds {DataSet, first name, its data, then text / data pairs}, which gives a
        // key of the form "Op: o Hi: h Lo: l Cl: c".
        indicators.addElement(new Object[] { l.getDataSet(0), "Op", openData, " Hi: ", highData,
            " Lo: ", lowData, " Cl: ", closeData });
        return l;
    }

    //
    // Price lines and moving averages of the close on the main chart.
    //
    public LineLayer addCloseLine(int color)
    {
        return addLineIndicator2(mainChart, closeData, color, "Close");
    }

    public LineLayer addTypicalPrice(int color)
    {
        return addLineIndicator2(mainChart, typical(), color, "Typical Price");
    }

    public LineLayer addMedianPrice(int color)
    {
        return addLineIndicator2(mainChart, median(), color, "Median Price");
    }

    public LineLayer addWeightedClose(int color)
    {
        // This is (H + L + 2C) / 4: H 12, L 8 and C 11 give 3 + 2 + 5.5 = 10.5.
        return addLineIndicator2(mainChart, ArrayMath.mix(new double[][] { highData, lowData,
            closeData }, new double[] { 0.25, 0.25, 0.5 }), color, "Weighted Close");
    }

    public LineLayer addSimpleMovingAvg(int period, int color)
    {
        return addLineIndicator2(mainChart, ArrayMath.sma(closeData, period), color,
            "SMA (" + period + ")");
    }

    public LineLayer addExpMovingAvg(int period, int color)
    {
        return addLineIndicator2(mainChart, ArrayMath.ema(closeData, period), color,
            "EMA (" + period + ")");
    }

    public LineLayer addTriMovingAvg(int period, int color)
    {
        return addLineIndicator2(mainChart, ArrayMath.tma(closeData, period), color,
            "TMA (" + period + ")");
    }

    public LineLayer addWeightedMovingAvg(int period, int color)
    {
        return addLineIndicator2(mainChart, ArrayMath.wma(closeData, period), color,
            "WMA (" + period + ")");
    }

    //
    // Bands around the close on the main chart: its SMA plus and minus
    // bandWidth standard deviations (population), the SMA times 1 + range
    // and 1 - range; the highest high and lowest low over period.
    //
    public InterLineLayer addBollingerBand(int period, double bandWidth, int lineColor, int fillColor)
    {
        double[][] a = { ArrayMath.sma(closeData, period), ArrayMath.window(closeData, period,
            ArrayMath.STDDEV) };
        // The two rows are weighted as SMA + k * deviation. SMA 100, deviation 2 and bandWidth 2
        // give 104 and 96.
        return addBand(ArrayMath.mix(a, new double[] { 1, bandWidth }), ArrayMath.mix(a,
            new double[] { 1, -bandWidth }), lineColor, fillColor, "Bollinger (" + period + ", " +
            formatter.format(null, bandWidth) + ")");
    }

    public InterLineLayer addEnvelop(int period, double range, int lineColor, int fillColor)
    {
        double[][] a = { ArrayMath.sma(closeData, period) };
        // range is a fraction: 0.05 scales the SMA by 1.05 and 0.95. The name shows it times 100,
        // as a percent.
        return addBand(ArrayMath.mix(a, new double[] { 1 + range }), ArrayMath.mix(a,
            new double[] { 1 - range }), lineColor, fillColor, "Envelop (SMA " + period + " +/- " +
            formatter.format(null, range * 100) + "%)");
    }

    public InterLineLayer addDonchianChannel(int period, int lineColor, int fillColor)
    {
        return addBand(ArrayMath.window(highData, period, ArrayMath.MAX), ArrayMath.window(lowData,
            period, ArrayMath.MIN), lineColor, fillColor, "Donchian Channel (" + period + ")");
    }

    //
    // A band on the main chart between two lines (all the points; the
    // visible ones drawn) in lineColor, filled with fillColor; the legend
    // key "name: latest lower - latest upper" goes to the upper line.
    //
    public InterLineLayer addBand(double[] upperLine, double[] lowerLine, int lineColor, int fillColor, String name)
    {
        LineLayer u = mainChart.addLineLayer(visible(upperLine), lineColor);
        LineLayer l = mainChart.addLineLayer(visible(lowerLine), lineColor);
        if (!ase.isEmpty(name))
            indicators.addElement(new Object[] { u.getDataSet(0), name, lowerLine, " - ", upperLine });
        return mainChart.addInterLineLayer(u.getLine(), l.getLine(), fillColor);
    }

    //
    // Volume bars along the main chart's bottom height pixels, on its
    // yAxis2.
    //
    public BarLayer addVolBars(int height, int upColor, int downColor, int flatColor)
    {
        BarLayer b = volBars(mainChart, upColor, downColor, flatColor);
        // onLayout reads volHeight to raise yAxis2's top margin. Plot 250 and volume 60 give a
        // margin of 190, so the volume scale only uses the bottom of the plot.
        b.setUseYAxis2();
        volHeight = height;
        return b;
    }

    //
    // Volume bars on pane c: three data sets (up, down, flat: the close
    // against the previous close, flat where either is missing) overlaid,
    // each NoValue where another color applies. The legend key "Vol" goes to
    // the last visible point's data set.
    //
    BarLayer volBars(XYChart c, int upColor, int downColor, int flatColor)
    {
        double[][] sets = new double[3][count()];
        // The difference is taken over all points before the visible part is cut, so the first
        // visible point can compare with a hidden close.
        double[] d = visible(ArrayMath.diff(closeData, 1)), vol = visible(volData);
        // k starts at 2, so with no visible points the key goes to the flat set. After the loop it
        // holds the set of the last visible point.
        int k = 2;
        for (int i = 0; i < count(); ++i) {
            k = ((d[i] == NV) || (d[i] == 0)) ? 2 : (d[i] > 0) ? 0 : 1;
            // Exactly one of the three sets holds the volume at each point, and Overlay draws them
            // in the same slot.
            for (int s = 0; s < 3; ++s)
                sets[s][i] = (s == k) ? vol[i] : NV;
        }
        BarLayer b = c.addBarLayer(sets[0], upColor);
        b.addDataSet(sets[1], downColor);
        b.addDataSet(sets[2], flatColor);
        b.setDataCombineMethod(Chart.Overlay);
        // It is named with all the volumes, since latest only reads the visible ones.
        named(b.getDataSet(k), "Vol", volData);
        return b;
    }

    //
    // A line / bars of data (all the points; the visible ones drawn) on a
    // pane; the legend key shows name and the latest value. The way every
    // indicator is drawn.
    //
    public LineLayer addLineIndicator2(XYChart c, double[] data, int color, String name)
    {
        LineLayer l = c.addLineLayer(visible(data), color, name);
        named(l.getDataSet(0), name, data);
        return l;
    }

    public BarLayer addBarIndicator2(XYChart c, double[] data, int color, String name)
    {
        BarLayer b = c.addBarLayer(visible(data), color, name);
        named(b.getDataSet(0), name, data);
        return b;
    }

    //
    // Gives a data set the legend key "name: latest value" at layout (none
    // for a null or empty name, as layers do), unless the caller names the
    // data set with setDataName. An entry {DataSet, name, data}
    // of indicators may go on with pairs (text, more data): the text and the
    // latest of the data are appended, e.g. "name: 1 - 2".
    //
    void named(DataSet s, String name, double[] data)
    {
        if (!ase.isEmpty(name))
            indicators.addElement(new Object[] { s, name, data });
    }

    //
    // Threshold lines at topRange and bottomRange in topColor / bottomColor
    // across pane c, and fills in those colors where layer's line is above
    // the top one / below the bottom one.
    //
    public void addThreshold(XYChart c, LineLayer layer, double topRange, int topColor, double bottomRange, int bottomColor)
    {
        for (int k = 0; k < 2; ++k) {
            int color = (k == 0) ? topColor : bottomColor;
            // The line is built at count() length and not through visible(), because the constant
            // has no hidden points.
            Line t = c.addLineLayer(ArrayMath.constant(count(), (k == 0) ? topRange : bottomRange),
                color).getLine();
            // 0xff000000 is invisible, so each threshold is filled on one side only: above the top
            // line and below the bottom one.
            c.addInterLineLayer(layer.getLine(), t, (k == 0) ? color : 0xff000000,
                (k == 0) ? 0xff000000 : color);
        }
    }

    //
    // Adds a pane of the given plot height under the others (laid out by
    // onLayout).
    //
    public XYChart addIndicator(int height)
    {
        XYChart c = new Pane(height);
        // The pane is placed at (0, 0) here; onLayout sets its size and offset.
        addChart(0, 0, c);
        return c;
    }

    //
    // A new pane with a line / bars of data.
    //
    public XYChart addLineIndicator(int height, double[] data, int color, String name)
    {
        XYChart c = addIndicator(height);
        addLineIndicator2(c, data, color, name);
        return c;
    }

    public XYChart addBarIndicator(int height, double[] data, int color, String name)
    {
        XYChart c = addIndicator(height);
        addBarIndicator2(c, data, color, name);
        return c;
    }

    //
    // Stacks the panes under each other between the margins, gives them the
    // style settings, the date labels, the legends and the titles, names the
    // indicator keys, and then lays the panes out.
    //
    void onLayout()
    {
        // Date labels are chosen first, because every pane's DateAxis reads them when
        // super.onLayout lays the panes out.
        int w = width - leftMargin - rightMargin, y = topMargin;
        layoutDateLabels(w);
        for (int p = 0; p < charts.size(); ++p) {
            XYChart c = (XYChart)charts.elementAt(p);
            // Each pane spans the whole width plus its own margins. offsetY puts its plot top at
            // y, so plots touch and the margins of neighbouring panes overlap. E.g. margins 30 /
            // 35 and plots 200 and 80 give offsets 0 and 200 and a chart height of 30 + 280 + 35 =
            // 345.
            int h = c.plotHeight, titleHeight = 0;
            c.width = width;
            c.height = topMargin + h + bottomMargin;
            c.offsetY = y - topMargin;
            c.setPlotArea(leftMargin, topMargin, w, h, plotBgColor, -1, 0x888888, majorHGridColor,
                majorVGridColor);
            c.minorHGridColor = minorHGridColor;
            c.minorVGridColor = minorVGridColor;
            c.setYAxisOnRight(axisOnRight);
            styleYAxis(c.yAxis);
            styleYAxis(c.yAxis2);
            // Titles sit at the top of their pane's plot, and the tallest one pushes this pane's
            // legend below it.
            for (int i = 0; i < titles.size(); ++i) {
                Object[] t = (Object[])titles.elementAt(i);
                TextBoxImpl2 box = (TextBoxImpl2)t[1];
                if (t[0] != c)
                    continue;
                box.setPos(leftMargin + drawArea.alignX(w, box.getAlignment()), y);
                titleHeight = Math.max(titleHeight, box.getHeight());
            }
            // The legend is created only once, so laying out again adds no second one. Its style
            // is applied again every time.
            if (c.legend == null)
                c.addLegend(leftMargin, topMargin + titleHeight, false).setWidth(w);
            c.legend.setFontStyle(legendFont);
            c.legend.setFontSize(legendFontSize);
            c.legend.setFontColor(legendFontColor);
            c.legend.setBackground(legendBgColor, 0xff000000, 0);
            y += h;
        }
        // The log scale applies only to the main chart's price axis.
        if ((mainChart != null) && logScale)
            mainChart.yAxis.setLogScale();
        if ((mainChart != null) && (volHeight > 0))
            mainChart.yAxis2.topMargin = Math.max(0, mainChart.plotHeight - volHeight);
        if (charts.size() > 0) {
            // Only the bottom pane shows date labels (see getTickLabel), so only its label style
            // is set.
            TextBoxImpl2 s = ((XYChart)charts.lastElement()).xAxis.labelStyle;
            s.setFontStyle(xAxisFont);
            s.setFontSize(xAxisFontSize);
            s.setFontColor(xAxisFontColor);
            s.setFontAngle(xAxisFontAngle);
        }
        // Keys are built here from the latest visible values at layout time. With no latest first
        // value, the key is the name alone and the pairs are skipped. A band's entry gives "name:
        // lower - upper".
        for (int i = 0; i < indicators.size(); ++i) {
            Object[] e = (Object[])indicators.elementAt(i);
            double v = latest((double[])e[2]);
            String s = e[1] + ((v == NV) ? "" : ": " + formatter.format(numberFormat, v));
            for (int k = 3; (v != NV) && (k + 1 < e.length); k += 2)
                s += e[k] + formatter.format(numberFormat, latest((double[])e[k + 1]));
            if (!((DataSet)e[0]).nameSet)
                ((DataSet)e[0]).name = s;
        }
        height = y + bottomMargin;
        super.onLayout();
    }

    //
    // Gives a value axis the y axis style and the number label format.
    //
    void styleYAxis(Axis a)
    {
        a.labelStyle.setFontStyle(yAxisFont);
        a.labelStyle.setFontSize(yAxisFontSize);
        a.labelStyle.setFontColor(yAxisFontColor);
        a.topMargin = a.bottomMargin = yAxisMargin;
        // An axis' own format wins; otherwise its numbers use "{value|" + numberFormat + "}".
        if ((numberFormat != null) && (a.labelFormat == null))
            a.labelFormat = "{value|" + numberFormat + "}";
    }

    //
    // The last value of the visible points (NoValue if none).
    //
    double latest(double[] a)
    {
        // This searches back from the last point, no further than the time stamps' count, and not
        // into the hidden points. Closes {5, NoValue} with no hidden points give 5.
        for (int i = Math.min(a.length, timeStamps.length) - 1; i >= extraPoints; --i)
            if (a[i] != NV)
                return a[i];
        return NV;
    }

    //
    // The unit bucket of a chart time: 0 its hour, 1 its day, 2 its month,
    // 3 its year (4: all the same).
    //
    static long bucket(double t, int unit)
    {
        DateTime d = new DateTime(Math.round(t));
        // floor keeps times before 0 in their own bucket: t = -1 is hour -1, not 0. Months count
        // as year * 12 + month, so each month is one number.
        return (unit == 0) ? (long)Math.floor(t / 3600) : (unit == 1) ? (long)Math.floor(t / 86400)
            : (unit == 2) ? d.getYear() * 12L + d.getMonth() : (unit == 3) ? d.getYear() : 0;
    }

    //
    // Whether point j (of all points) starts a unit: it is the first point
    // or its bucket differs from the point before.
    //
    boolean starts(int j, int unit)
    {
        // Point j - 1 may be hidden, so the first visible point starts a unit only if it differs
        // from the point before it.
        return (j == 0) || (bucket(timeStamps[j], unit) != bucket(timeStamps[j - 1], unit));
    }

    //
    // Chooses the date labels over a plot w pixels wide. The unit is the
    // finest (hour, day, month, year) whose starts are not those of the next
    // unit, fit at dateLabelSpacing, or else the next unit has less than 3.
    // Points starting the unit are labelled from left to right, skipping any
    // closer than dateLabelSpacing to the last label unless it starts the
    // next unit too, which then takes the last label's place. Such labels
    // (and year labels) take the year or "first" format and are major.
    //
    void layoutDateLabels(int w)
    {
        int n = count(), unit = 0, last = -1;
        int[] starts = new int[4];
        for (int u = 0; u < 4; ++u)
            for (int i = 0; i < n; ++i)
                starts[u] += starts(i + extraPoints, u) ? 1 : 0;
        // E.g. 63 daily points over 3 months, with w = 500 and spacing 50. Every point starts an
        // hour and a day, so hours are skipped. 63 * 50 > 500 with 3 month starts, so days are
        // skipped. Months (3 starts against 1 year) fit and are used.
        while ((unit < 3) && ((starts[unit] == starts[unit + 1]) ||
            ((starts[unit] * dateLabelSpacing > w) && (starts[unit + 1] >= 3))))
            ++unit;
        dateLabels = new String[n];
        majorLabel = new boolean[n];
        for (int i = 0; i < n; ++i) {
            int j = i + extraPoints;
            // At the year unit every label is major.
            boolean first = (unit == 3) || starts(j, unit + 1);
            if (!starts(j, unit))
                continue;
            // The distance is in pixels. With w = 500 and n = 100, each point is 5 pixels wide, so
            // labels 8 points apart (40) are too close for spacing 50.
            if ((last >= 0) && ((i - last) * (double)w / n < dateLabelSpacing)) {
                // A crowded label survives only if it is first and the last label is not major; it
                // then removes the last one. A major label is never removed.
                if (!first || majorLabel[last])
                    continue;
                dateLabels[last] = null;
            }
            dateLabels[i] = formatter.format(dateLabelFormats[(unit == 3) ? 0 : 5 - 2 * unit +
                (first ? 0 : 1)], timeStamps[j]);
            majorLabel[i] = first;
            last = i;
        }
    }

    //
    // The x values of the major or of the minor date labels.
    //
    double[] labelTicks(boolean major)
    {
        // The first pass counts to size the array and the second fills it. The x values are
        // visible point indexes.
        int m = 0;
        for (int i = 0; i < dateLabels.length; ++i)
            m += ((dateLabels[i] != null) && (majorLabel[i] == major)) ? 1 : 0;
        double[] r = new double[m];
        for (int i = 0, k = 0; i < dateLabels.length; ++i)
            if ((dateLabels[i] != null) && (majorLabel[i] == major))
                r[k++] = i;
        return r;
    }

    //
    // Merges the panes, then draws the plot area titles.
    //
    void onPaint()
    {
        // Titles are painted after the panes so they lie on top. Their positions were set in chart
        // coordinates in onLayout.
        super.onPaint();
        for (int i = 0; i < titles.size(); ++i)
            ((TextBoxImpl2)((Object[])titles.elementAt(i))[1]).paint(drawArea, 0, 0);
    }

    //
    // A pane: an XYChart with a DateAxis, laid out with the finance chart
    // (which sets its size, plot area and style first).
    //
    class Pane extends XYChart
    {
        //
        // A pane of the given plot height.
        //
        Pane(int height)
        {
            super(FinanceChart.this.width, height, 0xff000000, 0xff000000);
            // onLayout reads plotHeight as this pane's plot height.
            plotHeight = height;
            xAxis = new DateAxis(this);
        }

        //
        // Lays the finance chart out first (which lays out this pane).
        //
        void onLayout()
        {
            FinanceChart.this.layout();
            super.onLayout();
        }
    }

    //
    // The x axis of a pane: the visible points' slots from -0.5 to n - 0.5,
    // ticks at the date labels (drawn under the bottom pane only), and the
    // point's date in the tooltip format as {xLabel}.
    //
    class DateAxis extends Axis
    {
        //
        // The x axis of pane c.
        //
        DateAxis(XYChart c)
        {
            super(c, 0);
        }

        //
        // Spans the slots over c0 .. c1; major ticks at the major date
        // labels, minor ones at the others.
        //
        void scale(double c0, double c1, int pos)
        {
            coor0 = c0;
            coor1 = c1;
            this.pos = pos;
            // Point i sits in the middle of slot i - 0.5 .. i + 0.5. With no points, the range is
            // still -0.5 .. 0.5.
            minValue = -0.5;
            maxValue = Math.max(count(), 1) - 0.5;
            ticks = labelTicks(true);
            subTicks = labelTicks(false);
        }

        //
        // The date label at a tick, under the bottom pane only.
        //
        String getTickLabel(double v, boolean major)
        {
            // labelTicks gives whole indexes, so the cast lands on the label's point. Other panes
            // return null.
            return (chart == charts.lastElement()) ? dateLabels[(int)v] : null;
        }

        //
        // The date of the point at v in the tooltip format ({xLabel}).
        //
        String getFormattedLabel(double v)
        {
            // This rounds to the nearest point; outside the visible points the label is empty.
            int i = (int)Math.round(v);
            return ((i < 0) || (i >= count())) ? "" :
                formatter.format(getToolTipDateFormat(), timeStamps[i + extraPoints]);
        }
    }

    //
    // Shorthands: the (H + L + C) / 3 and (H + L) / 2 prices; the true range
    // (true high - true low); the close location value ((C - L) - (H - C)) /
    // (H - L) and it times the volume.
    //
    double[] typical()
    {
        return ArrayMath.mix(new double[][] { highData, lowData, closeData },
            new double[] { 1 / 3.0, 1 / 3.0, 1 / 3.0 });
    }

    double[] median()
    {
        return ArrayMath.mix(new double[][] { highData, lowData }, new double[] { 0.5, 0.5 });
    }

    double[] trueRange()
    {
        return ArrayMath.sub(ArrayMath.reach(highData, closeData, true),
            ArrayMath.reach(lowData, closeData, false));
    }

    double[] clv()
    {
        // Weights {2, -1, -1} give 2C - L - H = (C - L) - (H - C). H 12, L 8 and C 11 give 2 / 4 =
        // 0.5.
        return ArrayMath.ratio(ArrayMath.mix(new double[][] { closeData, lowData, highData },
            new double[] { 2, -1, -1 }), ArrayMath.sub(highData, lowData));
    }

    double[] clvVol() { return ArrayMath.mul(clv(), volData); }

    //
    // %K: 100 * (c - lowest low) / (highest high - lowest low) over period.
    //
    static double[] stochK(double[] h, double[] l, double[] c, int period)
    {
        double[] lo = ArrayMath.window(l, period, ArrayMath.MIN);
        // C 11 with lowest 8 and highest 12 gives 100 * 3 / 4 = 75.
        return ArrayMath.lin(ArrayMath.ratio(ArrayMath.sub(c, lo),
            ArrayMath.sub(ArrayMath.window(h, period, ArrayMath.MAX), lo)), 100, 0);
    }

    //
    // 100 * up / (up + down) of the amounts on rising / falling change, as
    // sums over period (MFI) or Wilder averages (RSI).
    //
    static double[] flowIndex(double[] change, double[] amount, int period, boolean wilder)
    {
        double[][] s = new double[2][];
        for (int k = 0; k < 2; ++k) {
            // Sign 1 keeps amounts where the change rises (k = 0), and -1 keeps those where it
            // falls (k = 1).
            double[] a = ArrayMath.where(amount, change, 1 - 2 * k);
            s[k] = wilder ? ArrayMath.smooth(a, period, 1.0 / period) :
                ArrayMath.window(a, period, ArrayMath.SUM);
        }
        // up + down comes from mixing both rows: up 6 and down 2 give 75.
        return ArrayMath.lin(ArrayMath.ratio(s[0], ArrayMath.mix(s, new double[] { 1, 1 })), 100, 0);
    }

    //
    // RSI (Wilder) of the close.
    //
    double[] rsi(int period)
    {
        double[] d = ArrayMath.diff(closeData, 1);
        return flowIndex(d, ArrayMath.abs(d), period, true);
    }

    //
    // Aroon up (max) or down: 100 * (period - items since the highest high
    // or lowest low over the last period + 1 items) / period.
    //
    double[] aroon(int period, boolean max)
    {
        // Period 25 with the high 5 items back gives 100 - 5 * 4 = 80.
        return ArrayMath.lin(ArrayMath.age(max ? highData : lowData, period + 1, max),
            -100.0 / period, 100);
    }

    //
    // A pane with the line a and the line b.
    //
    XYChart pair(int height, double[] a, int colorA, String nameA, double[] b, int colorB, String nameB)
    {
        XYChart c = addLineIndicator(height, a, colorA, nameA);
        addLineIndicator2(c, b, colorB, nameB);
        return c;
    }

    //
    // A pane with the line a, filled above top and below bottom (see
    // addThreshold); bounded oscillators (lo < hi) get the scale lo .. hi and
    // the thresholds range inside its ends.
    //
    XYChart threshold(int height, double[] a, int color, String name, double top, int upColor,
        double bottom, int downColor)
    {
        XYChart c = addIndicator(height);
        addThreshold(c, addLineIndicator2(c, a, color, name), top, upColor, bottom, downColor);
        return c;
    }

    XYChart bounded(int height, double[] a, int color, String name, double lo, double hi,
        double range, int upColor, int downColor)
    {
        // range 30 on 0 .. 100 gives thresholds at 70 and 30.
        XYChart c = threshold(height, a, color, name, hi - range, upColor, lo + range, downColor);
        c.yAxis().setLinearScale(lo, hi);
        return c;
    }

    //
    // A pane with a line of the data, its period2 EMA as the signal line and
    // their difference as bars: EMA1 - EMA2, in percent of EMA2 if percent.
    //
    XYChart macd(int height, double[] data, boolean percent, String name, int period1, int period2,
        int period3, int color, int signalColor, int divColor)
    {
        double[] e = ArrayMath.ema(data, period2), m = ArrayMath.sub(ArrayMath.ema(data, period1), e);
        // With percent, this is 100 * (EMA1 - EMA2) / EMA2, as PPO and PVO use.
        m = percent ? ArrayMath.lin(ArrayMath.ratio(m, e), 100, 0) : m;
        double[] s = ArrayMath.ema(m, period3);
        // The divergence is MACD minus signal: MACD 1.5 and signal 1.2 give a bar of 0.3.
        XYChart c = addBarIndicator(height, ArrayMath.sub(m, s), divColor, "Divergence");
        addLineIndicator2(c, m, color, name + " (" + period1 + ", " + period2 + ")");
        addLineIndicator2(c, s, signalColor, "EXP (" + period3 + ")");
        return c;
    }

    //
    // The negative (sign -1) or positive volume index from 1000: it moves
    // with the close's percent change only when the volume falls / rises;
    // with its period SMA.
    //
    XYChart volumeIndex(int height, int period, int color, int signalColor, int sign, String name)
    {
        // Sign -1 keeps the close's change only where the volume fell (NVI), and 1 only where it
        // rose (PVI).
        double[] a = ArrayMath.growth(ArrayMath.where(ArrayMath.roc(closeData, 1),
            ArrayMath.diff(volData, 1), sign), 1000);
        return pair(height, a, color, name, ArrayMath.sma(a, period), signalColor,
            name + " SMA (" + period + ")");
    }

    //
    // The indicator panes (see FINANCE.md), each named with its parameters.
    //
    public XYChart addVolIndicator(int height, int upColor, int downColor, int flatColor)
    {
        XYChart c = addIndicator(height);
        volBars(c, upColor, downColor, flatColor);
        return c;
    }

    public XYChart addAccDist(int height, int color)
    {
        return addLineIndicator(height, ArrayMath.runningSum(clvVol()), color,
            "Accumulation/Distribution");
    }

    public XYChart addAroon(int height, int period, int upColor, int downColor)
    {
        return pair(height, aroon(period, true), upColor, "Aroon Up (" + period + ")",
            aroon(period, false), downColor, "Aroon Down (" + period + ")");
    }

    public XYChart addAroonOsc(int height, int period, int color)
    {
        return addLineIndicator(height, ArrayMath.sub(aroon(period, true), aroon(period, false)),
            color, "Aroon Oscillator (" + period + ")");
    }

    //
    // +DM: the rise of the high where it is above 0 and the fall of the low;
    // -DM the other way round. +DI / -DI = 100 * Wilder average of DM / of
    // the true range; ADX = Wilder average of 100 * |+DI - -DI| / (+DI + -DI).
    //
    public XYChart addADX(int height, int period, int posColor, int negColor, int color)
    {
        // down is the previous low minus the low, so a falling low is positive.
        double[] up = ArrayMath.diff(highData, 1), down = ArrayMath.lin(ArrayMath.diff(lowData, 1), -1, 0);
        double[] move = ArrayMath.sub(up, down), atr = ArrayMath.smooth(trueRange(), period, 1.0 / period);
        double[][] di = new double[2][];
        for (int k = 0; k < 2; ++k) {
            double[] dm = (k == 0) ? up : down;
            // The inner where keeps positive moves. The outer one keeps them where up beats down
            // (k = 0) or down beats up (k = 1).
            dm = ArrayMath.where(ArrayMath.where(dm, dm, 1), move, 1 - 2 * k);
            di[k] = ArrayMath.lin(ArrayMath.ratio(ArrayMath.smooth(dm, period, 1.0 / period), atr), 100, 0);
        }
        double[] dx = ArrayMath.lin(ArrayMath.ratio(ArrayMath.abs(ArrayMath.sub(di[0], di[1])),
            ArrayMath.mix(di, new double[] { 1, 1 })), 100, 0);
        XYChart c = pair(height, di[0], posColor, "+DI (" + period + ")", di[1], negColor,
            "-DI (" + period + ")");
        addLineIndicator2(c, ArrayMath.smooth(dx, period, 1.0 / period), color, "ADX (" + period + ")");
        return c;
    }

    public XYChart addATR(int height, int period, int color1, int color2)
    {
        double[] tr = trueRange();
        return pair(height, tr, color1, "True Range", ArrayMath.smooth(tr, period, 1.0 / period),
            color2, "ATR (" + period + ")");
    }

    public XYChart addBollingerWidth(int height, int period, double width, int color)
    {
        // The width is 2 * width * deviation: deviation 2 and width 2 give 8.
        return addLineIndicator(height, ArrayMath.lin(ArrayMath.window(closeData, period,
            ArrayMath.STDDEV), 2 * width, 0), color, "Bollinger Width (" + period + ", " +
            formatter.format(null, width) + ")");
    }

    //
    // CCI = (TP - SMA of TP) / (0.015 * mean deviation of TP), TP = typical.
    //
    public XYChart addCCI(int height, int period, int color, double deviation, int upColor, int downColor)
    {
        double[] tp = typical();
        return threshold(height, ArrayMath.ratio(ArrayMath.sub(tp, ArrayMath.sma(tp, period)),
            ArrayMath.lin(ArrayMath.meanDev(tp, period), 0.015, 0)), color, "CCI (" + period + ")",
            deviation, upColor, -deviation, downColor);
    }

    public XYChart addChaikinMoneyFlow(int height, int period, int color)
    {
        return addLineIndicator(height, ArrayMath.ratio(ArrayMath.window(clvVol(), period,
            ArrayMath.SUM), ArrayMath.window(volData, period, ArrayMath.SUM)), color,
            "Chaikin Money Flow (" + period + ")");
    }

    public XYChart addChaikinOscillator(int height, int color)
    {
        double[] ad = ArrayMath.runningSum(clvVol());
        return addLineIndicator(height, ArrayMath.sub(ArrayMath.ema(ad, 3), ArrayMath.ema(ad, 10)),
            color, "Chaikin Oscillator");
    }

    public XYChart addChaikinVolatility(int height, int period1, int period2, int color)
    {
        return addLineIndicator(height, ArrayMath.roc(ArrayMath.ema(ArrayMath.sub(highData, lowData),
            period1), period2), color, "Chaikin Volatility (" + period1 + ", " + period2 + ")");
    }

    public XYChart addCLV(int height, int color)
    {
        return addLineIndicator(height, clv(), color, "Close Location Value");
    }

    public XYChart addDPO(int height, int period, int color)
    {
        // The shift is period / 2 + 1 items, so period 20 gives 11.
        return addLineIndicator(height, ArrayMath.sub(closeData, ArrayMath.shift(ArrayMath.sma(
            closeData, period), period / 2 + 1)), color, "DPO (" + period + ")");
    }

    public XYChart addDonchianWidth(int height, int period, int color)
    {
        return addLineIndicator(height, ArrayMath.sub(ArrayMath.window(highData, period,
            ArrayMath.MAX), ArrayMath.window(lowData, period, ArrayMath.MIN)), color,
            "Donchian Width (" + period + ")");
    }

    //
    // Ease of movement: the move of the median price times (H - L) / volume.
    //
    public XYChart addEaseOfMovement(int height, int period, int color, int signalColor)
    {
        double[] emv = ArrayMath.ratio(ArrayMath.mul(ArrayMath.diff(median(), 1),
            ArrayMath.sub(highData, lowData)), volData);
        return pair(height, emv, color, "EMV", ArrayMath.sma(emv, period), signalColor,
            "EMV SMA (" + period + ")");
    }

    public XYChart addFastStochastic(int height, int period1, int period2, int color1, int color2)
    {
        double[] k = stochK(highData, lowData, closeData, period1);
        return pair(height, k, color1, "Fast %K (" + period1 + ")", ArrayMath.sma(k, period2),
            color2, "%D (" + period2 + ")");
    }

    public XYChart addSlowStochastic(int height, int period1, int period2, int color1, int color2)
    {
        double[] k = ArrayMath.sma(stochK(highData, lowData, closeData, period1), period2);
        return pair(height, k, color1, "Slow %K (" + period1 + ", " + period2 + ")",
            ArrayMath.sma(k, period2), color2, "%D (" + period2 + ")");
    }

    public XYChart addMACD(int height, int period1, int period2, int period3, int color, int signalColor, int divColor)
    {
        return macd(height, closeData, false, "MACD", period1, period2, period3, color, signalColor,
            divColor);
    }

    public XYChart addPPO(int height, int period1, int period2, int period3, int color, int signalColor, int divColor)
    {
        return macd(height, closeData, true, "PPO", period1, period2, period3, color, signalColor,
            divColor);
    }

    public XYChart addPVO(int height, int period1, int period2, int period3, int color, int signalColor, int divColor)
    {
        return macd(height, volData, true, "PVO", period1, period2, period3, color, signalColor,
            divColor);
    }

    //
    // Mass index: the 25-item sum of EMA9(H - L) / EMA9(EMA9(H - L)).
    //
    public XYChart addMassIndex(int height, int color, int upColor, int downColor)
    {
        double[] e = ArrayMath.ema(ArrayMath.sub(highData, lowData), 9);
        // The 9 and 25 periods and the 27 / 26.5 thresholds are fixed.
        return threshold(height, ArrayMath.window(ArrayMath.ratio(e, ArrayMath.ema(e, 9)), 25,
            ArrayMath.SUM), color, "Mass Index", 27, upColor, 26.5, downColor);
    }

    public XYChart addMomentum(int height, int period, int color)
    {
        return addLineIndicator(height, ArrayMath.diff(closeData, period), color,
            "Momentum (" + period + ")");
    }

    public XYChart addROC(int height, int period, int color)
    {
        return addLineIndicator(height, ArrayMath.roc(closeData, period), color, "ROC (" + period + ")");
    }

    public XYChart addTRIX(int height, int period, int color)
    {
        return addLineIndicator(height, ArrayMath.roc(ArrayMath.ema(ArrayMath.ema(ArrayMath.ema(
            closeData, period), period), period), 1), color, "TRIX (" + period + ")");
    }

    public XYChart addStdDev(int height, int period, int color)
    {
        return addLineIndicator(height, ArrayMath.window(closeData, period, ArrayMath.STDDEV), color,
            "Std Dev (" + period + ")");
    }

    //
    // Money flow index: the flow index of typical price * volume on the
    // typical price's rise or fall, summed over period.
    //
    public XYChart addMFI(int height, int period, int color, double range, int upColor, int downColor)
    {
        double[] tp = typical();
        return bounded(height, flowIndex(ArrayMath.diff(tp, 1), ArrayMath.mul(tp, volData), period,
            false), color, "MFI (" + period + ")", 0, 100, range, upColor, downColor);
    }

    public XYChart addRSI(int height, int period, int color, double range, int upColor, int downColor)
    {
        return bounded(height, rsi(period), color, "RSI (" + period + ")", 0, 100, range, upColor,
            downColor);
    }

    public XYChart addStochRSI(int height, int period, int color, double range, int upColor, int downColor)
    {
        double[] r = rsi(period);
        return bounded(height, stochK(r, r, r, period), color, "StochRSI (" + period + ")", 0, 100,
            range, upColor, downColor);
    }

    public XYChart addWilliamR(int height, int period, int color, double range, int upColor, int downColor)
    {
        // %R = %K - 100 on a -100 .. 0 scale: %K 75 gives -25.
        return bounded(height, ArrayMath.lin(stochK(highData, lowData, closeData, period), 1, -100),
            color, "William %R (" + period + ")", -100, 0, range, upColor, downColor);
    }

    //
    // Ultimate oscillator: 100 * (4 A1 + 2 A2 + A3) / 7, Ak = the sum over
    // period k of the buying pressure (close - true low) / of the true range.
    //
    public XYChart addUltimateOscillator(int height, int period1, int period2, int period3, int color, double range, int upColor, int downColor)
    {
        double[] bp = ArrayMath.sub(closeData, ArrayMath.reach(lowData, closeData, false)), tr = trueRange();
        int[] p = { period1, period2, period3 };
        double[][] a = new double[3][];
        for (int k = 0; k < 3; ++k)
            a[k] = ArrayMath.ratio(ArrayMath.window(bp, p[k], ArrayMath.SUM),
                ArrayMath.window(tr, p[k], ArrayMath.SUM));
        // The weights are 100 * (4, 2, 1) / 7, so A1 = A2 = A3 = 0.5 gives 50.
        return bounded(height, ArrayMath.mix(a, new double[] { 400 / 7.0, 200 / 7.0, 100 / 7.0 }),
            color, "Ultimate Oscillator (" + period1 + ", " + period2 + ", " + period3 + ")", 0, 100,
            range, upColor, downColor);
    }

    //
    // On-balance volume: the running sum of the volume, added on a rising
    // close, taken off on a falling one. Price-volume trend: the running sum
    // of the volume times the close's change as a fraction.
    //
    public XYChart addOBV(int height, int color)
    {
        double[] d = ArrayMath.diff(closeData, 1);
        return addLineIndicator(height, ArrayMath.runningSum(ArrayMath.sub(ArrayMath.where(volData,
            d, 1), ArrayMath.where(volData, d, -1))), color, "OBV");
    }

    public XYChart addPVT(int height, int color)
    {
        return addLineIndicator(height, ArrayMath.runningSum(ArrayMath.lin(ArrayMath.mul(volData,
            ArrayMath.roc(closeData, 1)), 0.01, 0)), color, "PVT");
    }

    public XYChart addNVI(int height, int period, int color, int signalColor)
    {
        return volumeIndex(height, period, color, signalColor, -1, "NVI");
    }

    public XYChart addPVI(int height, int period, int color, int signalColor)
    {
        return volumeIndex(height, period, color, signalColor, 1, "PVI");
    }

    //
    // The percent change of the close from the first visible point.
    //
    public XYChart addPerformance(int height, int color)
    {
        // The close is divided by the close of the first visible point, times 100, minus 100: 50
        // then 55 gives 10.
        return addLineIndicator(height, ArrayMath.lin(ArrayMath.ratio(closeData, ArrayMath.constant(
            closeData.length, (count() > 0) ? closeData[extraPoints] : NV)), 100, -100), color,
            "Performance");
    }
}

package RalriTia;

//
// An axis of an XYChart: the x axis (at the bottom of the plot area), the y
// axis (left) or the second y axis (right). Its scale is auto-scaled over the
// data of the layers bound to it (linear, log or date, by AutoScaler), or
// given as a linear scale or as text labels at the index positions 0 .. n-1.
// XYChart.onLayout collects the data (include) and then calls scale; getCoor
// maps a value to a pixel; paint draws the line, ticks, labels and title.
//
public class Axis
{
    XYChart chart;
    int side;
    AutoScaler scaler = new AutoScaler();
    boolean fixed;
    double minValue = Chart.NoValue;
    double maxValue = Chart.NoValue;
    double majorTickInc;
    double minorTickInc;
    double dataMin = Double.MAX_VALUE;
    double dataMax = -Double.MAX_VALUE;
    String[] labels;
    String labelFormat;
    TextBoxImpl2 labelStyle;
    TextBoxImpl2 title;
    double[] ticks = {};
    double[] subTicks = {};
    int tickSpacing;
    int tickLength = 3;
    int lineColor = 0xffff0001;

    //
    // Pixels kept free at the maximum's end and at the minimum's end.
    //
    int topMargin;
    int bottomMargin;

    //
    // The pixel coordinates of minValue and maxValue along the axis, and the
    // pixel position of the axis line across it.
    //
    double coor0;
    double coor1;
    int pos;

    //
    // An axis of the chart: side 0 = x axis, 1 = y axis, 2 = second y axis.
    //
    Axis(XYChart chart, int side)
    {
        this.chart = chart;
        this.side = side;
        tickSpacing = (side == 0) ? 50 : 30;
        labelStyle = new TextBoxImpl2(chart.drawArea);
        scaler.setScaleType(AutoScaler.AutoLinearScale);
        if (side == 0)
            scaler.setDefaultAutoScale(0, 0, 0);
    }

    //
    // Auto-scales the axis as a log or a date axis.
    //
    public void setLogScale() { scaler.setScaleType(AutoScaler.AutoLogScale); }
    public void setDateScale() { scaler.setScaleType(AutoScaler.AutoDateScale); }

    //
    // A linear scale from lower to upper; a tick increment of 0 lets the
    // auto-scaler choose the ticks within it.
    //
    public void setLinearScale(double lower, double upper, double majorTickInc,
        double minorTickInc)
    {
        scaler.setScaleType(AutoScaler.AutoLinearScale);
        fixed = true;
        minValue = lower;
        maxValue = upper;
        this.majorTickInc = majorTickInc;
        this.minorTickInc = minorTickInc;
    }
    public void setLinearScale(double lower, double upper, double majorTickInc) {
        setLinearScale(lower, upper, majorTickInc, 0);
    }
    public void setLinearScale(double lower, double upper) { setLinearScale(lower, upper, 0, 0); }

    //
    // Text labels at the positions 0 .. n-1 (a null label is left out).
    //
    public void setLabels(String[] labels)
    {
        this.labels = (labels == null) ? null : labels.clone();
    }

    //
    // The template of the numeric labels, a CDParser template on {value}
    // (e.g. "{value|2}"; default "{value}", on a date axis a date format
    // chosen by the tick spacing).
    //
    public void setLabelFormat(String formatString) { labelFormat = formatString; }

    //
    // Sets the axis title (drawn beyond the labels; turned on y axes).
    //
    public TextBox setTitle(String text)
    {
        if (title == null) {
            title = new TextBoxImpl2(chart.drawArea);
            title.setFontAngle((side == 0) ? 0 : (side == 1) ? 90 : 270);
        }
        title.setText(text);
        return title;
    }

    //
    // The pixel coordinate of a value (the chart is laid out first).
    //
    public int getCoor(double v)
    {
        chart.layout();
        return (int)Math.round(getExactCoor(v));
    }

    //
    // The exact pixel coordinate of a value, on the scale set by scale().
    //
    double getExactCoor(double v)
    {
        // A log scale applies only without text labels, which always sit on a linear index scale.
        boolean log = (labels == null) && (scaler.getScaleType() == AutoScaler.AutoLogScale);
        double a = log ? Math.log(minValue) : minValue;
        double b = log ? Math.log(maxValue) : maxValue;
        // For example, minValue 0, maxValue 100, coor0 400 and coor1 100 map 25 to 325. On a log
        // scale from 1 to 100, the value 10 lands halfway.
        return coor0 + ((log ? Math.log(v) : v) - a) / (b - a) * (coor1 - coor0);
    }

    //
    // Widens the data range of the axis by a value (NoValue is skipped).
    //
    void include(double v)
    {
        if (v != Chart.NoValue) {
            dataMin = Math.min(dataMin, v);
            dataMax = Math.max(dataMax, v);
        }
    }

    //
    // Whether the axis shows: it has data, a given scale or labels.
    //
    boolean isUsed()
    {
        // Only the second y axis can be unused; the x and y axes always show.
        return (this != chart.yAxis2) || fixed || (labels != null) || (dataMin <= dataMax);
    }

    //
    // Sets the pixel span (c0 for the minimum, c1 for the maximum) and the
    // position of the axis line, and computes the scale and its ticks.
    //
    void scale(double c0, double c1, int pos)
    {
        // The maximum can sit at a smaller pixel, as on y axes. dir moves both ends inwards either
        // way: 400 .. 100 with margins 10 and 5 becomes 390 .. 105.
        double dir = (c1 > c0) ? 1 : -1;
        c0 += dir * bottomMargin;
        c1 -= dir * topMargin;
        coor0 = c0;
        coor1 = c1;
        this.pos = pos;
        boolean hasData = dataMin <= dataMax;
        if (labels != null) {
            // A text-label scale always spans 0 .. n-1 and widens to take in the data.
            minValue = hasData ? Math.min(dataMin, 0) : 0;
            maxValue = hasData ? Math.max(dataMax, labels.length - 1) : labels.length - 1;
            // A single position would give b - a = 0 in getExactCoor. Widening by 0.5 each way
            // centres it, for example -0.5 .. 0.5.
            if (minValue == maxValue) {
                minValue -= 0.5;
                maxValue += 0.5;
            }
            ticks = new double[labels.length];
            for (int i = 0; i < ticks.length; ++i)
                ticks[i] = i;
            return;
        }
        if (fixed && (majorTickInc != 0)) {
            TickGenerator g = new LinearTickGenerator();
            g.makeTicks(minValue, maxValue, minValue, majorTickInc, minorTickInc);
            ticks = g.getTicks();
            subTicks = g.getSubTicks();
            return;
        }
        if (fixed) {
            scaler.setRounding(false, false);
            scaler.setAutoScale(0, 0, 0);
        }
        // The tick count is the axis length over the spacing. For example, 300 px at a spacing of
        // 30 allows 10 ticks.
        AutoScaler.Range r = scaler.autoScale(fixed ? minValue : hasData ? dataMin : 0,
            fixed ? maxValue : hasData ? dataMax : 0,
            (int)(Math.abs(c1 - c0) / tickSpacing), 5);
        minValue = r.minValue;
        maxValue = r.maxValue;
        ticks = scaler.getTicks();
        subTicks = scaler.getSubTicks();
    }

    //
    // The label of a value: the text label at an index position, else the
    // value through the label format.
    //
    String getFormattedLabel(double v)
    {
        if (labels != null) {
            int i = (int)v;
            // Only whole indices within the labels get text. Any other value gives null, and no
            // label is drawn there.
            return ((i == v) && (i >= 0) && (i < labels.length)) ? labels[i] : null;
        }
        String f = labelFormat;
        if ((f == null) && (scaler.getScaleType() == AutoScaler.AutoDateScale)) {
            // The limits are in seconds: 31104000 is 360 days, 2419200 is 28 days and 86400 is one
            // day. With fewer than 2 ticks, a step of one day is assumed.
            double inc = (ticks.length > 1) ? ticks[1] - ticks[0] : 86400;
            f = (inc >= 31104000) ? "{value|yyyy}" : (inc >= 2419200) ? "{value|mmm yyyy}" :
                (inc >= 86400) ? "{value|mmm dd}" : "{value|hh:nn}";
        }
        CDParser p = new CDParser((f == null) ? "{value}" : f, 0);
        String attr;
        while ((attr = p.getNextAttr()) != null)
            if (attr.equals("value"))
                p.replaceAttr(chart.formatter.format(p.getFormatString(), v));
        return p.getResult(chart.formatter);
    }

    //
    // The label drawn at a major or minor tick: major ones only, by
    // getFormattedLabel.
    //
    String getTickLabel(double v, boolean major) { return major ? getFormattedLabel(v) : null; }

    //
    // Draws the axis line, the minor and major ticks (outwards), the labels
    // at the major ticks and the title beyond them.
    //
    void paint(DrawArea d)
    {
        // Ticks point away from the plot: down on the x axis, left on the y axis and right on the
        // second y axis.
        int dir = (side == 1) ? -1 : 1;
        if (side == 0)
            d.line(coor0, pos, coor1, pos, lineColor, 1);
        else
            d.line(pos, coor0, pos, coor1, lineColor, 1);
        for (int i = 0; i < ticks.length + subTicks.length; ++i) {
            boolean major = i < ticks.length;
            int c = (int)Math.round(getExactCoor(major ? ticks[i] : subTicks[i - ticks.length]));
            int end = pos + dir * (major ? tickLength : tickLength - 1);
            if (side == 0)
                d.line(c, pos, c, end, lineColor, 1);
            else
                d.line(pos, c, end, c, lineColor, 1);
        }
        // Labels start 2 pixels beyond the end of a major tick.
        int gap = tickLength + 2;
        int extent = 0;
        for (int i = 0; i < ticks.length + subTicks.length; ++i) {
            double v = (i < ticks.length) ? ticks[i] : subTicks[i - ticks.length];
            String s = getTickLabel(v, i < ticks.length);
            if (ase.isEmpty(s))
                continue;
            int c = (int)Math.round(getExactCoor(v));
            labelStyle.setText(s);
            place(labelStyle, gap, c);
            labelStyle.paint(d, 0, 0);
            // extent is the largest label size across the axis, so the title clears every label.
            extent = Math.max(extent, (side == 0) ? labelStyle.getHeight() : labelStyle.getWidth());
        }
        if (title != null) {
            place(title, gap + extent + 2, (int)Math.round((coor0 + coor1) / 2));
            title.paint(d, 0, 0);
        }
    }

    //
    // Positions a text box outside the axis line, offset pixels away from it
    // and at c along it, aligned towards the axis.
    //
    private void place(TextBoxImpl2 t, int offset, int c)
    {
        if (side == 0) {
            t.setPos(c, pos + offset);
            t.setAlignment(8);
        } else {
            t.setPos(pos + ((side == 1) ? -offset : offset), c);
            t.setAlignment((side == 1) ? 6 : 4);
        }
    }
}

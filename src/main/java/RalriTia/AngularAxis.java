package RalriTia;

import java.util.Arrays;
import java.util.Vector;

//
// The angular axis of a PolarChart: a linear scale from minValue to
// maxValue once round the circle, clockwise from 12 o'clock (turned by
// angle; counter-clockwise when reversed), with its ticks and labels, its
// zones and the image maps of its labels and its ring.
//
public class AngularAxis
{
    PolarChart chart;
    boolean reverse;
    int labelGap = -1;
    double angle;
    double minValue = 0;
    double maxValue = 360;
    double majorTickInc = 30;
    double minorTickInc;
    String[] labels;
    double[] labelValues;
    String labelFormat = "{value}";
    //
    // addLabel's labels (Object[] { Double value, String text }) and the
    // zones (double[] { v1, v2, r1, r2, fill, edge }, r1 NaN = the whole radius).
    //
    Vector extraLabels = new Vector();
    Vector zones = new Vector();
    TextBoxImpl2 labelStyle;
    double[] ticks = {};
    double[] subTicks = {};
    String[] tickLabels = {};

    AngularAxis(PolarChart chart)
    {
        this.chart = chart;
        labelStyle = new TextBoxImpl2(chart.drawArea);
    }

    public void setReverse(boolean b) { reverse = b; }
    public void setReverse() { setReverse(true); }
    public void setLabelGap(int gap) { labelGap = gap; }
    public void setAngle(double startAngle) { angle = startAngle; }

    //
    // A linear scale from lowerLimit to upperLimit (0 increments = automatic).
    //
    public void setLinearScale(double lowerLimit, double upperLimit, double majorTickInc,
        double minorTickInc)
    {
        minValue = lowerLimit;
        maxValue = upperLimit;
        this.majorTickInc = majorTickInc;
        this.minorTickInc = minorTickInc;
        labels = null;
        labelValues = null;
    }
    public void setLinearScale(double lowerLimit, double upperLimit, double majorTickInc) {
        setLinearScale(lowerLimit, upperLimit, majorTickInc, 0);
    }
    public void setLinearScale(double lowerLimit, double upperLimit) {
        setLinearScale(lowerLimit, upperLimit, 0, 0);
    }

    //
    // A linear scale with the given labels at even steps: n labels at
    // lowerLimit + k * (upperLimit - lowerLimit) / n, as upperLimit is
    // lowerLimit again once round the circle.
    //
    public void setLinearScale(double lowerLimit, double upperLimit, String[] labels)
    {
        setLinearScale(lowerLimit, upperLimit, 0, 0);
        // The array is cloned, so later changes to the caller's array do not move the labels.
        this.labels = labels.clone();
    }
    public void setLinearScale2(double lowerLimit, double upperLimit, String[] labels) {
        setLinearScale(lowerLimit, upperLimit, labels);
    }

    //
    // n categories at n even angles: label k at the value k (0 .. n).
    //
    public TextBox setLabels(String[] labels)
    {
        // The scale runs from 0 to n, so n labels fall on the whole values 0 .. n-1. For example,
        // 4 labels sit at 0°, 90°, 180° and 270° (with angle 0).
        setLinearScale(0, labels.length, labels);
        return labelStyle;
    }

    //
    // Labels at the given values, through a CDParser template on {value}
    // (null = "{value}").
    //
    public TextBox setLabels(double[] labels, String formatString)
    {
        // Text labels are cleared because scale() checks them before labelValues.
        this.labels = null;
        labelValues = labels.clone();
        labelFormat = (formatString == null) ? "{value}" : formatString;
        return labelStyle;
    }
    public TextBox setLabels2(double[] labels, String formatString) {
        return setLabels(labels, formatString);
    }
    public TextBox setLabels2(double[] labels) { return setLabels(labels, null); }

    //
    // A label at a value (replacing the one there, if any).
    //
    public void addLabel(double pos, String label)
    {
        // Labels are only queued here. scale() matches them to ticks on every call, and when two
        // share a value the later one wins.
        extraLabels.addElement(new Object[] { new Double(pos), label });
    }

    //
    // The style of the labels.
    //
    public TextBox setLabelStyle(String font, double fontSize, int fontColor, double fontAngle)
    {
        labelStyle.setFontStyle(font);
        labelStyle.setFontSize(fontSize);
        labelStyle.setFontColor(fontColor);
        labelStyle.setFontAngle(fontAngle);
        return labelStyle;
    }
    public TextBox setLabelStyle(String font, double fontSize, int fontColor) {
        return setLabelStyle(font, fontSize, fontColor, 0);
    }
    public TextBox setLabelStyle(String font, double fontSize) {
        return setLabelStyle(font, fontSize, -65534, 0);
    }
    public TextBox setLabelStyle(String font) { return setLabelStyle(font, 8, -65534, 0); }
    public TextBox setLabelStyle() { return setLabelStyle(null, 8, -65534, 0); }

    //
    // The values of the ticks.
    //
    public double[] getTicks()
    {
        // Ticks are recomputed on every call, so they follow the current settings.
        scale();
        return ticks.clone();
    }

    //
    // Computes the ticks and their labels: text labels at even steps, labels
    // at given values, or ticks majorTickInc apart (0 = chosen by the
    // auto-scaler) labelled by value; the tick at maxValue (where minValue
    // is) is left out. Then addLabel's labels go in.
    //
    void scale()
    {
        subTicks = new double[0];
        if (labels != null) {
            ticks = new double[labels.length];
            for (int i = 0; i < ticks.length; ++i)
                ticks[i] = minValue + i * (maxValue - minValue) / labels.length;
            tickLabels = labels.clone();
        } else {
            if (labelValues != null)
                ticks = labelValues.clone();
            else if (majorTickInc != 0) {
                TickGenerator g = new LinearTickGenerator();
                g.makeTicks(minValue, maxValue, minValue, majorTickInc, minorTickInc);
                ticks = g.getTicks();
                subTicks = g.getSubTicks();
            } else {
                AutoScaler a = new AutoScaler();
                a.setScaleType(AutoScaler.AutoLinearScale);
                a.setRounding(false, false);
                a.setAutoScale(0, 0, 0);
                a.autoScale(minValue, maxValue, 12, 1);
                ticks = a.getTicks();
            }
            // A generated last tick equal to maxValue would draw over the tick at minValue. Ticks
            // given by setLabels(double[]) are kept as they are.
            if ((labelValues == null) && (ticks.length > 0) &&
                (ticks[ticks.length - 1] == maxValue))
                ticks = Arrays.copyOf(ticks, ticks.length - 1);
            tickLabels = new String[ticks.length];
            for (int i = 0; i < ticks.length; ++i)
                tickLabels[i] = format(labelFormat, 0, ticks[i], null);
        }
        for (int i = 0; i < extraLabels.size(); ++i) {
            Object[] l = (Object[])extraLabels.elementAt(i);
            double v = ((Double)l[0]).doubleValue();
            int k = 0;
            // Matching uses exact ==, so a value that differs only by rounding gets a tick of its
            // own.
            while ((k < ticks.length) && (ticks[k] != v))
                ++k;
            if (k == ticks.length) {
                // The arrays grow together, so tickLabels[k] stays the label of ticks[k].
                ticks = Arrays.copyOf(ticks, k + 1);
                tickLabels = Arrays.copyOf(tickLabels, k + 1);
                ticks[k] = v;
            }
            tickLabels[k] = (String)l[1];
        }
    }

    //
    // The gap between the plot circle and the labels (default 4 pixels).
    //
    int getLabelGap() { return (labelGap < 0) ? 4 : labelGap; }

    //
    // The largest plot circle radius, up to r, that keeps the labels inside
    // the chart with 2 pixels to spare.
    //
    int getRadius(int r)
    {
        for (int k = 0; k < ticks.length; ++k)
            if (placeLabel(k) != null) {
                double a = Math.toRadians(getExactCoor(ticks[k]));
                // The label box is symmetric, so only the size of sin and cos counts, not the
                // quadrant. At 0° or 90° one of them is 0, and the division gives Infinity, which
                // drops out of the min.
                double s = Math.abs(Math.sin(a)), c = Math.abs(Math.cos(a));
                double w = labelStyle.getWidth() / 2.0, h = labelStyle.getHeight() / 2.0;
                // The label centre lies at R = r + gap + min(w/s, h/c), and needs R*s + w + 2 <=
                // cx and R*c + h + 2 <= cy. For example, at 90° with cx 200, w 30 and gap 4: r =
                // 168 - 4 - 30 = 134, so the right edge lands at 198.
                r = (int)Math.min(r, Math.min((chart.cx - w - 2) / s, (chart.cy - h - 2) / c) -
                    getLabelGap() - Math.min(w / s, h / c));
            }
        return r;
    }

    //
    // Sets the label style box to the label of tick k, centred on the tick's
    // spoke with its near side the label gap off the plot circle, and
    // returns it; null when the label is empty.
    //
    TextBoxImpl2 placeLabel(int k)
    {
        if (ase.isEmpty(tickLabels[k]))
            return null;
        labelStyle.setText(tickLabels[k]);
        double a = Math.toRadians(getExactCoor(ticks[k])), sin = Math.sin(a), cos = Math.cos(a);
        // min(w/2/|sin|, h/2/|cos|) is the distance from the box centre to its edge along the
        // spoke. This puts the near side of the box exactly the label gap off the circle.
        double r = chart.radius + getLabelGap() + Math.min(labelStyle.getWidth() / 2.0 /
            Math.abs(sin), labelStyle.getHeight() / 2.0 / Math.abs(cos));
        // Screen y grows downwards, so y subtracts the cosine. Angle 0 is then 12 o'clock, and
        // angles go clockwise.
        labelStyle.setPos((int)Math.round(chart.cx + r * sin), (int)Math.round(chart.cy - r * cos));
        return labelStyle;
    }

    //
    // Draws the zones (from the centre, or between their radii, to the plot
    // circle; edge -1 = the fill).
    //
    void paintZones(DrawArea d)
    {
        for (int i = 0; i < zones.size(); ++i) {
            double[] z = (double[])zones.elementAt(i);
            boolean all = Double.isNaN(z[2]);
            // A NaN start radius fills from the centre to the plot circle. Otherwise both radii
            // are mapped by the radial axis.
            int r1 = (int)Math.round(all ? 0 : chart.radialAxis.getExactCoor(z[2]));
            int r2 = (int)Math.round(all ? chart.radius : chart.radialAxis.getExactCoor(z[3]));
            // An edge color of -1 draws the edge in the fill color.
            int edge = ((int)z[5] == -1) ? (int)z[4] : (int)z[5];
            d.ringSectorEx(chart.cx, chart.cy, r2, r2, r1, r1, getExactCoor(z[0]),
                getExactCoor(z[1]), edge, edge, edge, (int)z[4]);
        }
    }

    //
    // Draws the ticks, outwards from the plot circle: major 3 pixels, minor 2.
    //
    void paintTicks(DrawArea d)
    {
        for (int i = 0; i < ticks.length + subTicks.length; ++i) {
            boolean major = i < ticks.length;
            double a = Math.toRadians(getExactCoor(major ? ticks[i] : subTicks[i - ticks.length]));
            double r = chart.radius, r2 = r + (major ? 3 : 2);
            d.line(chart.cx + r * Math.sin(a), chart.cy - r * Math.cos(a), chart.cx + r2 *
                Math.sin(a), chart.cy - r2 * Math.cos(a), 0xffff0001, 1);
        }
    }

    //
    // Draws the labels.
    //
    void paint(DrawArea d)
    {
        for (int k = 0; k < ticks.length; ++k)
            if (placeLabel(k) != null)
                labelStyle.paint(d, 0, 0);
    }

    //
    // A template with {value} replaced by v and {label} by label.
    //
    String format(String template, int flags, double v, String label)
    {
        CDParser p = new CDParser(template, flags);
        String attr;
        while ((attr = p.getNextAttr()) != null)
            if (attr.equals("value"))
                p.replaceAttr(chart.formatter.format(p.getFormatString(), v));
            else if (attr.equals("label"))
                p.replaceAttr(label);
        return p.getResult(chart.formatter);
    }

    //
    // Adds an image map area to b for the value v and its label.
    //
    void addArea(StringBuffer b, String coor, String url, String extraAttr, double v,
        String label)
    {
        util.makeHTMLImageMap(b, coor, format(url, CDParser.EscapeURL, v, label),
            format(extraAttr, CDParser.EscapeHTML, v, label));
    }

    //
    // A zone: the sector between two values, from the centre to the circle.
    //
    public void addZone(double startValue, double endValue, int fillColor, int edgeColor)
    {
        zones.addElement(new double[] { startValue, endValue, Double.NaN, 0, fillColor,
            edgeColor });
    }
    public void addZone(double startValue, double endValue, int fillColor) {
        addZone(startValue, endValue, fillColor, -1);
    }
    public void addZone(double startValue, double endValue, double startRadius,
        double endRadius, int fillColor, int edgeColor)
    {
        zones.addElement(new double[] { startValue, endValue, startRadius, endRadius, fillColor,
            edgeColor });
    }
    public void addZone(double startValue, double endValue, double startRadius,
        double endRadius, int fillColor) {
        addZone(startValue, endValue, startRadius, endRadius, fillColor, -1);
    }
    public void addZone2(double startValue, double endValue, int fillColor, int edgeColor) {
        addZone(startValue, endValue, fillColor, edgeColor);
    }
    public void addZone2(double startValue, double endValue, int fillColor) {
        addZone(startValue, endValue, fillColor, -1);
    }

    //
    // The image map of the labels: an area for each label's box, with
    // {value} and {label} (default query "value={value}&label={label}").
    //
    public String getHTMLImageMap(String url, String queryFormat, String extraAttr,
        int offsetX, int offsetY)
    {
        chart.layout();
        url = util.urlJoin(url, util.combineQuery(queryFormat, "value={value}&label={label}"));
        StringBuffer b = new StringBuffer();
        for (int k = 0; k < ticks.length; ++k)
            if (placeLabel(k) != null)
                addArea(b, labelStyle.getImageCoor(offsetX, offsetY), url, extraAttr, ticks[k],
                    tickLabels[k]);
        return b.toString();
    }
    public String getHTMLImageMap(String url, String queryFormat, String extraAttr) {
        return getHTMLImageMap(url, queryFormat, extraAttr, 0, 0);
    }
    public String getHTMLImageMap(String url, String queryFormat) {
        return getHTMLImageMap(url, queryFormat, null, 0, 0);
    }
    public String getHTMLImageMap(String url) { return getHTMLImageMap(url, null, null, 0, 0); }

    //
    // The image map of the axis: a ring mapWidth pixels wide outside the plot
    // circle, cut into noOfSegments sectors, each with {value} of its middle
    // and {label} (default query "value={value}").
    //
    public String getAxisImageMap(int noOfSegments, int mapWidth, String url,
        String queryFormat, String extraAttr, int offsetX, int offsetY)
    {
        chart.layout();
        url = util.urlJoin(url, util.combineQuery(queryFormat, "value={value}"));
        StringBuffer b = new StringBuffer();
        // Each segment gets m steps. For example, 4 segments give m = 10 (9° apart on a full
        // circle) and 36 segments give m = 2. noOfSegments must be positive, as 0 divides by zero.
        int m = 1 + 36 / noOfSegments;
        for (int s = 0; s < noOfSegments; ++s) {
            // the outer arc, a point every 10 degrees or less, then the inner one back
            int[] c = new int[4 * (m + 1)];
            for (int j = 0; j <= m; ++j) {
                double a = Math.toRadians(getExactCoor(minValue + (maxValue - minValue) *
                    (s + (double)j / m) / noOfSegments));
                for (int o = 0; o < 2; ++o) {
                    double r = chart.radius + (1 - o) * mapWidth;
                    // The outer arc fills the front of c, and the inner arc fills the back in
                    // reverse. The polygon then goes out along one arc and back along the other
                    // without crossing.
                    int p = (o == 0) ? 2 * j : c.length - 2 - 2 * j;
                    c[p] = (int)Math.round(chart.cx + r * Math.sin(a));
                    c[p + 1] = (int)Math.round(chart.cy - r * Math.cos(a));
                }
            }
            // Each area reports the value at the middle of its segment.
            double v = minValue + (maxValue - minValue) * (s + 0.5) / noOfSegments;
            addArea(b, util.makeImageCoor(c, offsetX, offsetY), url, extraAttr, v,
                getFormattedLabel(v));
        }
        return b.toString();
    }
    public String getAxisImageMap(int noOfSegments, int mapWidth, String url,
        String queryFormat, String extraAttr) {
        return getAxisImageMap(noOfSegments, mapWidth, url, queryFormat, extraAttr, 0, 0);
    }
    public String getAxisImageMap(int noOfSegments, int mapWidth, String url,
        String queryFormat) {
        return getAxisImageMap(noOfSegments, mapWidth, url, queryFormat, null, 0, 0);
    }
    public String getAxisImageMap(int noOfSegments, int mapWidth, String url) {
        return getAxisImageMap(noOfSegments, mapWidth, url, null, null, 0, 0);
    }

    //
    // The angle (degrees) of a value.
    //
    double getExactCoor(double v)
    {
        // For example, angle 0 on a 0 .. 360 scale maps the value 90 to 90°, or to -90° when
        // reversed.
        return angle + (reverse ? -360 : 360) * (v - minValue) / (maxValue - minValue);
    }

    //
    // The label text at a value: the label of a tick there, else the value
    // formatted (the chart is laid out first).
    //
    String getFormattedLabel(double v)
    {
        chart.layout();
        for (int k = 0; k < ticks.length; ++k)
            if (ticks[k] == v)
                return tickLabels[k];
        return format(labelFormat, 0, v, null);
    }
}

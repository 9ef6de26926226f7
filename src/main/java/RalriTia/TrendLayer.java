package RalriTia;

import java.util.Vector;

//
// A least-squares trend line of the data over x, with optional bands: the
// line of each data set from its least to its greatest x, in its color and
// the layer's line width; a band's halves above and below the line are
// filled and edged as given. The items' plotted values lie on the line.
//
public class TrendLayer extends Layer
{
    int imageMapWidth = 10;

    //
    // The bands, each {confidence, 0 (of the mean) or 1 (of a new point),
    // upper fill, edge, line width, lower fill, edge, line width}.
    //
    Vector bands = new Vector();

    //
    // The slope, intercept, correlation coefficient and standard error of
    // the estimate (n - 2 degrees of freedom) of data set 0's fit.
    //
    public double getSlope() { double[] s = fit(0); return s[4] / s[3]; }
    public double getIntercept() { double[] s = fit(0); return s[2] - s[4] / s[3] * s[1]; }
    public double getCorrelation() { double[] s = fit(0); return s[4] / Math.sqrt(s[3] * s[5]); }
    public double getStdError() { return stdError(fit(0)); }

    //
    // The trend line (of data set 0).
    //
    public Line getLine() { return new Line(this, 0); }

    //
    // Adds the confidence band of the mean at the given confidence.
    //
    public void addConfidenceBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth, int lowerFillColor, int lowerEdgeColor, int lowerLineWidth)
    {
        bands.addElement(new double[] { confidence, 0, upperFillColor, upperEdgeColor,
            upperLineWidth, lowerFillColor, lowerEdgeColor, lowerLineWidth });
    }
    public void addConfidenceBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth, int lowerFillColor, int lowerEdgeColor) {
        addConfidenceBand(confidence, upperFillColor, upperEdgeColor, upperLineWidth,
            lowerFillColor, lowerEdgeColor, -1);
    }
    public void addConfidenceBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth, int lowerFillColor) {
        addConfidenceBand(confidence, upperFillColor, upperEdgeColor, upperLineWidth,
            lowerFillColor, -1, -1);
    }
    public void addConfidenceBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth) {
        addConfidenceBand(confidence, upperFillColor, upperEdgeColor, upperLineWidth, -1, -1, -1);
    }
    public void addConfidenceBand(double confidence, int upperFillColor, int upperEdgeColor) {
        addConfidenceBand(confidence, upperFillColor, upperEdgeColor, 1, -1, -1, -1);
    }
    public void addConfidenceBand(double confidence, int upperFillColor) {
        addConfidenceBand(confidence, upperFillColor, 0xff000000, 1, -1, -1, -1);
    }

    //
    // Adds the prediction band of a new point at the given confidence.
    //
    public void addPredictionBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth, int lowerFillColor, int lowerEdgeColor, int lowerLineWidth)
    {
        bands.addElement(new double[] { confidence, 1, upperFillColor, upperEdgeColor,
            upperLineWidth, lowerFillColor, lowerEdgeColor, lowerLineWidth });
    }
    public void addPredictionBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth, int lowerFillColor, int lowerEdgeColor) {
        addPredictionBand(confidence, upperFillColor, upperEdgeColor, upperLineWidth,
            lowerFillColor, lowerEdgeColor, -1);
    }
    public void addPredictionBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth, int lowerFillColor) {
        addPredictionBand(confidence, upperFillColor, upperEdgeColor, upperLineWidth,
            lowerFillColor, -1, -1);
    }
    public void addPredictionBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth) {
        addPredictionBand(confidence, upperFillColor, upperEdgeColor, upperLineWidth, -1, -1, -1);
    }
    public void addPredictionBand(double confidence, int upperFillColor, int upperEdgeColor) {
        addPredictionBand(confidence, upperFillColor, upperEdgeColor, 1, -1, -1, -1);
    }
    public void addPredictionBand(double confidence, int upperFillColor) {
        addPredictionBand(confidence, upperFillColor, 0xff000000, 1, -1, -1, -1);
    }

    //
    // The width of the image map area along the trend line.
    //
    public void setImageMapWidth(int width) { imageMapWidth = width; }

    //
    // The least-squares fit of data set d over the items with an x and a
    // value: {n, mean x, mean y, Sxx, Sxy, Syy, least x, greatest x}.
    //
    double[] fit(int d)
    {
        double n = 0, sx = 0, sy = 0, sxx = 0, sxy = 0, syy = 0;
        double lo = Double.MAX_VALUE, hi = -Double.MAX_VALUE;
        for (int i = 0; i < getItemCount(); ++i) {
            double x = getX(i), y = getValue(d, i);
            if ((x == Chart.NoValue) || (y == Chart.NoValue))
                continue;
            ++n;
            sx += x;
            sy += y;
            sxx += x * x;
            sxy += x * y;
            syy += y * y;
            lo = Math.min(lo, x);
            hi = Math.max(hi, x);
        }
        return new double[] { n, sx / n, sy / n, sxx - sx * sx / n, sxy - sx * sy / n,
            syy - sy * sy / n, lo, hi };
    }

    //
    // The standard error of the estimate of a fit.
    //
    static double stdError(double[] s)
    {
        return Math.sqrt(Math.max(0, s[5] - s[4] * s[4] / s[3]) / (s[0] - 2));
    }

    //
    // The t with P(|T| <= t) = p for Student's t with v degrees of freedom:
    // bisection on theta = atan(t / sqrt(v)) of Abramowitz & Stegun 26.7.3-4.
    //
    static double tQuantile(double p, int v)
    {
        double lo = 0, hi = Math.PI / 2;
        for (int k = 0; k < 60; ++k) {
            double th = (lo + hi) / 2, c = Math.cos(th) * Math.cos(th), sum = 0, term = 1;
            for (int j = 0; j <= (v - 2 - v % 2) / 2; ++j) {
                sum += term;
                term *= c * (2 * j + 1 + v % 2) / (2 * j + 2 + v % 2);
            }
            double a = (v % 2 == 0) ? Math.sin(th) * sum :
                (th + Math.sin(th) * Math.cos(th) * sum) * 2 / Math.PI;
            if (a < p)
                lo = th;
            else
                hi = th;
        }
        return Math.sqrt(v) * Math.tan((lo + hi) / 2);
    }

    //
    // The value at x of a fit's line (band null), or of the edge of a band's
    // upper (sign 1) or lower (sign -1) half.
    //
    static double value(double[] s, double[] band, int sign, double x)
    {
        double v = s[2] + s[4] / s[3] * (x - s[1]);
        if (band == null)
            return v;
        return v + sign * tQuantile(band[0], (int)s[0] - 2) * stdError(s) *
            Math.sqrt(band[1] + 1 / s[0] + (x - s[1]) * (x - s[1]) / s[3]);
    }

    //
    // The pixels {x[], y[]} of 41 points along the line or a band's edge
    // (as value) of data set d.
    //
    private double[][] curve(int d, double[] s, double[] band, int sign)
    {
        double[][] c = new double[2][41];
        for (int k = 0; k <= 40; ++k) {
            double x = s[6] + (s[7] - s[6]) * k / 40;
            c[0][k] = chart.xAxis().getExactCoor(x) + zShift(d);
            c[1][k] = yCoor(d, value(s, band, sign, x));
        }
        return c;
    }

    //
    // The plotted values: each item with a value at its x on the line.
    //
    void layoutValues()
    {
        super.layoutValues();
        for (int d = 0; d < top.length; ++d) {
            double[] s = fit(d);
            for (int i = 0; i < top[d].length; ++i)
                if ((top[d][i] != Chart.NoValue) && (getX(i) != Chart.NoValue))
                    top[d][i] = (s[0] < 2) ? Chart.NoValue : value(s, null, 0, getX(i));
        }
    }

    //
    // Lays out as a layer, and makes the y axes show the bands too.
    //
    void layout()
    {
        super.layout();
        for (int d = 0; d < dataSets.size(); ++d) {
            double[] s = fit(d);
            for (int b = 0; (s[0] > 2) && (b < bands.size()); ++b)
                for (int k = 0; k < 4; ++k)
                    getYAxis(d).include(value(s, (double[])bands.elementAt(b), 1 - k / 2 * 2,
                        s[6 + k % 2]));
        }
    }

    //
    // Draws the bands (upper then lower half; lower colors and width -1 =
    // the upper ones), then the trend lines.
    //
    void onPaint(DrawArea da)
    {
        for (int d = 0; d < dataSets.size(); ++d) {
            double[] s = fit(d);
            if (s[0] < 2)
                continue;
            double[][] c = curve(d, s, null, 0);
            for (int b = 0; (s[0] > 2) && (b < bands.size()); ++b) {
                double[] band = (double[])bands.elementAt(b);
                for (int h = 0; h < 2; ++h) {
                    double[][] e = curve(d, s, band, 1 - 2 * h);
                    double[] x = new double[82], y = new double[82];
                    for (int k = 0; k <= 40; ++k) {
                        x[k] = c[0][k];
                        y[k] = c[1][k];
                        x[81 - k] = e[0][k];
                        y[81 - k] = e[1][k];
                    }
                    int[] style = new int[3];
                    for (int k = 0; k < 3; ++k)
                        style[k] = (int)band[(h == 1) && (band[5 + k] != -1) ? 5 + k : 2 + k];
                    da.polygon(x, y, 0xff000000, style[0]);
                    da.initLineTo();
                    for (int k = 1; k <= 40; ++k)
                        da.lineTo(e[0][k - 1], e[1][k - 1], e[0][k], e[1][k], style[1], style[2]);
                }
            }
            da.line(c[0][0], c[1][0], c[0][40], c[1][40], getDataSet(d).color, lineWidth);
        }
    }

    int getLegendLineWidth(int d) { return lineWidth; }

    //
    // The image map area of data set d's trend line (for item 0 only): a
    // band imageMapWidth pixels wide along it.
    //
    public String getImageCoor(int dataSet, int dataItem, int offsetX, int offsetY)
    {
        chart.layout();
        double[] s = fit(dataSet);
        if ((dataItem != 0) || (s[0] < 2))
            return null;
        double[][] c = curve(dataSet, s, null, 0);
        double dx = c[0][40] - c[0][0], dy = c[1][40] - c[1][0];
        double f = imageMapWidth / 2.0 / Math.max(1e-9, Math.sqrt(dx * dx + dy * dy));
        double nx = -dy * f, ny = dx * f;
        return util.makeImageCoor(new int[] { round(c[0][0] + nx), round(c[1][0] + ny),
            round(c[0][40] + nx), round(c[1][40] + ny), round(c[0][40] - nx), round(c[1][40] - ny),
            round(c[0][0] - nx), round(c[1][0] - ny) }, offsetX + chart.offsetX,
            offsetY + chart.offsetY);
    }
}

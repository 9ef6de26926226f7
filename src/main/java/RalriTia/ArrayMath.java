package RalriTia;

//
// Arithmetic on data arrays for the finance indicators. Every function
// returns a new array as long as its input; an item whose inputs include
// Chart.NoValue is NoValue, and so is every item of a window (period) that
// reaches before the first item, so a period longer than the data gives
// only NoValue.
//
class ArrayMath
{
    static final double NV = Chart.NoValue;

    //
    // What window() computes over each window.
    //
    static final int SUM = 0, AVG = 1, WMA = 2, MAX = 3, MIN = 4, STDDEV = 5;

    //
    // Over the window of period items ending at each item: the sum, the
    // average, the average weighted 1 .. period (the latest heaviest), the
    // highest, the lowest or the (population) standard deviation.
    //
    static double[] window(double[] a, int period, int kind)
    {
        double[] r = new double[a.length];
        for (int i = 0; i < a.length; ++i) {
            r[i] = NV;
            if ((period < 1) || (i < period - 1))
                continue;
            double s = 0, s2 = 0, w = 0, hi = -Double.MAX_VALUE, lo = Double.MAX_VALUE;
            int j = i - period + 1;
            for (; (j <= i) && (a[j] != NV); ++j) {
                s += a[j];
                s2 += a[j] * a[j];
                w += a[j] * (j - i + period);
                hi = Math.max(hi, a[j]);
                lo = Math.min(lo, a[j]);
            }
            if (j > i)
                r[i] = (kind == SUM) ? s : (kind == AVG) ? s / period : (kind == WMA) ?
                    w * 2 / period / (period + 1) : (kind == MAX) ? hi : (kind == MIN) ? lo :
                    Math.sqrt(Math.max(0, s2 / period - (s / period) * (s / period)));
        }
        return r;
    }

    static double[] sma(double[] a, int period) { return window(a, period, AVG); }
    static double[] wma(double[] a, int period) { return window(a, period, WMA); }

    //
    // Triangular moving average: the SMA over period / 2 + 1 items of the
    // SMA over (period + 1) / 2 items (together period items).
    //
    static double[] tma(double[] a, int period)
    {
        return sma(sma(a, (period + 1) / 2), period / 2 + 1);
    }

    //
    // Exponential smoothing with factor k: starts as the SMA of the first
    // period values (leading NoValues skipped), then s += k * (v - s);
    // a NoValue item stays NoValue and leaves s as it is.
    //
    static double[] smooth(double[] a, int period, double k)
    {
        double[] r = new double[a.length];
        double s = 0;
        int count = 0;
        for (int i = 0; i < a.length; ++i) {
            r[i] = NV;
            if (a[i] == NV)
                continue;
            s = (count < period) ? s + a[i] / period : s + k * (a[i] - s);
            if (++count >= period)
                r[i] = s;
        }
        return r;
    }

    //
    // Exponential moving average, k = 2 / (period + 1).
    //
    static double[] ema(double[] a, int period) { return smooth(a, period, 2.0 / (period + 1)); }

    //
    // The weighted sum of arrays, item by item: sum of w[j] * a[j][i].
    //
    static double[] mix(double[][] a, double[] w)
    {
        double[] r = new double[a[0].length];
        for (int i = 0; i < r.length; ++i)
            for (int j = 0; j < a.length; ++j)
                r[i] = ((a[j][i] == NV) || ((j > 0) && (r[i] == NV))) ? NV :
                    r[i] + w[j] * a[j][i];
        return r;
    }

    //
    // a[i] - a[i - n].
    //
    static double[] diff(double[] a, int n)
    {
        double[] r = new double[a.length];
        for (int i = 0; i < a.length; ++i)
            r[i] = ((i < n) || (a[i] == NV) || (a[i - n] == NV)) ? NV : a[i] - a[i - n];
        return r;
    }

    //
    // a[i] / b[i] (NoValue where b[i] is 0).
    //
    static double[] ratio(double[] a, double[] b)
    {
        double[] r = new double[a.length];
        for (int i = 0; i < a.length; ++i)
            r[i] = ((a[i] == NV) || (b[i] == NV) || (b[i] == 0)) ? NV : a[i] / b[i];
        return r;
    }

    //
    // The running sum from the first item (NoValue items add nothing).
    //
    static double[] runningSum(double[] a)
    {
        double[] r = new double[a.length];
        double s = 0;
        for (int i = 0; i < a.length; ++i)
            r[i] = (a[i] == NV) ? NV : (s += a[i]);
        return r;
    }

    //
    // a[i] - b[i]; a[i] * b[i]; k * a[i] + c.
    //
    static double[] sub(double[] a, double[] b) { return mix(new double[][] { a, b }, new double[] { 1, -1 }); }

    static double[] mul(double[] a, double[] b)
    {
        double[] r = new double[a.length];
        for (int i = 0; i < a.length; ++i)
            r[i] = ((a[i] == NV) || (b[i] == NV)) ? NV : a[i] * b[i];
        return r;
    }

    static double[] lin(double[] a, double k, double c)
    {
        double[] r = new double[a.length];
        for (int i = 0; i < a.length; ++i)
            r[i] = (a[i] == NV) ? NV : k * a[i] + c;
        return r;
    }

    //
    // n items of the value v.
    //
    static double[] constant(int n, double v)
    {
        double[] r = new double[n];
        java.util.Arrays.fill(r, v);
        return r;
    }

    //
    // a[i - n] (NoValue beyond the array; n < 0 looks ahead).
    //
    static double[] shift(double[] a, int n)
    {
        double[] r = new double[a.length];
        for (int i = 0; i < a.length; ++i)
            r[i] = ((i - n < 0) || (i - n >= a.length)) ? NV : a[i - n];
        return r;
    }

    //
    // a[i] where cond[i] has the sign of sign (cond[i] * sign > 0), else 0.
    //
    static double[] where(double[] a, double[] cond, int sign)
    {
        double[] r = new double[a.length];
        for (int i = 0; i < a.length; ++i)
            r[i] = ((a[i] == NV) || (cond[i] == NV)) ? NV : (cond[i] * sign > 0) ? a[i] : 0;
        return r;
    }

    //
    // |a[i]|.
    //
    static double[] abs(double[] a) { return sub(where(a, a, 1), where(a, a, -1)); }

    //
    // The larger (max) or smaller of a[i] and the item before of b (NoValue
    // at the first item): of the high or low and the previous close, the
    // true high or true low.
    //
    static double[] reach(double[] a, double[] b, boolean max)
    {
        double[] p = shift(b, 1), r = new double[a.length];
        for (int i = 0; i < a.length; ++i)
            r[i] = ((a[i] == NV) || (p[i] == NV)) ? NV : max ? Math.max(a[i], p[i]) :
                Math.min(a[i], p[i]);
        return r;
    }

    //
    // Over the window of period items ending at each item: how many items
    // ago the highest (max) or lowest came (the latest of equal ones).
    //
    static double[] age(double[] a, int period, boolean max)
    {
        double[] r = window(a, period, max ? MAX : MIN);
        for (int i = 0; i < a.length; ++i)
            for (int j = i; (r[i] != NV) && (j > i - period); --j)
                if (a[j] == r[i]) {
                    r[i] = i - j;
                    break;
                }
        return r;
    }

    //
    // Over the window of period items ending at each item: the mean
    // absolute deviation of its items from their average.
    //
    static double[] meanDev(double[] a, int period)
    {
        double[] r = sma(a, period);
        for (int i = 0; i < a.length; ++i) {
            double s = 0;
            for (int j = i; (r[i] != NV) && (j > i - period); --j)
                s += Math.abs(a[j] - r[i]);
            r[i] = (r[i] == NV) ? NV : s / period;
        }
        return r;
    }

    //
    // The percent change over n items: 100 * (a[i] - a[i - n]) / a[i - n].
    //
    static double[] roc(double[] a, int n) { return lin(ratio(diff(a, n), shift(a, n)), 100, 0); }

    //
    // An index from start compounding the percent changes a[i] (a NoValue
    // change keeps the level).
    //
    static double[] growth(double[] a, double start)
    {
        double[] r = new double[a.length];
        for (int i = 0; i < a.length; ++i)
            r[i] = start *= (a[i] == NV) ? 1 : 1 + a[i] / 100;
        return r;
    }
}

package RalriTia;

//
// Fills the area between two lines: color12 where line 1 is above line 2,
// color21 where it is below, the gap color where either line has no value
// (the lines bridged straight across; no fill when the gap color is -1).
//
public class InterLineLayer extends Layer
{
    Line line1;
    Line line2;
    int color12;
    int color21;
    int gapColor = -1;
    int gapLineWidth = -1;

    //
    // The color used where a line has no value, and the width of the lines
    // bridging it, drawn in that color (none when not above 0).
    //
    public void setGapColor(int color, int lineWidth)
    {
        gapColor = color;
        gapLineWidth = lineWidth;
    }
    public void setGapColor(int color) { setGapColor(color, -1); }

    //
    // Fills item by item, each stretch split where the lines cross
    // (antialiasing off, so that neighbouring pieces leave no seams).
    //
    void onPaint(DrawArea da)
    {
        double[][] a = line1.points(), b = line2.points();
        boolean aa = da.antiAlias;
        da.setAntiAlias(false);
        for (int i = 0; (i + 1 < a[0].length) && (i + 1 < b[0].length); ++i) {
            double a0 = a[1][i], a1 = a[1][i + 1], b0 = b[1][i], b1 = b[1][i + 1];
            if (Double.isNaN(a0 + a1 + b0 + b1))
                continue;
            boolean gap = a[2][i] + a[2][i + 1] + b[2][i] + b[2][i + 1] > 0;
            double d0 = b0 - a0, d1 = b1 - a1, t = d0 / (d0 - d1);
            double cx = a[0][i] + t * (a[0][i + 1] - a[0][i]), cy = a0 + t * (a1 - a0);
            if (d0 * d1 < 0) {
                fill(da, gap, d0, new double[] { a[0][i], cx, b[0][i] },
                    new double[] { a0, cy, b0 });
                fill(da, gap, d1, new double[] { cx, a[0][i + 1], b[0][i + 1] },
                    new double[] { cy, a1, b1 });
            } else
                fill(da, gap, d0 + d1, new double[] { a[0][i], a[0][i + 1], b[0][i + 1], b[0][i] },
                    new double[] { a0, a1, b1, b0 });
        }
        da.setAntiAlias(aa);
        for (int i = 0; (gapColor != -1) && (i + 1 < a[0].length) && (i + 1 < b[0].length); ++i)
            for (int k = 0; k < 2; ++k) {
                double[][] p = (k == 0) ? a : b;
                if ((p[2][i] + p[2][i + 1] > 0) && !Double.isNaN(p[1][i] + p[1][i + 1]))
                    da.line(p[0][i], p[1][i], p[0][i + 1], p[1][i + 1], gapColor, gapLineWidth);
            }
    }

    //
    // Fills a piece: in the gap color in a gap, else color12 when line 1 is
    // above (dir > 0: line 2's pixels lower), else color21.
    //
    private void fill(DrawArea da, boolean gap, double dir, double[] x, double[] y)
    {
        int c = gap ? gapColor : (dir >= 0) ? color12 : color21;
        if (c != -1)
            da.polygon(x, y, 0xff000000, c);
    }
}

package RalriTia;

//
// The radial axis of a PolarChart: a linear scale auto-scaled from the
// smallest to the largest radius, 0 at the centre of the plot circle and
// its maximum on the circle; its tick labels go up the 12 o'clock spoke.
//
class RadialAxis
{
    AutoScaler scaler = new AutoScaler();
    double minValue;
    double maxValue = 1;
    double radius;
    double[] ticks = {};

    //
    // Auto-scales the axis over min .. max (not extended beyond them but to
    // the next tick) on a circle of radius pixels, a tick about every 30 pixels.
    //
    void scale(double min, double max, double radius)
    {
        this.radius = radius;
        scaler.setScaleType(AutoScaler.AutoLinearScale);
        scaler.setAutoScale(0, 0, 0);
        AutoScaler.Range r = scaler.autoScale(min, max, (int)(radius / 30), 5);
        minValue = r.minValue;
        maxValue = r.maxValue;
        ticks = scaler.getTicks();
    }

    //
    // The pixel distance of a value from the centre.
    //
    double getExactCoor(double v)
    {
        return (v - minValue) / (maxValue - minValue) * radius;
    }

    //
    // Draws the labels of the ticks off the centre, right of the 12 o'clock
    // spoke of the plot circle centred at (cx, cy).
    //
    void paint(DrawArea d, Formatter f, int cx, int cy)
    {
        for (int i = 0; i < ticks.length; ++i)
            if (getExactCoor(ticks[i]) > 0)
                d.text(f.format(null, ticks[i]), null, 8).draw(cx + 3,
                    (int)Math.round(cy - getExactCoor(ticks[i])), 0xffff0002, 4);
    }
}

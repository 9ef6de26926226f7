package RalriTia;

//
//
// Internal class used by RalriTia
//
//
// An axis auto-scaler used to compute the major and minor tick positions for the axis. It contains
// mainly methods to calculate "nice" numbers to form round major/minor ticks.
//
class AutoScaler
{
    //
    //
    // Auto scale types
    //
    //

    //
    // Unknown (not determined)
    //
    static final int AutoUnknown = 0;

    //
    // Linear scale
    //
    static final int AutoLinearScale = 1;

    //
    // Date/time scale
    //
    static final int AutoDateScale = 2;

    //
    // Log scale
    //
    static final int AutoLogScale = 3;

    //
    // Auto scale type
    //
    private int scaleType = AutoUnknown;

    //
    // Top Extension (unset by default)
    //
    private double topExtension = Chart.NoValue;

    //
    // Bottom Extension (unset by default)
    //
    private double bottomExtension = Chart.NoValue;

    //
    // Zero affinity (unset by default)
    //
    private double zeroAffinity = Chart.NoValue;

    //
    // Default auto scales
    //
    private double defaultTopExtension = 0.1;
    /**
     * A default zero affinity of 0 never pulls a range to zero, because max*0 >= min cannot hold
     * for a positive min.
     */
    private double defaultBottomExtension = 0.1;
    private double defaultZeroAffinity = 0;

    //
    // Round above
    //
    private int roundMax = -1;

    //
    // Round below
    //
    private int roundMin = -1;

    //
    // minTickInc
    //
    private double minTickInc = 0;

    //
    // ticks
    //
    private double ticks[] = null;

    //
    // sub-ticks
    //
    private double subTicks[] = null;

    //
    // time tick candidates - a time-tick candidate is a possible value for major tick increments
    // for date/time axes. It is stored in a table as 4 numbers: {ss, mi0, mi1, mi2}. ss = tick
    // spacing in seconds. mi0, mi1 and mi2 = candidate minor tick spacings in seconds, tried in
    // order from the smallest.
    //
    // A zero value in the minor ticks means the ticks are not divisible for that corresponding
    // number of minor ticks.
    //
    static private final int timeTicksTable[][] =
        { { 15, 1, 5, 0 }, { 20, 1, 5, 10 }, { 30, 5, 10, 15 }, { 60, 10, 15, 30 },
        { 120, 20, 30, 60 }, { 300, 60, 150, 0 }, { 600, 60, 120, 300 }, { 1200, 120, 300, 600 },
        { 1800, 300, 600, 900 }, { 3600, 300, 900, 1800 }, { 7200, 900, 1800, 3600 },
        { 10800, 900, 1800, 3600 }, { 21600, 3600, 7200, 10800 }, { 43200, 7200, 10800, 21600 },
        { 86400, 10800, 21600, 43200 }, { 172800, 21600, 43200, 86400 }, { 259200, 21600, 43200,
        86400 }, { 345600, 43200, 86400, 172800 }, { 432000, 21600, 43200, 86400 }, { 864000,
        86400, 172800, 432000 }, { 1296000, 86400, 259200, 432000 }, { 2592000, 432000, 864000,
        1296000 }, { 5184000, 864000, 1296000, 2592000 }, { 7776000, 864000, 1296000, 2592000 },
        { 15552000, 2592000, 5184000, 7776000 }, { 31104000, 5184000, 7776000, 15552000 },
        { 62208000, 15552000, 31104000, 0 }, { 93312000, 31104000, 0, 0 }, { 124416000, 31104000,
        62208000, 0 }, { 155520000, 31104000, 0, 0 }, { 311040000, 31104000, 62208000, 155520000 }, };

    private class NiceTicks
    {
        double tick;
        double subTick;

        NiceTicks(double tick, double subTick)
        {
            this.tick = tick;
            this.subTick = subTick;
        }
    }

    private class AlignedPoint
    {
        double pos;
        double inc;

        AlignedPoint(double pos, double inc)
        {
            this.pos = pos;
            this.inc = inc;
        }
    }

    class Range
    {
        double minValue;
        double maxValue;

        Range(double minValue, double maxValue)
        {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }
    }

    //
    // Find a nice number close to the given value. The current implementation "rounds" the
    // solution to the nearest 1, 2, 5 or 10. If the value is 5, the segCount will be examined to
    // see if a 2.5 value will be sufficient.
    //
    // @param n -- the input value
    // @param segCount -- the desired number of segments in the axis
    //
    // @return an object with two values. tick contains the nice number for the tick and subTick
    // contain the nice sub-division beneath the tick.
    //
    private NiceTicks findNiceNumber(double n, int segCount)
    {
        // The value becomes a base-10 exponent. scale is its integer part and the mantissa lies in
        // [1, 10). The mantissa is rounded up to 1, 2, 5 or 10, so the result is not smaller than
        // the input except within the 1E-7 tolerance. For 0.037, scale=-2 and the mantissa 3.7
        // becomes 5, giving 0.05.
        n = Math.log(n) * AxisUtil.log10Factor;
        int scale = (int)Math.floor(n);
        n = Math.pow(10, n - scale);
        if (n <= 1.0000001)
            n = 1;
        else if (n <= 2.0000001)
            n = 2;
        else if (n <= 5.0000001)
            n = 5;
        else
            n = 10;

        double ret = n * Math.pow(10, scale);

        double seg;
        // A segCount of 1 or less means no subdivision. A 5 with fewer than 5 segments is halved,
        // giving steps of 2.5 times a power of 10. Otherwise the sub-tick is ret/segCount rounded
        // up to a nice number: ret=0.2 with segCount=3 gives 0.0667, which rounds up to 0.1.
        if (1 >= segCount)
            seg = ret;
        else if ((5 == n) && (segCount < 5))
            seg = ret / 2;
        else
            seg = findNiceNumber(ret / segCount, 0).subTick;

        return new NiceTicks(ret, seg);
    }

    private NiceTicks findNiceNumber(double maxValue, double minValue, int segCount,
        int subSegCount)
    {
        if ((minValue >= 0) || (maxValue <= 0) || ((roundMax == 0) && (roundMin == 0)))
            return findNiceNumber((maxValue - minValue) / segCount, subSegCount);

        if (segCount < 2)
            segCount = 2;
        // Both sides need at least one segment, so segCount is raised to 2 and posSeg is kept
        // between 1 and segCount-1. This also keeps the divisor segCount-posSeg above zero.
        int posSeg = (int)Math.round(maxValue / (maxValue - minValue) * segCount);
        if (posSeg == 0)
            posSeg = 1;
        else if (posSeg == segCount)
            --posSeg;

        // When the range straddles zero and rounding is on, the segments are shared between the
        // positive and negative parts so that zero falls on a tick, and the larger size per
        // segment decides the tick. For max=80, min=-20 and segCount=5, posSeg=round(0.8*5)=4, and
        // max(80/4, 20/1)=20 gives a tick of 20.
        return findNiceNumber(Math.max(maxValue / posSeg, -minValue / (segCount - posSeg)),
            subSegCount);
    }

    //
    // The topExtension (n) and bottomExtension (m) describe the amount by which the maximum and
    // minimum values are extended:
    // minValue=minValue-(maxValue-minValue)*m/(1-n-m) maxValue=maxValue+(maxValue-minValue)*n/(1-n-m)
    //
    // @param r - the range to extend, modified in place
    //

    private void linearExtension(Range r)
    {
        //
        // Special case - zero range
        //
        if (r.minValue == r.maxValue)
        {
            // A zero-width range is widened by half its value each way, so 5 becomes 2.5..7.5. A
            // value of 0 becomes 0..100 instead.
            r.maxValue += Math.abs(r.minValue / 2);
            r.minValue -= Math.abs(r.minValue / 2);
            if (r.minValue == 0)
                r.maxValue = 100;
        }

        //
        // Apply default autoscale
        //
        double te = topExtension == Chart.NoValue ? defaultTopExtension : topExtension;
        double be = bottomExtension == Chart.NoValue ? defaultBottomExtension : bottomExtension;
        // Zero affinity pulls an all-positive range down to 0 when min/max is at most za, and an
        // all-negative range up to 0 in the same way. With za=0.8, min=70 and max=100, 80 >= 70,
        // so min becomes 0.
        double za = zeroAffinity == Chart.NoValue ? defaultZeroAffinity : zeroAffinity;

        //
        // Apply zero affinity
        //
        if ((r.minValue > 0) && (r.maxValue * za >= r.minValue))
            r.minValue = 0;
        else if ((r.maxValue < 0) && (r.minValue * za <= r.maxValue))
            r.maxValue = 0;

        // An end that sits on zero gets no extension, so a zero baseline stays at the edge of the
        // axis.
        if (r.minValue == 0)
            be = 0;
        if (r.maxValue == 0)
            te = 0;

        if ((te == 0) && (be == 0))
            return;

        //
        // Prevent inconsistent parameters
        //
        if (!(te + be < 1))
            return;

        //
        // Apply extension
        //
        double topE = (r.maxValue - r.minValue) * te / (1 - te - be);
        // The extension is a share of the new span. With min=20, max=100 and te=be=0.1, topE and
        // bottomE are both 80*0.1/0.8=10, giving 10..110. Each 10 is then 10% of the 100-wide
        // result.
        double bottomE = (r.maxValue - r.minValue) * be / (1 - te - be);
        // A range that is entirely non-negative or non-positive is never extended across zero; the
        // extended end is clamped at 0.
        if (r.minValue >= 0)
        {
            r.maxValue += topE;
            r.minValue = Math.max(0, r.minValue - bottomE);
        }
        else if (r.maxValue <= 0)
        {
            r.maxValue = Math.min(0, r.maxValue + topE);
            r.minValue -= bottomE;
        }
        else
        {
            // Extend both sides
            r.maxValue += topE;
            r.minValue -= bottomE;
        }
    }

    //
    // Computing the major and minor tick increments for a linear axis. We want to find "nice" tick
    // and sub-tick increments on the axis that fit the axis range.
    //
    // @param r - the range of values covered by the axis, rounded in place if required
    // @param segCount - the desired number of segments on the axis
    // @param subSegCount - the number of segments within each first level segment in the axis
    //
    private void linearAutoScale(Range r, int segCount, int subSegCount)
    {
        //
        // Find the nice tick and sub-tick spacing fitting the data range.
        //
        double tickInc, subTickInc;
        double tickPos;
        if (segCount <= 1)
        {
            //
            // segCount is 1. We just find major/minor tick as close to the data range as possible.
            //
            subTickInc = findNiceNumber(r.maxValue, r.minValue, subSegCount, 1).subTick;
            // findNiceNumber rounds up, so the replacement is a nice value of at least minTickInc,
            // within its 1E-7 tolerance.
            if (subTickInc < minTickInc)
                subTickInc = findNiceNumber(minTickInc, 1).tick;
            // With a single segment, the one major tick spans the whole range in sub-tick steps.
            // min=3, max=47 with subSegCount=5 gives a sub-tick of nice(8.8)=10, tickPos=0 and
            // tickInc=50.
            tickPos = Math.floor(r.minValue / subTickInc) * subTickInc;
            tickInc = Math.ceil(r.maxValue / subTickInc) * subTickInc - tickPos;
        }
        else
        {
            //
            // segCount is at least 2. Find the nice major tick increment fitting the range.
            //
            NiceTicks n = findNiceNumber(r.maxValue, r.minValue, segCount, subSegCount);
            tickInc = n.tick;
            subTickInc = n.subTick;

            if (tickInc < minTickInc)
            {
                //
                // If minTickInc is set, major and sub ticks must be minTickInc mutiples 
                //
                tickInc = findNiceNumber(minTickInc, 1).tick;
                subTickInc = tickInc;
            }
            else if (subTickInc < minTickInc)
            {
                // minTickInc itself becomes the sub-tick only when ase.isDivisible accepts it for
                // tickInc. Otherwise a nice value of at least minTickInc is tried, and failing
                // that the sub-tick equals the tick, so no sub-ticks fall between.
                if (ase.isDivisible(tickInc, minTickInc, 1E-4))
                    subTickInc = minTickInc;
                else
                {
                    subTickInc = findNiceNumber(minTickInc, 1).tick;
                    if (!ase.isDivisible(tickInc, subTickInc, 1E-4))
                        subTickInc = tickInc;
                }
            }

            // tickPos is the largest multiple of tickInc not above the minimum.
            tickPos = Math.floor(r.minValue / tickInc) * tickInc;
        }

        // roundMin and roundMax start at -1, so the linear axis rounds both ends until setRounding
        // turns rounding off. For min=10, max=110 and tickInc=20, tickPos=0 and max becomes
        // 0+ceil(110/20)*20=120.
        if (roundMin != 0)
            r.minValue = tickPos;
        if (roundMax != 0)
            r.maxValue = tickPos + Math.ceil((r.maxValue - tickPos) / tickInc) * tickInc;

        //
        // Make the ticks.
        //
        makeTicks(new LinearTickGenerator(), r.minValue, r.maxValue, tickPos, tickInc, subTickInc);
    }

    //
    // Log version of extension
    //
    // @param r - the range to extend, modified in place
    //

    private void logExtension(Range r)
    {
        //
        // Special case - zero range
        //
        if (r.minValue == r.maxValue)
        {
            r.maxValue += Math.abs(r.minValue / 2);
            r.minValue -= Math.abs(r.minValue / 2);
            // A zero value gives 0..100, and the minimum of 0 is then replaced by max/10000 below,
            // giving 0.01..100.
            if (r.minValue == 0)
                r.maxValue = 100;
        }

        //
        // -ve values are not allowed for logarithmic axis. If these cases occurs, we just mask them
        // as 1/10000 of the maximum. This is better than throwing a run-time exception as invalid
        // data values may simply be missing values.
        //
        if (r.minValue <= 0)
            r.minValue = r.maxValue / 10000;

        //
        // Apply default autoscale
        //
        double te = topExtension == Chart.NoValue ? defaultTopExtension : topExtension;
        double be = bottomExtension == Chart.NoValue ? defaultBottomExtension : bottomExtension;

        if ((te == 0) && (be == 0))
            return;

        //
        // Prevent inconsistent parameters
        //
        if (!(te + be < 1))
            return;

        //
        // Apply extension
        //
        double logMax = Math.log(r.maxValue);
        // The extension is done in log space, so it is a share of the decades covered. min=1,
        // max=1000 with te=be=0.1 adds 3*0.1/0.8=0.375 decade at each end, giving about
        // 0.42..2371.
        double logMin = Math.log(r.minValue);
        double topE = (logMax - logMin) * te / (1 - te - be);
        double bottomE = (logMax - logMin) * be / (1 - te - be);
        logMax += topE;
        logMin -= bottomE;

        //
        // Convert from log scale
        //
        r.maxValue = Math.exp(logMax);
        r.minValue = Math.exp(logMin);
    }

    //
    // Rounds the number down so that its fractional part is 0, log2Value or log5Value (with
    // tolerance err), returning the integer part plus that fraction.
    //
    // The purpose is to round the number down to the 1, 2 or 5 times the next lower power of 10.
    //

    private final double log235Floor(double v, double err)
    {
        double intg = Math.floor(v);
        double frac = v - intg;

        // The checks go from the highest point down, so the first match is the largest point not
        // above v. err lets a value just under a point count as reaching it, so a fraction of
        // 1-1E-7 gives intg+1.
        if (frac > 1 - err)
            return intg + 1;
        if (frac > LogTickGenerator.log5Value - err)
            return intg + LogTickGenerator.log5Value;
        if (frac > LogTickGenerator.log2Value - err)
            return intg + LogTickGenerator.log2Value;
        return intg;
    }

    //
    // Rounds the number up so that its fractional part is 0, log2Value or log5Value (with
    // tolerance err), returning the integer part plus that fraction.
    //
    // The purpose is to round the number up to the 1, 2 or 5 times the next higher power of 10.
    //

    private final double log235Ceil(double v, double err)
    {
        double intg = Math.floor(v);
        double frac = v - intg;

        // This mirrors log235Floor: a fraction within err above a point stays on that point
        // instead of moving up.
        if (frac > LogTickGenerator.log5Value + err)
            return intg + 1;
        if (frac > LogTickGenerator.log2Value + err)
            return intg + LogTickGenerator.log5Value;
        if (frac > err)
            return intg + LogTickGenerator.log2Value;
        return intg;
    }

    //
    // Computing the major and minor tick increments for a logarithmic axis. We want to find "nice"
    // tick and sub-tick increments on the axis that fit the axis range.
    //
    // @param r - the range of values covered by the axis, rounded in place if required
    // @param segCount - the desired number of segments on the axis
    // @param subSegCount - the number of segments within each first level segment in the axis
    //
    private void logAutoScale(Range r, int segCount, int subSegCount)
    {
        //
        // If the range covers less than 0.8 decades, a linear axis is used instead.
        //
        double upperLimit, lowerLimit;
        upperLimit = Math.log(r.maxValue) * AxisUtil.log10Factor;
        lowerLimit = Math.log(r.minValue) * AxisUtil.log10Factor;

        // Under 0.8 decades the linear scaler is used. Its rounding can pull the minimum to 0,
        // which a log axis cannot show, and only then does the log path go on. It uses the limits
        // computed above from the unrounded range, and the ticks made below replace the linear
        // ones.
        if (upperLimit - lowerLimit < 0.8)
        {
            linearAutoScale(r, segCount, subSegCount);
            if (r.minValue != 0)
                return;
        }

        double tickPos, tickInc, subTickInc;
        // Under 0.3 decades per segment, ticks go at 1, 2 and 5 times powers of 10. A tickInc of
        // 1.6E308 marks this mode: it is tested when the top is rounded and is passed to
        // LogTickGenerator as is, with subTickInc 0.
        if ((upperLimit - lowerLimit) / segCount < 0.3)
        {
            //
            // In this case, ticks are placed at 1, 2 or 5 times a power of 10. We start from the
            // largest such value not above the lower limit.
            //
            tickPos = log235Floor(lowerLimit, 1E-6);
            if (minTickInc > 0)
            {
                //
                // Respects the user's minTickInc setting
                //
                double logMinTickInc = Math.log(minTickInc) * AxisUtil.log10Factor;
                // minTickInc is compared in log10 units, and the start moves to the first 1, 2 or
                // 5 point at or above it.
                if (tickPos < logMinTickInc)
                    tickPos = log235Ceil(logMinTickInc, 1E-6);
            }
            tickInc = 1.6E308;
            subTickInc = 0;
        }
        else
        {
            //
            // In this case, there are many ticks on the axis. We first find the lower axis limit as
            // a round number
            //
            tickPos = Math.floor(lowerLimit);
            // The 1E-6 keeps an exact power such as minTickInc=100 at decade 2 when its log lands
            // a hair above 2.
            if (minTickInc > 0)
            {
                //
                // Respects the user's minTickInc setting
                //
                tickPos = Math.max(tickPos, Math.ceil(Math.log(minTickInc) * AxisUtil.log10Factor
                    - 1E-6));
            }

            //
            // The interval is a whole number of decades.
            //
            tickInc = Math.ceil((upperLimit - lowerLimit) / segCount);

            //
            // Find a sub-tick increment that evenly divides the tick increment into fewer than
            // subSegCount parts
            //
            subTickInc = tickInc;
            // tickInc is a whole number of decades rounded up: 1 to 1E9 covers 9 decades, and
            // segCount 4 gives ceil(2.25)=3.
            if (tickInc > 1)
            {
                // The smallest divisor giving fewer than subSegCount parts wins, which is the
                // largest number of sub-ticks allowed. For tickInc=6 and subSegCount=4, i=1 gives
                // 6 parts and i=2 gives 3, so subTickInc=2. If none fits, subTickInc stays tickInc
                // and no sub-ticks fall between.
                for (int i = 1; i < tickInc / 2; ++i)
                {
                    if (ase.isDivisible(tickInc, i, 1E-5) && (tickInc / i < subSegCount))
                    {
                        subTickInc = i;
                        break;
                    }
                }
            }
            else if (subSegCount >= 3)
            {
                // A one-decade tick with at least 3 sub-segments gets the same 1.6E308 marker as
                // its sub-tick increment.
                subTickInc = 1.6E308;
            }
        }

        //
        // Ensure the axis is round to the bottom
        //
        if (roundMin != 0)
        {
            lowerLimit = tickPos;
            r.minValue = Math.pow(10, lowerLimit);
        }

        //
        // Ensure the axis is round to the top
        //
        if (roundMax != 0)
        {
            if (tickInc == 1.6E308)
                upperLimit = log235Ceil(upperLimit, 1E-6);
            else
            {
                // Rounded upwards to the nearest tick increment
                upperLimit = tickPos + (Math.ceil((upperLimit - tickPos) / tickInc) * tickInc);
            }
            // Rounding up to a tick multiple: with tickPos=0, tickInc=3 and an upperLimit of 9.2,
            // the limit becomes 12, so max=1E12.
            r.maxValue = Math.pow(10, upperLimit);
        }

        //
        // Make ticks
        //
        makeTicks(new LogTickGenerator(), lowerLimit, upperLimit, tickPos, tickInc, subTickInc);

        //
        // Convert from log scale
        //
        for (int i = 0; i < ticks.length; ++i)
            ticks[i] = Math.pow(10, ticks[i]);
        // Ticks and sub-ticks come back as log10 exponents and are turned back into values.
        for (int i = 0; i < subTicks.length; ++i)
            subTicks[i] = Math.pow(10, subTicks[i]);
    }

    //
    // Find a suitable "nice" value for representing a time field (e.g. year, month, day, hour,
    // minute or second)
    //
    // @param t - the input time field in seconds
    // @param segCount - the desired number of segments
    //
    private NiceTicks findNiceTime(double t, int segCount)
    {
        // The rows are in ascending order of ss. Only the first and last rows are tested here, and
        // the loop takes the first row whose ss is at least t.
        if (t < timeTicksTable[0][0])
        {
            //
            // Below the table - use ordinary nice numbers
            //
            return findNiceNumber(t, segCount);
        }
        else if (t > timeTicksTable[timeTicksTable.length - 1][0])
        {
            //
            // Need to use number of years for date scale.
            //
            double noOfYears = (t / 360) / 86400;
            // Beyond the table, spans are counted in 360-day years. 20 such years give
            // noOfYears=20 and a nice value of 20, which is then turned back into seconds.
            NiceTicks ret = findNiceNumber(noOfYears, segCount);
            ret.tick *= 360 * 86400;
            ret.subTick *= 360 * 86400;
            return ret;
        }
        else
        {
            //
            // Determine the possible tick and sub-tick spacings
            //
            for (int i = 0; i < timeTicksTable.length; ++i)
            {
                int tickEntry[] = timeTicksTable[i];
                if (t <= tickEntry[0])
                {
                    //
                    // Determine the best tick and sub-tick spacings
                    //
                    double seg = tickEntry[0]; // tick
                    // minSeg works out to t/segCount. The sub-tick is the first non-zero candidate
                    // strictly above minSeg, else the tick itself. For t=50 and segCount=5, the
                    // row is {60,10,15,30} and minSeg=10; 10 is not above 10, so the sub-tick is
                    // 15.
                    double minSeg = (seg / segCount) * t / tickEntry[0]; // minimum sub-tick
                    for (int j = 1; j < tickEntry.length; ++j)
                    {
                        if ((tickEntry[j] != 0) && (minSeg < tickEntry[j]))
                        {
                            seg = tickEntry[j]; // sub-tick so far
                            break;
                        }
                    }
                    return new NiceTicks(tickEntry[0], seg);
                }
            }
        }

        // Cannot determine tick and sub-tick spacing - use t itself
        return new NiceTicks(t, t);
    }

    //
    // Version of extension for time scale.
    // @param r - the range to extend, modified in place
    //

    private void timeExtension(Range r)
    {
        //
        // Special case - zero range
        //
        if (r.minValue == r.maxValue)
        {
            // A zero-width time range becomes two minutes wide, moved to 0..120 when it would
            // otherwise start below 0.
            r.maxValue += 60;
            r.minValue -= 60;
            if (r.minValue < 0)
            {
                r.minValue = 0;
                r.maxValue = 120;
            }
        }

        //
        // Apply default autoscale for time axis
        //
        double te = topExtension == Chart.NoValue ? 0 : topExtension;
        // Unlike the linear and log axes, unset extensions count as 0 here rather than taking the
        // default extensions.
        double be = bottomExtension == Chart.NoValue ? 0 : bottomExtension;

        if ((te == 0) && (be == 0))
            return;

        //
        // Prevent inconsistent parameters
        //
        if (!(te + be < 1))
            return;

        //
        // Apply extension
        //
        double range = r.maxValue - r.minValue;
        r.maxValue += range * te / (1 - te - be);
        r.minValue -= range * be / (1 - te - be);
        r.minValue = Math.max(0, r.minValue);
    }

    //
    // Compute a tick position compatible with a time level, aligned to the start of the year,
    // month, day, hour or minute depending on the tick increment and duration.
    //
    // @param tickPos tick position in seconds
    // @param tickInc tick increment in seconds
    // @param duration duration the duration used for align to start of month or year
    // @return tick position compatible with a time level
    //
    private AlignedPoint tickAlignPoint(double tickPos, double tickInc, double duration)
    {
        // The DateTime is built from tickPos rounded to whole seconds.
        DateTime dt = new DateTime(Math.round(tickPos));
        int y = dt.getYear();
        int m = dt.getMonth();
        int d = dt.getDay();
        int h = dt.getHour();
        int n = dt.getMinute();

        // 360*86400/12 is a 30-day month. The month, hour and minute cases align to the larger
        // calendar unit only when the duration spans at least three ticks and one such unit;
        // otherwise the finer unit is used. The returned inc is the step timeAutoScale walks back
        // by.
        if (tickInc >= 360 * 86400)
            return new AlignedPoint(new DateTime(y, 1, 1).getTime(), 360 * 86400);
        else if (tickInc >= 360 * 86400 / 12)
        {
            if ((duration >= 3 * tickInc) && (duration >= 360 * 86400))
                return new AlignedPoint(new DateTime(y, 1, 1).getTime(), tickInc);
            else
                return new AlignedPoint(new DateTime(y, m, 1).getTime(), 360 * 86400 / 12);
        }
        else if (tickInc >= 86400)
            return new AlignedPoint(new DateTime(y, m, d).getTime(), 86400);
        else if (tickInc >= 3600)
        {
            if ((duration >= 3 * tickInc) && (duration >= 86400))
                return new AlignedPoint(new DateTime(y, m, d).getTime(), tickInc);
            else
                return new AlignedPoint(new DateTime(y, m, d, h, 0, 0).getTime(), 3600);
        }
        else if (tickInc >= 60)
        {
            if ((duration >= 3 * tickInc) && (duration >= 3600))
                return new AlignedPoint(new DateTime(y, m, d, h, 0, 0).getTime(), tickInc);
            else
                return new AlignedPoint(new DateTime(y, m, d, h, n, 0).getTime(), 60);
        }
        else
        {
            return new AlignedPoint(new DateTime(y, m, d, h, n, 0).getTime(), tickInc);
        }
    }

    //
    // Computing the major and minor tick increments for a time axis. We want to find "nice" tick and
    // sub-tick increments on the axis that fits nicely to the axis range.
    //
    // @param r - the range of values covered by the axis in seconds, rounded in place if required
    // @param segCount - the desired number of segments on the axis
    // @param subSegCount - the number of segments within each first level segment in the axis
    //
    private void timeAutoScale(Range r, int segCount, int subSegCount)
    {
        double range = r.maxValue - r.minValue;

        //
        // Decides the major and minor tick increment to use.
        //
        NiceTicks n = findNiceTime(range / segCount, subSegCount);

        // The promotions below change only tickInc, and subTick keeps the value found here. For
        // example, a 180-day tick becomes a 360-day year once the range holds at least six such
        // ticks.
        double tickInc = n.tick;
        double subTick = n.subTick;

        //
        // Promote some tick increments to calendar-aligned ones for long ranges
        //
        if ((tickInc == 6 * 30 * 86400) && (range >= 6 * tickInc))
            tickInc = 360 * 86400; // 1 year
        else if ((tickInc == 10 * 86400) && (range >= 9 * tickInc))
            tickInc = 30 * 86400; // 1 month
        else if ((tickInc == 15 * 86400) && (range >= 6 * tickInc))
            tickInc = 30 * 86400; // 1 month
        else if ((tickInc == 12 * 3600) && (range >= 4 * tickInc))
            tickInc = 24 * 3600; // 1 day
        else if (tickInc <= 0)
            tickInc = r.maxValue - r.minValue; // tick and plot area are the same size

        //
        // If minTickInc is set, major and minor ticks must be multiples of minTickInc
        //
        if (tickInc < minTickInc)
            tickInc = subTick = findNiceTime(minTickInc, 1).tick;
        else if (subTick < minTickInc)
        {
            if (ase.isDivisible(tickInc, minTickInc, 1E-4))
                subTick = minTickInc;
            else
            {
                subTick = findNiceTime(minTickInc, 1).tick;
                if (!ase.isDivisible(tickInc, subTick, 1E-4))
                    subTick = tickInc;
            }
        }

        //
        // The start of axis (ie minValue) should be aligned to the tick increment (for example, if
        // 1 hour increment then should start from the exact hour).
        //
        AlignedPoint p = tickAlignPoint(r.minValue, tickInc, range);
        double tickPos = p.pos;
        double alignInc = p.inc;

        // This moves tickPos forward in calendar steps to the last tick at or below minValue.
        while (AxisUtil.addTimeTick(tickPos, tickInc) <= r.minValue)
            tickPos = AxisUtil.addTimeTick(tickPos, tickInc);

        //
        // Round may be set to 1 (round above or below), or -1 (round as needed). In auto-mode,
        // round if extension is non-zero. Otherwise, lower label may appear below axis floor
        //
        if ((roundMin == 1) || ((roundMin == -1) && (bottomExtension != 0)
            && (bottomExtension != Chart.NoValue)))
            r.minValue = tickPos;

        //
        // Ensure lowest tick is inside range
        //
        if ((tickPos != r.minValue) && (tickInc > alignInc))
        {
            //
            // Because we have aligned the position to the start of a calendar period, the lowest
            // tick may not be at the lowest possible position. Step back by the alignment
            // increment while the next tick still reaches the axis minimum.
            //
            for (double previousTick = AxisUtil.addTimeTick(tickPos, -alignInc); AxisUtil
                .addTimeTick(previousTick, tickInc) >= r.minValue; previousTick = AxisUtil
                .addTimeTick(previousTick, -alignInc))
            {
                // Each step back by alignInc is taken while the tick after it still reaches
                // minValue, so the first tick inside the range comes as early as alignment allows.
                // With min 10:20, a 6-hour tickInc and an alignInc of 1 hour, tickPos starts at
                // 10:00 and the first tick above min would be 16:00. Stepping back stops at 05:00,
                // so the first tick above min becomes 11:00.
                tickPos = previousTick;
            }
        }

        //
        // Round may be set to 1 (round above or below), or -1 (round as needed). In auto-mode,
        // round if extension is non-zero. Otherwise, upper label may appear above axis cap
        //
        if ((roundMax == 1) || ((roundMax == -1) && (topExtension != 0) && (topExtension
            != Chart.NoValue)))
        {
            // In auto mode (-1), each end of a time axis is rounded only when its extension is set
            // and non-zero, whereas the linear axis rounds in auto mode always. The walk stops at
            // the first tick at or above max.
            double tickEnd = tickPos;
            while (tickEnd < r.maxValue)
                tickEnd = AxisUtil.addTimeTick(tickEnd, tickInc);
            r.maxValue = tickEnd;
        }

        //
        // Make the ticks
        //
        makeTicks(new TimeTickGenerator(), r.minValue, r.maxValue, tickPos, tickInc, subTick);
    }

    //
    // Make the ticks and subTicks for the axis.
    //
    // @param tg
    //            is the TickGenerator to use for generating the ticks.
    // @param minValue
    //            is the axis minimum
    // @param maxValue
    //            is the axis maximum
    // @param tickPos
    //            is the start position of the first tick
    // @param tickInc
    //            is the tick spacing
    // @param subTickInc
    //            is the sub-tick spacing
    //
    private void makeTicks(TickGenerator tg, double minValue, double maxValue, double tickPos,
        double tickInc, double subTickInc)
    {
        tg.makeTicks(minValue, maxValue, tickPos, tickInc, subTickInc);

        // With fewer than two ticks and no sub-ticks, the axis is labelled at its two ends.
        if ((tg.getTicks().length < 2) && (tg.getSubTicks().length <= 0))
        {
            //
            // If there are less than 2 ticks and no sub ticks, just return min and max as the ticks
            //
            ticks = new double []{ minValue, maxValue };
        }
        else
        {
            //
            // Return the ticks.
            //
            ticks = tg.getTicks();
        }

        subTicks = tg.getSubTicks();
    }

    //
    // Sets autoscale parameters
    //
    // @param topExtension the top extension value (use defaultTopExtension if unset)
    // @param bottomExtension the bottom extension value (use defaultBottomExtension if unset)
    // @param zeroAffinity defines the affinity zero line gets when autoscaling near zero (unset =
    // use default setting).
    //
    void setAutoScale(double topExtension, double bottomExtension, double zeroAffinity)
    {
        double oldTopE = this.topExtension;
        double oldBottomE = this.bottomExtension;

        if (topExtension != Chart.NoValue)
            this.topExtension = Math.max(topExtension, 0d);
        if (bottomExtension != Chart.NoValue)
            this.bottomExtension = Math.max(bottomExtension, 0d);

        //
        // Extensions must sum to less than 1
        //
        double te = this.topExtension == Chart.NoValue ? 0 : this.topExtension;
        double be = this.bottomExtension == Chart.NoValue ? 0 : this.bottomExtension;
        // Unset extensions count as 0 in this check, so a set value plus a default can still reach
        // 1; the extension methods then skip extending. On failure both values revert, even one
        // that was valid alone: top 0.6 with bottom 0.5 keeps the previous pair.
        if (te + be >= 1)
        {
            this.topExtension = oldTopE;
            this.bottomExtension = oldBottomE;
        }

        if (zeroAffinity != Chart.NoValue)
            this.zeroAffinity = ase.bound(0.0, zeroAffinity, 1.0);
    }

    //
    // Sets rounding of axis range to nice numbers
    //
    // @param roundMin set to true to extend axis minimum to nice number
    // @param roundMax set to true to extend axis maximum to nice number
    //
    void setRounding(boolean roundMin, boolean roundMax)
    {
        // Once set, rounding is 1 or 0; the auto value -1 is only the initial state.
        this.roundMin = roundMin ? 1 : 0;
        this.roundMax = roundMax ? 1 : 0;
    }

    //
    // Sets minimum tick increment for the auto-scaler
    //
    // @param inc the minimum tick increment. Set to 0 to remove minTickInc restriction.
    //
    void setMinTickInc(double inc)
    {
        minTickInc = inc;
    }

    //
    // Sets the scaler type.
    //
    // @param scaleType --- the scale type (AutoLinearScale, AutoLogScale or AutoDateScale)
    //
    void setScaleType(int scaleType)
    {
        this.scaleType = scaleType;
    }

    //
    // Sets the default autoscale parameters
    //
    // @param te the default top extension value
    // @param be the default bottom extension value
    // @param za the default affinity the zero line gets when autoscaling near zero.
    //
    void setDefaultAutoScale(double te, double be, double za)
    {
        defaultTopExtension = te;
        defaultBottomExtension = be;
        defaultZeroAffinity = za;
    }

    //
    // Gets the scale type. See setScaleType for details.
    //
    // @return the scale type (AutoLinearScale, AutoLogScale or AutoDateScale)
    //
    int getScaleType()
    {
        return scaleType;
    }

    //
    // Perform auto-scaling and extending.
    //
    // @param minValue the suggested axis minimum
    // @param maxValue the suggested axis maximum
    // @param segCount the desired tick level 0 segments
    // @param subSegCount the desired tick level 1 sub-segments
    //
    // @return an object containing the min value and max value
    //
    Range autoScale(double minValue, double maxValue, int segCount, int subSegCount)
    {
        //
        // Find the correct scales to use
        //
        Range r = new Range(minValue, maxValue);

        // The counts are at least 1, which keeps the divisions by segCount away from zero.
        segCount = Math.max(1, segCount);
        subSegCount = Math.max(1, subSegCount);

        //
        // A logarithmic axis cannot cross zero. If the range does, the smaller side is replaced by
        // 1/10000 of the larger side. Date axes are clipped at 0. This is better than throwing a
        // run-time exception as invalid data values may simply be missing values.
        //
        if ((scaleType == AutoLogScale) && ((r.minValue < 0) && (r.maxValue >= 0) || (r.maxValue < 0)
                && (r.minValue >= 0)))
        {
            // min=-5, max=200 gives a min of 0.02. min=-500, max=2 gives a max of -0.05, which
            // then falls into the all-negative case below.
            if (Math.abs(r.minValue) > Math.abs(r.maxValue))
                r.maxValue = r.minValue / 10000;
            else
                r.minValue = r.maxValue / 10000;
        }

        if (scaleType == AutoDateScale)
        {
            r.minValue = Math.max(0, r.minValue);
            r.maxValue = Math.max(0, r.maxValue);
        }

        //
        // If a log scale has exclusively -ve values, it is easier to work on the reverse sign
        // scales, and then convert back at the end.
        //
        boolean swapSign = (scaleType == AutoLogScale) && (r.minValue < 0) && (r.maxValue < 0);
        // The sign is flipped before the order check because negation reverses order: -1000..-1
        // becomes 1000..1 and is then swapped to 1..1000. The undo at the end runs in the opposite
        // order.
        if (swapSign)
        {
            r.minValue = -r.minValue;
            r.maxValue = -r.maxValue;
        }

        //
        // Some auto-scaler algorithms assume min <= max, we need to ensure that constraint
        // is true.
        //
        boolean swapMaxMin = r.maxValue < r.minValue;
        if (swapMaxMin)
        {
            double temp = r.maxValue;
            r.maxValue = r.minValue;
            r.minValue = temp;
        }

        //
        // Extend the range
        //
        switch (scaleType)
        {
            case AutoDateScale:
                timeExtension(r);
                timeAutoScale(r, segCount, subSegCount);
                break;
            case AutoLogScale:
                logExtension(r);
                logAutoScale(r, segCount, subSegCount);
                break;
            default:
                linearExtension(r);
                linearAutoScale(r, segCount, subSegCount);
                break;
        }

        //
        // Swap max min back to correct order if necessary
        //
        if (swapMaxMin)
        {
            double temp = r.maxValue;
            r.maxValue = r.minValue;
            r.minValue = temp;
        }

        //
        // Swap sign back if necessary
        //
        if (swapSign)
        {
            r.minValue = -r.minValue;
            r.maxValue = -r.maxValue;
        }

        return r;
    }

    //
    // Get the ticks.
    //
    // @return An array of doubles storing the ticks after auto scaling
    //
    double [] getTicks()
    {
        return ticks;
    }

    //
    // Get the sub ticks.
    //
    // @return An array of doubles storing the sub ticks after auto scaling
    //
    double [] getSubTicks()
    {
        return subTicks;
    }
}

package RalriTia;

import java.util.Vector;

//
// Base class for tick generation. This is an abstract base class.
//
abstract class TickGenerator
{
    //
    // Generates the major and minor ticks based on the range. If the tick
    // increment is zero or does not go in the direction from min to max, it
    // will return false.
    //
    boolean makeTicks(double minValue, double maxValue, double tickPos,
        double tickInc, double subTickInc) {
        //
        // Check for logical range etc.
        //
        if ((tickInc == 0) || ((minValue > maxValue) && (tickInc > 0)) ||
            ((minValue < maxValue) && (tickInc < 0)))
            return false;

        //
        // Calculate the position of the first tick inside the scale.
        //
        if (minValue > maxValue)
        {
            //
            // The ticks are placed from max to min if min > max, which is
            // reverse order. As a result, we need to reverse the min, max, and
            // tick, and obtain the actual position of the first tick.
            //
            double temp = minValue;
            minValue = maxValue;
            maxValue = temp;
            tickInc = -tickInc;
            subTickInc = -subTickInc;
            tickPos = tickReverse(minValue, maxValue, tickPos, tickInc);
        }

        //
        // Backtrack to the first tick at or before the min of the scale. This
        // will ensure all ticks inside the scale can be included.
        //
        if (tickPos > minValue)
            tickPos -= Math.ceil((tickPos - minValue) / tickInc) * tickInc;

        //
        // Ensure subTickInc is not negative.
        //
        if (subTickInc < 0)
            subTickInc = 0;

        //
        // Generate the ticks
        //
        makeTicks2(minValue, maxValue, tickPos, tickInc, subTickInc);

        return true;
    }

    //
    // Copies the generated ticks to double arrays
    //
    private static double[] copyToDoubleArray(Vector v) {
        double[] ret = new double[v.size()];
        for (int i = 0; i < v.size(); ++i)
            ret[i] = ((Double)v.elementAt(i)).doubleValue();
        return ret;
    }

    //
    // Gets the ticks or sub-ticks as double arrays. If there is a problem
    // generating the ticks, the double array will be 0 sized.
    //
    double[] getTicks() { return copyToDoubleArray(ticks); }
    double[] getSubTicks() { return copyToDoubleArray(subTicks); }

    //
    // Abstract methods implemented by subclass
    //
    abstract double tickAdd(double tickPos, double tickInc);
    abstract double tickReverse(double minValue, double maxValue,
        double tickPos, double tickInc);

    /////////////////////////////////////////////////////////////////////////

    //
    // The results and method used to generate them.
    //
    private Vector ticks = new Vector();
    private Vector subTicks = new Vector();
    private void makeTicks2(double minValue, double maxValue, double tickPos,
        double tickInc, double subTickInc) {
        //
        // Generate all ticks
        //
        int loopProtect = 0;
        double floatAdjustment = (maxValue - minValue) * 1E-7;
        while ((tickPos <= maxValue + floatAdjustment) && (++loopProtect <= 10000))
        {
            //
            // If the tick position is inside the scale (with a small tolerance
            // for floating point errors), include it inside the ticks.
            //
            if ((tickPos >= minValue - floatAdjustment) &&
                (tickPos <= maxValue + floatAdjustment))
                ticks.addElement(new Double(tickPos));

            double subTickPos = tickPos;
            tickPos = tickAdd(tickPos, tickInc);

            //
            // Generate the sub-ticks that lie between the major ticks. Only
            // sub-ticks inside the scale are included.
            //
            if ((subTickInc != 1.6E308) &&
                (!(subTickInc > 0) || !(subTickInc < tickInc)))
                continue;
            for (double nextTickPos = tickAdd(subTickPos, subTickInc);
                (nextTickPos < tickPos) && ((nextTickPos - subTickPos) <
                ((tickPos - nextTickPos) * 2)) && (++loopProtect <= 10000);
                nextTickPos = tickAdd(subTickPos, subTickInc))
            {
                //
                // The loop stops when the next sub-tick would be too close to
                // the next major tick. Otherwise, include it inside the
                // sub-ticks.
                //
                subTickPos = nextTickPos;
                if (subTickPos >= minValue - floatAdjustment && subTickPos <=
                    maxValue + floatAdjustment)
                    subTicks.addElement(new Double(subTickPos));
            }
        }
    }
}

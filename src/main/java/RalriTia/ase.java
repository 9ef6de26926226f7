package RalriTia;

//
// Small C-style string and number helpers used throughout the engine.
//
final class ase
{
    private ase() {}

    //
    // Clamps v to the range [lower, upper].
    //
    static double bound(double lower, double v, double upper)
    {
        return Math.max(lower, Math.min(v, upper));
    }

    //
    // The index of the first character at or after pos that is one of chars,
    // or -1 if there is none.
    //
    static int firstIndexOf(String s, int pos, String chars)
    {
        for (int i = Math.max(0, pos); i < s.length(); ++i)
            if (chars.indexOf(s.charAt(i)) != -1)
                return i;
        return -1;
    }

    //
    // Whether a is a whole multiple of b, within a relative error of err.
    //
    static boolean isDivisible(double a, double b, double err)
    {
        if (b == 0)
            return false;
        double q = a / b;
        return Math.abs(q - Math.round(q)) <= err * Math.max(1, Math.abs(q));
    }

    static boolean isDivisible(double a, int b, double err)
    {
        return isDivisible(a, (double)b, err);
    }

    //
    // Whether the string is null or empty.
    //
    static boolean isEmpty(String s)
    {
        return (s == null) || (s.length() == 0);
    }

    //
    // The index of the first non-blank character at or after pos, or -1 if
    // there is none.
    //
    static int ltrim(String s, int pos)
    {
        for (int i = Math.max(0, pos); i < s.length(); ++i)
            if (!Character.isWhitespace(s.charAt(i)))
                return i;
        return -1;
    }

    //
    // Positive modulo: the result lies in [0, n).
    //
    static double pmod(double v, int n)
    {
        double ret = v % n;
        return (ret < 0) ? ret + n : ret;
    }

    //
    // Parses the leading number of the string like C's wcstod. Leading blanks
    // are skipped; a string that does not start with a number gives 0.
    //
    static double wcstod(String s)
    {
        if (s == null)
            return 0;
        int start = ltrim(s, 0);
        if (start == -1)
            return 0;
        int end = start;
        if ((end < s.length()) && ((s.charAt(end) == '+') || (s.charAt(end) == '-')))
            ++end;
        int digits = 0;
        while ((end < s.length()) && Character.isDigit(s.charAt(end))) { ++end; ++digits; }
        if ((end < s.length()) && (s.charAt(end) == '.'))
        {
            ++end;
            while ((end < s.length()) && Character.isDigit(s.charAt(end))) { ++end; ++digits; }
        }
        if (digits == 0)
            return 0;
        if ((end < s.length()) && ((s.charAt(end) == 'e') || (s.charAt(end) == 'E')))
        {
            int exp = end + 1;
            if ((exp < s.length()) && ((s.charAt(exp) == '+') || (s.charAt(exp) == '-')))
                ++exp;
            if ((exp < s.length()) && Character.isDigit(s.charAt(exp)))
            {
                end = exp;
                while ((end < s.length()) && Character.isDigit(s.charAt(end)))
                    ++end;
            }
        }
        return Double.parseDouble(s.substring(start, end));
    }

    //
    // Parses the leading integer of the string like C's wcstol. A radix of 0
    // picks it from the prefix (0x = 16, 0 = 8, else 10); radix 16 accepts an
    // optional 0x. A string that does not start with a number gives 0. The
    // value is kept to 32 bits, so that colors such as ff000000 come out as
    // they are written.
    //
    static int wcstol(String s, int radix)
    {
        if (s == null)
            return 0;
        int pos = ltrim(s, 0);
        if (pos == -1)
            return 0;
        boolean negative = false;
        if ((s.charAt(pos) == '+') || (s.charAt(pos) == '-'))
            negative = (s.charAt(pos++) == '-');
        boolean hexPrefix = (pos + 1 < s.length()) && (s.charAt(pos) == '0') &&
            ((s.charAt(pos + 1) == 'x') || (s.charAt(pos + 1) == 'X'));
        if ((radix == 0) || (radix == 16))
        {
            if (hexPrefix)
            {
                radix = 16;
                pos += 2;
            }
            else if (radix == 0)
                radix = ((pos < s.length()) && (s.charAt(pos) == '0')) ? 8 : 10;
        }
        long ret = 0;
        for (; pos < s.length(); ++pos)
        {
            int d = Character.digit(s.charAt(pos), radix);
            if (d < 0)
                break;
            ret = ret * radix + d;
        }
        return (int)(negative ? -ret : ret);
    }
}

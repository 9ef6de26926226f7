package RalriTia;

import java.math.BigDecimal;
import java.math.RoundingMode;

//
// Formats numbers and chart times for labels.
//
// A number format is an optional count of decimals followed by an optional
// thousands separator and an optional decimal point character: "2" gives
// 1234.50, "0," 1,235, "2,." 1,234.50 and "2.," 1.234,50. Without the count
// the number is written in the general format: up to 6 significant digits
// (all the digits before the point are kept), no trailing zeros. A null
// format is the general format.
//
// Any other format is a date format on a chart time. These tokens are
// replaced, every other character is copied: yyyy (2024), yy (24), mmmm
// (January), mmm (Jan), mm (01), m (1), dddd (Monday), ddd (Mon), dd (05),
// d (5), hh (09), h (9), nn (minute, 2 digits), ss (second, 2 digits) and
// a (am or pm; with it the hours count from 1 to 12).
//
// Chart.NoValue is written as an empty string.
//
class Formatter
{
    private static final String[] MONTHS = { "January", "February", "March", "April", "May",
        "June", "July", "August", "September", "October", "November", "December" };
    private static final String[] DAYS = { "Sunday", "Monday", "Tuesday", "Wednesday",
        "Thursday", "Friday", "Saturday" };
    private static final String[] DATE_TOKENS = { "yyyy", "yy", "mmmm", "mmm", "mm", "m", "dddd",
        "ddd", "dd", "d", "hh", "h", "nn", "ss", "a" };

    //
    // Formats a value with the given format (null = general number format).
    //
    String format(String format, double value)
    {
        if (value == Chart.NoValue)
            return "";
        if (format == null)
            format = "";
        int digits = 0;
        while ((digits < format.length()) && Character.isDigit(format.charAt(digits)))
            ++digits;
        String seps = format.substring(digits);
        for (int i = 0; i < seps.length(); ++i)
            if (Character.isLetterOrDigit(seps.charAt(i)))
                return formatDate(format, value);
        if (seps.length() > 2)
            return formatDate(format, value);
        return formatNumber(value, (digits > 0) ? Integer.parseInt(format.substring(0, digits)) : -1,
            (seps.length() > 0) ? seps.charAt(0) : 0, (seps.length() > 1) ? seps.charAt(1) : '.');
    }

    //
    // Writes a number with the given count of decimals (-1 = general format),
    // thousands separator (0 = none) and decimal point.
    //
    private static String formatNumber(double value, int decimals, char thousandSep, char point)
    {
        BigDecimal v = BigDecimal.valueOf(value);
        if (decimals < 0)
            v = v.setScale(Math.max(0, 6 - (v.precision() - v.scale())), RoundingMode.HALF_UP)
                .stripTrailingZeros();
        else
            v = v.setScale(decimals, RoundingMode.HALF_UP);
        String s = v.abs().toPlainString();
        int pointPos = s.indexOf('.');
        int intLen = (pointPos < 0) ? s.length() : pointPos;
        StringBuffer ret = new StringBuffer((v.signum() < 0) ? "-" : "");
        for (int i = 0; i < intLen; ++i)
        {
            if ((thousandSep != 0) && (i > 0) && ((intLen - i) % 3 == 0))
                ret.append(thousandSep);
            ret.append(s.charAt(i));
        }
        if (pointPos >= 0)
            ret.append(point).append(s.substring(pointPos + 1));
        return ret.toString();
    }

    //
    // Writes a chart time with a date format (see the class comment).
    //
    private static String formatDate(String format, double value)
    {
        long t = Math.round(value);
        DateTime d = new DateTime(t);
        boolean ampm = format.indexOf('a') >= 0;
        int hour = ampm ? (d.getHour() + 11) % 12 + 1 : d.getHour();
        StringBuffer ret = new StringBuffer();
        for (int pos = 0; pos < format.length();)
        {
            String token = null;
            for (int i = 0; (token == null) && (i < DATE_TOKENS.length); ++i)
                if (format.startsWith(DATE_TOKENS[i], pos))
                    token = DATE_TOKENS[i];
            if (token == null)
            {
                ret.append(format.charAt(pos++));
                continue;
            }
            pos += token.length();
            char c = token.charAt(0);
            int n = (c == 'y') ? d.getYear() : (c == 'm') ? d.getMonth() : (c == 'd') ? d.getDay()
                : (c == 'h') ? hour : (c == 'n') ? d.getMinute() : (int)ase.pmod(t, 60);
            if (c == 'a')
                ret.append((d.getHour() < 12) ? "am" : "pm");
            else if (token.length() == 4)
                ret.append((c == 'y') ? Integer.toString(n)
                    : (c == 'm') ? MONTHS[n - 1] : DAYS[d.getDayOfWeek()]);
            else if (token.length() == 3)
                ret.append(((c == 'm') ? MONTHS[n - 1] : DAYS[d.getDayOfWeek()]).substring(0, 3));
            else if (token.length() == 2)
                ret.append((n % 100 < 10) ? "0" : "").append(n % 100);
            else
                ret.append(n);
        }
        return ret.toString();
    }
}

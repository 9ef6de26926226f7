package RalriTia;

//
// Evaluates an arithmetic expression held in part of a string: numbers,
// + - * /, unary minus (and plus) and parentheses, with blanks anywhere.
//
class Expression
{
    private String str;
    private int start;
    private int end;

    Expression(String str, int start, int end)
    {
        this.str = str;
        this.start = start;
        this.end = end;
    }

    //
    // Evaluates the expression. An expression that cannot be read (such as
    // one whose operand was a missing value, substituted as an empty string)
    // or whose result is not finite gives Chart.NoValue.
    //
    double eval()
    {
        double ret = sum();
        skipBlanks();
        return ((start < end) || Double.isNaN(ret) || Double.isInfinite(ret)) ? Chart.NoValue : ret;
    }

    //
    // Skips blanks and returns the next character (0 at the end).
    //
    private char skipBlanks()
    {
        while ((start < end) && Character.isWhitespace(str.charAt(start)))
            ++start;
        return (start < end) ? str.charAt(start) : 0;
    }

    //
    // Terms joined by + and -.
    //
    private double sum()
    {
        double ret = product();
        for (char c = skipBlanks(); (c == '+') || (c == '-'); c = skipBlanks())
        {
            ++start;
            double v = product();
            ret = (c == '+') ? ret + v : ret - v;
        }
        return ret;
    }

    //
    // Factors joined by * and /.
    //
    private double product()
    {
        double ret = factor();
        for (char c = skipBlanks(); (c == '*') || (c == '/'); c = skipBlanks())
        {
            ++start;
            double v = factor();
            ret = (c == '*') ? ret * v : ret / v;
        }
        return ret;
    }

    //
    // A number, a signed factor or an expression in parentheses. NaN marks
    // something that is none of these.
    //
    private double factor()
    {
        char c = skipBlanks();
        if ((c == '-') || (c == '+'))
        {
            ++start;
            double v = factor();
            return (c == '-') ? -v : v;
        }
        if (c == '(')
        {
            ++start;
            double v = sum();
            if (skipBlanks() != ')')
                return Double.NaN;
            ++start;
            return v;
        }
        int pos = start;
        while ((start < end) && ((Character.isDigit(str.charAt(start)) || (str.charAt(start) == '.')
            || (((str.charAt(start) == 'e') || (str.charAt(start) == 'E')) && (start > pos))
            || (((str.charAt(start) == '-') || (str.charAt(start) == '+')) &&
            (Character.toLowerCase(str.charAt(start - 1)) == 'e')))))
            ++start;
        try
        {
            return Double.parseDouble(str.substring(pos, start));
        }
        catch (NumberFormatException e)
        {
            return Double.NaN;
        }
    }
}

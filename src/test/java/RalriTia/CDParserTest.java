/*
 * Checks template substitution by driving CDParser through a small helper and comparing its output
 * with expected strings. The cases cover number and date formats, inline expressions, and the
 * escape switches. The helper `subst` asks the parser for each attribute in turn, supplies its
 * text, and joins the result with the same Formatter. A `value` attribute is formatted with the
 * format text after `|`. Any other attribute takes the given string.
 */
package RalriTia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CDParserTest
{
    // Substitutes as PolarLayer.formatLabel does: {value} is v in the
    // attribute's format, any other attribute the text s.
    static String subst(String template, int flags, double v, String s)
    {
        Formatter f = new Formatter();
        CDParser p = new CDParser(template, flags);
        // The loop stops when getNextAttr returns null, and each attribute gets exactly one
        // replaceAttr before the next one is fetched.
        for (String attr; (attr = p.getNextAttr()) != null;)
            p.replaceAttr(attr.equals("value") ? f.format(p.getFormatString(), v) : s);
        return p.getResult(f);
    }

    @Test
    public void numberFormats()
    {
        assertEquals("x=1234.50;", subst("x={value|2};", 0, 1234.5, null));
        // `0,` gives no decimals with comma grouping, so 1234567.8 rounds to 1,234,568. `2.,`
        // gives two decimals with `.` grouping and `,` as the decimal point, so it becomes
        // 1.234.567,80.
        assertEquals("1,234,568 1.234.567,80", subst("{value|0,} {value|2.,}", 0, 1234567.8, null));
        // With no format, trailing zeros are dropped (100 stays 100), and Chart.NoValue leaves
        // nothing between the brackets.
        assertEquals("3.14159 0.00123457 1234567 100 []", subst("{value} ", 0, Math.PI, null)
            + subst("{value} ", 0, 0.001234567, null) + subst("{value} ", 0, 1234567, null)
            + subst("{value} ", 0, 100, null) + subst("[{value|2}]", 0, Chart.NoValue, null));
    }

    @Test
    public void dateFormats()
    {
        // The month argument 3 comes back as "Mar", so DateTime counts months from 1.
        double t = new DateTime(2024, 3, 5, 14, 7, 9).getTime();
        assertEquals("Mar 05, 2024 14:07:09", subst("{value|mmm dd, yyyy hh:nn:ss}", 0, t, null));
        // `h a` gives 2 pm on a 12-hour clock, and `m/d` leaves out the padding zeros, giving 3/5.
        assertEquals("Tuesday 5 March 24, 2 pm 3/5", subst("{value|dddd d mmmm yy, h a m/d}", 0, t, null));
    }

    @Test
    public void expressions()
    {
        // The expression 3*(1+2) = 9 is formatted with one decimal, giving 9.0.
        assertEquals("a9.0b", subst("a{=3*(1+2)|1}b", 0, 0, null));
        // `{value}` inside an expression becomes v, so 1.25*2 = 2.5, and -(2+4)/4 = -1.5 despite
        // the spaces.
        assertEquals("2.5 -1.5", subst("{={value}*2} {= -(2 + 4) / 4 }", 0, 1.25, null));
        // A missing value in an expression gives empty text, not a number.
        assertEquals("[]", subst("[{={value}*2}]", 0, Chart.NoValue, null));
    }

    @Test
    public void escapeModes()
    {
        String s = "a b&c<>'", h = "a b&#38;c&#60;&#62;&#39;";
        // The escape mode set by `{escape_html}` applies to later substitutions until
        // `{noescape_html}`.
        assertEquals(h + "|" + s, subst("{escape_html}{s}|{noescape_html}{s}", 0, 0, s));
        // URL escaping turns the space and `&` into `%20` and `%26`, while `<`, `>` and `'` get
        // the same references as in HTML.
        assertEquals("a%20b%26c&#60;&#62;&#39;", subst("{escape_url}{s}", 0, 0, s));
        // With the EscapeURL flag and a template starting with `javascript:`, the value is escaped
        // as HTML instead.
        assertEquals("javascript:" + h, subst("javascript:{s}", CDParser.EscapeURL, 0, s));
        // escape_cdml drops the CDML tags of substituted values (CDParser.java:189-192)
        String c = "<*color=ff0000*>red";
        assertEquals("red|" + c + "|" + c, subst("{escape_cdml}{c}|{noescape_cdml}{c}|{c}", 0, 0, c));
    }
}

package RalriTia;

//
//  CDParser - Parse CDML template and perform substitution.
//
class CDParser
{
    static final int EscapeHTML = 1;		    //value translation mode that escapes HTML
    static final int EscapeURL = 2;		        //value translation mode that escapes URL
    static final int OldDelimiter = 4;          //value translation mode that enables old delimiter syntax support

    //
    //  Constructor
    //
    CDParser(String strval, int cdmlSubstFlags)
    {
        //set the template to the given string
        str = (null == strval) ? "" : strval;

        //initializes the flags and position pointers
        flags = cdmlSubstFlags;
        startPos = endPos = 0;
        // Either escape mode also turns on CDML stripping of replacement values until
        // noescape_cdml.
        disableCDML = (0 != (flags & (EscapeHTML | EscapeURL)));

        //security check on EscapeURL mode: a "javascript:" template is HTML escaped instead of URL escaped
        if ((0 != (flags & EscapeURL)) && (str.length() >= 11) && (str.substring(0, 11).equalsIgnoreCase("javascript:")))
            flags = (flags & (~EscapeURL)) | EscapeHTML;
    }

    //
    // Look for an attribute enclosed by a pair of '&' characters starting from the given position. Returns the
    // position of the opening '&', or -1 if there is no closing '&' or if a '{' appears before the closing '&'.
    //
    private int tryOldDelimiter(int pos)
    {
        int ret = str.indexOf('&', pos);
        if ((ret == -1) || (ret + 1 >= str.length()))
            return -1;
        int endingDelim = str.indexOf('&', ret + 1);
        if (endingDelim == -1)
            return -1;
        // A '{' between the two '&' characters rejects the pair rather than searching further.
        int newDelim = str.indexOf('{', ret + 1);
        if ((newDelim == -1) || (newDelim >= endingDelim))
            return ret;
        return -1;
    }

    //
    //  Scan the template for the next attribute and returns it. It also updates the startPos and endPos fields for substitution
    //  in the replaceAttr method.
    //
    private String getNextAttr2()
    {
        if (endPos == -1)
            return null;

        while (true)
        {
            //find the start of the next attribute - a "{" character until ending with "}" or an "&" character pair.
            startPos = str.indexOf('{', endPos);

            if ((startPos == -1) && (0 != (flags & OldDelimiter)))
            {
                startPos = tryOldDelimiter(endPos);
            }
            else if (0 != (flags & OldDelimiter))
            {
                // With both syntaxes enabled, take whichever attribute starts first.
                int startPos2 = tryOldDelimiter(endPos);
                if (startPos2 != -1)
                    startPos = Math.min(startPos, startPos2);
            }

            // A delimiter in the last position cannot enclose a name, so scanning ends.
            if ((startPos == -1) || (startPos >= str.length() - 1))
            {
                endPos = -1;
                return null;
            }

            //Check if the first non-space character after the delimiter is "=". If so, it is an expression that is
            //evaluated in getResult instead of an attribute.
            int pos = ase.ltrim(str, startPos + 1);
            if ((pos != -1) && (str.charAt(pos) == '='))
            {
                //move the "=" to immediately after the delimiter, so that getResult can find "{="
                if (pos != startPos + 1)
                {
                    // Swap keeps the string length unchanged, so startPos and later positions stay
                    // valid. For example, "{ =a+b}" becomes "{= a+b}".
                    StringBuffer b = new StringBuffer(str);
                    b.setCharAt(startPos + 1, '=');
                    b.setCharAt(pos, ' ');
                    str = b.toString();
                }

                //skip the expression and continue to look for the next attribute
                endPos = startPos + 1;
                continue;
            }

            //look for the matching "}" or "&"
            char delimiter = (str.charAt(startPos) == '{') ? '}' : '&';
            endPos = str.indexOf(delimiter, startPos + 1);
            // endPos is already -1 here, so every later call also returns null.
            if (endPos == -1)
                return null;

            //locate the format parameter (if any)
            int formatPos = str.indexOf('|', startPos);
            if ((formatPos == -1) || (formatPos > endPos))
                formatPos = endPos;

            //get the format parameter
            if (endPos > formatPos + 1)
                formatString = str.substring(formatPos + 1, endPos);
            else
                formatString = null;

            //extract the key name, and update the endPos for the next getNextAttr() call
            if (endPos >= str.length() - 1)
                endPos = -1;
            else
                ++endPos;

            // An empty name such as "{}" or "{|fmt}" also yields null, which getNextAttr treats
            // the same as the end of the template.
            if (formatPos > startPos + 1)
                return str.substring(startPos + 1, formatPos);
            else
                return null;
        }
    }

    //
    // Escape a string. The string is first checked for reserved characters to avoid unnecessary memory allocations.
    //
    private String escapeStr(String s, String reservedChars, boolean urlEscape)
    {
        //find occurances of reserved characters
        int pos = ase.firstIndexOf(s, 0, reservedChars);
        if (pos == -1)
            return s;

        //a buffer to hold the escaped string
        StringBuffer buffer = new StringBuffer();

        //escapes each occurance of a reserved character
        int startPos = 0;
        while (pos != -1)
        {
            buffer.append(s.substring(startPos, pos));

            int c = s.charAt(pos);
            if (urlEscape)
            {
                buffer.append('%');
                // Pad to two hex digits, as in ' ' to "%20". HTML mode gives "&#38;" for '&'.
                if (c < 0x10)
                    buffer.append('0');
                buffer.append(Integer.toHexString(c));
            }
            else
            {
                buffer.append('&');
                buffer.append('#');
                buffer.append(Integer.toString(c));
                buffer.append(';');
            }

            startPos = pos + 1;
            pos = ase.firstIndexOf(s, startPos, reservedChars);
        }
        buffer.append(s.substring(startPos));
        return buffer.toString();
    }

    //
    //  Scan the template for the next attribute and returns it. It also updates the startPos and endPos fields for substitution
    //  in the replaceAttr method.
    //
    String getNextAttr()
    {
        String attr = getNextAttr2();
        // Commands are recognised only without a format string; "{escape_html|x}" is returned as
        // an ordinary attribute. A command changes escaping only for later replacements.
        while ((null != attr) && (null == formatString))
        {
            //check for escape_html, noescape_html, escape_url, noescape_url, escape_cdml and
            //noescape_cdml commands.
            if (attr.equals("escape_html"))
                flags |= EscapeHTML;
            else if (attr.equals("noescape_html"))
                flags &= ~EscapeHTML;
            else if (attr.equals("escape_url"))
                flags |= EscapeURL;
            else if (attr.equals("noescape_url"))
                flags &= ~EscapeURL;
            else if (attr.equals("escape_cdml"))
                disableCDML = true;
            else if (attr.equals("noescape_cdml"))
                disableCDML = false;
            else
                break;

            //remove the commands from the template
            replaceAttr(null);

            //get the next attribute
            attr = getNextAttr2();
        }

        return attr;
    }

    //
    //  Returns the format string parameter specified in the last getNextAttr() call.
    //
    String getFormatString()
    {
        // getResult also overwrites this value with the last expression's format.
        return formatString;
    }

    //
    // Process the "{=expression|format}" syntax and requests for evaluation. If the string has no "{=" syntax, it is
    // returned as is. Otherwise, it evaluates the expression and formats it. And then put the result back to the string
    // and return it.
    //
    String getResult(Formatter f)
    {
        // With no formatter, expressions are left in the template unevaluated.
        if (f != null)
        {
        	int sPos = 0;
        	while (true)
        	{
                //find the next "{=" syntax
                sPos = str.indexOf("{=", sPos);
                if (sPos == -1)
                    break;

                //find the closing "}" and optional "|"
                int ePos = str.indexOf('}', sPos);
                // An unclosed "{=" stops all further evaluation, leaving the rest of the template
                // unchanged.
                if (ePos == -1)
                    break;
                int fPos = str.indexOf('|', sPos);
                if ((fPos == -1) || (fPos > ePos))
                    fPos = ePos;

                //get the format parameter
                if (ePos > fPos + 1)
                    formatString = str.substring(fPos + 1, ePos);
                else
                    formatString = null;

                //evaluate the expression
                double d = new Expression(str, sPos + 2, fPos).eval();
                String replacement = f.format(formatString, d);

                //replace the expression with the result
                StringBuffer modifiedStr = new StringBuffer(str);
                if (ePos >= str.length() - 1)
                {
                    str = modifiedStr.replace(sPos, modifiedStr.length(), replacement).toString();
                    break;
                }
                else
                {
                    str = modifiedStr.replace(sPos, ePos + 1, replacement).toString();
                    // Skip past the inserted result so that text it contains is never evaluated
                    // again.
                    sPos += replacement.length();
                }
        	}
        }

        return str;
    }

    //
    //  Performs a replacement of the current attribute in the template and update the positions so the getNextAttr() call can
    //  continue to find the next attribute in the template.
    //
    void replaceAttr(String replacement)
    {
        //if null, replace attribute with empty string
        if (null == replacement)
            replacement = "";

        //if the CDML is to be disabled, we remove the CDML tags from the replacement string.

        //disable CDML syntaxes only if there are "<*" syntaxes in the replacement string
        if (-1 != replacement.indexOf("<*") && disableCDML)
        {
            StringBuffer buffer = new StringBuffer(replacement.length());
            int pos = 0;
            while (pos < replacement.length())
            {
                //copy characters that do not start a "<*" tag
                char c = replacement.charAt(pos++);
                if ((c != '<') || (pos >= replacement.length()) || (replacement.charAt(pos) != '*'))
                {
                    //an escaped "<<*" becomes a literal "<*"
                    if ((c == '<') && (pos + 1 < replacement.length()) && (replacement.charAt(pos) == '<') &&
                        (replacement.charAt(pos + 1) == '*'))
                        pos++;
                    buffer.append(c);
                    continue;
                }

                //"<*br*>" is replaced with a space
                if (pos + 4 < replacement.length() && replacement.charAt(pos + 1) == 'b'
                    && replacement.charAt(pos + 2) == 'r' && replacement.charAt(pos + 3) == '*'
                    && replacement.charAt(pos + 4) == '>')
                    buffer.append(' ');

                //skip to the end of the tag "*>"
                if ((pos = replacement.indexOf("*>", pos + 1)) == -1)
                    break;
                pos += 2;
            }

            replacement = buffer.toString();
        }

        //perform URL escaping
        if (0 != (flags & EscapeURL))
            replacement = escapeStr(replacement, " %?&+=", true);

        //escape quotation marks, "<", ">" and "&" as HTML character references
        if ((0 != (flags & EscapeHTML)) || (0 != (flags & EscapeURL)))
            replacement = escapeStr(replacement, "'\"<>&", false);

        //perform the replacement
        StringBuffer modifiedStr = new StringBuffer(str);
        // The attribute ran to the end of the template; endPos stays -1 so the scan stops.
        if (endPos == -1)
           modifiedStr.replace(startPos, modifiedStr.length(), replacement);
        else
        {
            modifiedStr.replace(startPos, endPos, replacement);
            // Resume scanning just after the inserted text, so a replacement value is never
            // scanned for further attributes. For example, a value containing "{x}" stays literal.
            endPos = startPos + replacement.length();
        }
        str = modifiedStr.toString();
    }

    private String str;				        //The template string
    private int flags;                      //The current escaping mode flags
    private boolean disableCDML;            //Whether the CDML should be disabled in the template
    private int startPos;			        //The position of the opening delimiter of the current attribute
    private int endPos;				        //The position after the closing delimiter of the current attribute, or -1 if at the end
    private String formatString;	        //The format string
}

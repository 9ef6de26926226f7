package RalriTia;

//
// Parses a text string with in-line commands for font changes, color changes,
// advance, etc. Once the text is given to the parser (using the setText
// method), it can then be retrieved one character at a time using the
// getNextChar method. The parser maintains the font and color state of the
// text.
//
class TextParser implements Cloneable
{
    TextParser previous;
    private String text = null;
    private int textPos = 0;

    //
    // The state of the text
    //
    private String font;
    private int fontIndex;
    private double fontHeight;
    private double fontWidth;
    FontFace faceCache;
    int color;
    int bgColor;
    int underline;
    int antiAlias;

    //
    // The state of the text drawing
    //
    int advance;
    int advanceTo;
    int offsetX;
    int offsetY;

    //
    // Setup the initial state of the parser
    //
    TextParser(String font, int fontIndex, double fontHeight, double fontWidth,
        int antiAlias) {
        previous = null;
        this.font = font;
        this.fontIndex = fontIndex;
        this.fontHeight = fontHeight;
        this.fontWidth = fontWidth;
        faceCache = null;
        this.antiAlias = antiAlias;

        color = 0xffffffff;
        bgColor = 0xff000000;
        underline = 0;
        advance = 0;
        advanceTo = 0;
        offsetX = 0;
        offsetY = 0;
    }

    //
    // Make a copy of itself
    //
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    //
    // Push the current state onto the state stack.
    //
    private void push() {
        previous = (TextParser)clone();
    }

    //
    // Pop the state stack and restore to the previous state.
    //
    private void pop() {
        if (previous == null)
            return;

        font = previous.font;
        fontIndex = previous.fontIndex;
        fontHeight = previous.fontHeight;
        fontWidth = previous.fontWidth;
        faceCache = previous.faceCache;
        color = previous.color;
        bgColor = previous.bgColor;
        underline = previous.underline;
        antiAlias = previous.antiAlias;
        advance = previous.advance;
        advanceTo = previous.advanceTo;
        offsetX = previous.offsetX;
        offsetY = previous.offsetY;
        previous = previous.previous;
    }

    //
    // Reduces the font size by 1/3 (and invalidate the current font).
    //
    private int reduceFont() {
        fontHeight *= 2.0 / 3.0;
        if (fontHeight >= 7)
            fontHeight = Math.round(fontHeight);
        else
            fontHeight = Math.round(fontHeight * 2) / 2.0;
        fontWidth *= 2.0 / 3.0;
        if (fontWidth >= 7)
            fontWidth = Math.round(fontWidth);
        else
            fontWidth = Math.round(fontWidth * 2) / 2.0;
        faceCache = null;

        return (int)Math.round((fontHeight <= 0 ? fontWidth : fontHeight) *
            0.4);
    }

    //
    // Sets the given text as the string to be parsed.
    //
    void setText(String t) {
        text = t;
        textPos = 0;
    }

    //
    // Gets characters from the text string one at a time. The string must have
    // been first set using setText.
    //
    char getNextChar() {
        if ((text == null) || (textPos >= text.length()))
            return 0;

        //
        // Process format commands
        //
        while ((textPos + 1 < text.length()) && ('<' == text.charAt(textPos)) &&
            ('*' == text.charAt(textPos + 1)))
            processCmd();
        if (textPos >= text.length())
            return 0;

        //
        // Return the character as is (except for escape char handling)
        //
        char c = text.charAt(textPos);
        if (('<' == c) && (textPos + 2 < text.length()) &&
            ('<' == text.charAt(textPos + 1)) &&
            ('*' == text.charAt(textPos + 2)))
            c = text.charAt(++textPos);
        ++textPos;
        return c;
    }

    //
    // Get the font face of the current font.
    //
    FontFace getFace(DrawArea drawArea) {
        if (faceCache == null)
            faceCache = (fontHeight <= 0) ? null :
                FontDriver.getFace(drawArea.resolveFont(font), fontIndex,
                fontHeight, fontWidth, 0);
        return faceCache;
    }

    //
    // Process an in-line format command.
    //
    private void processCmd() {
        int startPtr = textPos + 2;
        int endPtr = text.indexOf("*>", textPos + 2);
        if (-1 == endPtr)
            textPos = endPtr = text.length();
        else
            textPos = endPtr + 2;
        AVListParser p = new AVListParser(text.substring(startPtr, endPtr));

        //
        // Parse the attributes of the command.
        //
        while (p.hasMoreAttr())
        {
            //
            // Parse the next attribute of the command.
            //
            String cmd = p.getAttr().trim();
            String param = p.getValue().trim();

            //
            // Apply the command
            //
            if (cmd.equalsIgnoreCase("color"))
                color = ase.wcstol(param, 16);
            else if (cmd.equalsIgnoreCase("bgcolor"))
                bgColor = ase.wcstol(param, 16);
            else if (cmd.equalsIgnoreCase("size"))
            {
                fontHeight = ase.wcstod(param);
                fontWidth = 0;
                faceCache = null;
            }
            else if (cmd.equalsIgnoreCase("height"))
            {
                fontHeight = ase.wcstod(param);
                faceCache = null;
            }
            else if (cmd.equalsIgnoreCase("width"))
            {
                fontWidth = ase.wcstod(param);
                faceCache = null;
            }
            else if (cmd.equalsIgnoreCase("font"))
            {
                push();
                if (param.length() > 0)
                {
                    font = param;
                    faceCache = null;
                }
            }
            else if (cmd.equalsIgnoreCase("/font"))
                pop();
            else if (cmd.equalsIgnoreCase("underline"))
                underline = ase.wcstol(param, 0);
            else if (cmd.equalsIgnoreCase("advance"))
                advance = ase.wcstol(param, 0);
            else if (cmd.equalsIgnoreCase("advanceto"))
                advanceTo = ase.wcstol(param, 0);
            else if (cmd.equalsIgnoreCase("xoffset"))
                offsetX = ase.wcstol(param, 0);
            else if (cmd.equalsIgnoreCase("yoffset"))
                offsetY = ase.wcstol(param, 0);
            else if (cmd.equalsIgnoreCase("sub"))
                offsetY = -reduceFont();
            else if (cmd.equalsIgnoreCase("super"))
                offsetY = reduceFont();
        }
    }
}

package RalriTia;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;

//
// A single font size within an ASE font file, with a cache of its decoded glyphs.
//
class ASEFontFace extends FontFace
{
    private int bitDepth;                   // number of bits per pixel in the font
    private char []allChars;                // unicodes of all characters in the font
    private byte []fontData;                // contains all font glyph data for the font
    private int fontDataOffset;             // offset of this font's glyph table within fontData
    
    ASEFontFace(int ascender, int descender, int height, int bitDepth, char []allChars, byte []fontData, int fontDataOffset)
    {
        this.ascender = ascender;
        this.descender = descender;
        this.height = height;
        this.bitDepth = bitDepth;
        this.allChars = allChars;
        this.fontData = fontData;
        this.fontDataOffset = fontDataOffset;
    }

    //
    // We basically keep many bitmaps of the font. Each one is cached as a FontGlyph.
    //
    private Hashtable glyphCache = new Hashtable();
    
    //
    // Get a font glyph.
    //
    synchronized FontGlyph getGlyph(char c, int antiAliasMode)
    {
        //
        // get antialias flag
        //
        boolean needAntiAlias;
        switch (antiAliasMode)
        {
        case 0:                    // off
            needAntiAlias = false;
            break;
        case 1:                    // on
            needAntiAlias = true;
            break;
        default:
            // Auto mode antialiases only fonts with more than 1 bit per pixel.
            needAntiAlias = (bitDepth > 1);
            break;
        }

        //
        // We special case the '\0' char - if missing, we just return the first char in the list as it
        // typically is the missing char. For other missing chars, we just return null.
        //
        int index = Arrays.binarySearch(allChars, c); 
        // binarySearch needs allChars in ascending order. A missing '\0' falls back to
        // allChars[0], so allChars must not be empty.
        if ((index >= 0) || (c == (char)0))
        {
            if (index < 0)
            {
                c = allChars[0];
                index = 0;
            } 
        }
        else
            return null;

        //
        // do we have the glyph in the cache?
        //
        Integer cacheKey = new Integer(c | (needAntiAlias ? Integer.MIN_VALUE : 0)); 
        ASEFontGlyph glyph = (ASEFontGlyph)glyphCache.get(cacheKey); 
        if (null != glyph)
            return glyph;
            
            
        //
        // create a new glyph and cache it
        //
        int glyphOffset = ASEFontFile.parseInt16(fontData, fontDataOffset);
        // The low bit of the table's first word picks the entry width: clear means 2-byte entries,
        // set means 4-byte entries. Each entry is relative to the end of the entry table. E.g. 100
        // chars with 2-byte entries: the glyph is at fontDataOffset + 2 + 200 + entry.
        if ((glyphOffset & 1) == 0)
            glyphOffset = fontDataOffset + 2 + allChars.length * 2 + ASEFontFile.parseInt16(fontData, fontDataOffset + 2 + index * 2);
        else
            glyphOffset = fontDataOffset + 2 + allChars.length * 4 + ASEFontFile.parseInt32(fontData, fontDataOffset + 2 + index * 4);
        
        // The glyph constructor can call getGlyph again for a mask char. Java monitors are
        // reentrant, so that nested call does not block.
        glyph = new ASEFontGlyph(this, c, fontData, glyphOffset, height, bitDepth, needAntiAlias);
        glyphCache.put(cacheKey, glyph);
        return glyph;
    }

    //
    // Get the number of byte occupied by the glyph cache.
    //
    synchronized int getCacheSize()
    {
        int ret = 0;
        Enumeration glyphs = glyphCache.elements();
        while (glyphs.hasMoreElements())
        {
            FontGlyph glyph = (FontGlyph)glyphs.nextElement();
            if (null != glyph.pixels) 
                ret = ret + glyph.pixels.length;
        }
        return ret;
    }
}

package RalriTia;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

//
// Consists of a fonts in a style macro font file
//
class ASEFontFile
{
    //
    //  All font objects (cached in memory)
    //
    private static Hashtable fontFiles = new Hashtable();
    
    //
    //  All font faces within this font file (cached in memory)
    //
    private Hashtable fontFaces = new Hashtable(); 
    
    //
    //  Data members that make up the styled macro file
    //
    private byte []fontDir;                 // font directory
    private char []allChars;                // all char in the font
    private byte []fontData;                // all font glyph data for this font
    private int id;                         // not used
    private int style;                      // not used

    // 
    // Read and parse a font file from the stream
    //
    private ASEFontFile(InputStream stream) throws IOException
    {
        //
        // read the file header
        //
        byte []header = new byte[32];
        // readNBytes returns fewer bytes than asked only at end of stream, so a short count means
        // a truncated file.
        if (stream.readNBytes(header, 0, 32) < 32)
            error("header too short");
        // All header words are big-endian. The first must equal the fixed magic number.
        if (parseInt32(header, 0) != 0x666F6E74)
            error("wrong magic number");
        int len = parseInt32(header, 4);
        id = parseInt32(header, 8);
        style = parseInt32(header, 12);
        int noOfFonts = parseInt32(header, 16);
        int noOfChars = parseInt32(header, 20);

        //
        // Check the font sizes are resonable
        //
        len = len - 32;                         // remove header from size (32 bytes)
        len -= noOfFonts * 16;                  // remove font dir from size (16 bytes per font)
        len -= noOfChars * 2;                   // remove char table from size (2 byte per char)
        if ((len < 0) || (noOfFonts > 0xFFFF) || (noOfChars > 0xFFFF) || (len > 100000000))
            error("inconsistent size (total bytes = " + len + ", no of fonts = " + noOfFonts +
                ", no of chars = " + noOfChars + ")");
            
        //
        // read the rest of the file
        //
        fontDir = new byte[noOfFonts * 16];
        byte []charBytes = new byte[noOfChars * 2];
        fontData = new byte[len];
        if ((stream.readNBytes(fontDir, 0, fontDir.length) != fontDir.length) ||
            (stream.readNBytes(charBytes, 0, charBytes.length) != charBytes.length) ||
            (stream.readNBytes(fontData, 0, fontData.length) != fontData.length))
            error("unexpected EOF");
            
        //
        // create array of chars
        //
        allChars = new char[noOfChars];
        // Codes are unsigned 16-bit. ASEFontFace binary-searches this array, so the file must list
        // them in ascending order.
        for (int k = 0; k < allChars.length; ++k)
            allChars[k] = (char)parseInt16(charBytes, k * 2);
    }

    //
    // Retrieves a font based on the font name
    //

    private static synchronized ASEFontFile openFontFile(String filename) throws IOException
    {
        //
        // case insensitive
        //
        String cacheKey = filename.toLowerCase();
        
        //
        // Check if the cache has the font already
        //
        ASEFontFile file = (ASEFontFile)fontFiles.get(cacheKey); 
        if (null != file)
            return file;

        //
        // Use class loader to open the font file
        //
        InputStream stream = DrawArea.class.getClassLoader().getResourceAsStream("RalriTia/" + filename);
        if (null == stream)
            throw new IOException("Class loader cannot locate " + filename + ".");

        //
        // Open the file for reading
        //
        BufferedInputStream buffered = new BufferedInputStream(stream);
        // The streams are closed even when parsing throws. A failed parse is never cached, so a
        // later call parses again.
        try
        {
            file = new ASEFontFile(buffered);
        }
        finally
        {
            buffered.close();
            stream.close();
        }
        
        //
        // cache font id as createing the font is expensive
        //
        fontFiles.put(cacheKey, file);
        return file;
    }
    
    // 
    // Get the number of byte occupied by the file.
    //
    static synchronized int getCacheSize()
    {
        // Sums the raw file arrays and the decoded pixels of every cached face.
        int ret = 0;
        Enumeration files = fontFiles.elements();
        while (files.hasMoreElements())
        {
            ASEFontFile file = (ASEFontFile)files.nextElement(); 
            ret = ret + file.fontDir.length + file.allChars.length + file.fontData.length;
            
            Enumeration faces = file.fontFaces.elements();
            while (faces.hasMoreElements())
                ret += ((ASEFontFace)faces.nextElement()).getCacheSize();
        }
        return ret;
    }
    
    //
    // Convert from true type font file name to style macro file name.
    //
    private static String mapFont(String filename)
    {
        //
        // Extract bold and italic 
        //
        boolean isItalic = false;
        boolean isBold = false;
        String font = filename.toLowerCase();
        // Trailing " bold" and " italic" are stripped in any order and any number of times. E.g.
        // "Arial Bold Italic" becomes "arial" with both flags set.
        while (true)
        {
            if (font.endsWith(" bold"))
            {
                font = font.substring(0, font.length() - 5).trim();
                isBold = true;
                continue;
            }
            
            if (font.endsWith(" italic"))
            {
                font = font.substring(0, font.length() - 7).trim();
                isItalic = true;
                continue;
            }
            
            break;
        }
        
        // Anything from '|' on is dropped, e.g. "arial|x" becomes "arial".
        int pos = font.indexOf('|');
        if (pos != -1)
            font = font.substring(0, pos).trim();
            
        //
        // Map to one of the 3 built-in families
        //
        if (font.equals("arial.ttf") || font.equals("arial"))
        {
            if (isBold && isItalic)
                return "helvbi.font";
            else if (isBold)
                return "helvbd.font";
            else if (isItalic)
                return "helvi.font";
            else
                return "helv.font";
        }
        else if (font.equals("arialbd.ttf"))
        {
            if (isItalic)
                return "helvbi.font";
            else
                return "helvbd.font";
        }
        else if (font.equals("ariali.ttf"))
        {
            if (isBold)
                return "helvbi.font";
            else
                return "helvi.font";
        }
        else if (font.equals("arialbi.ttf"))
        {
            return "helvbi.font";
        }
        else if (font.equals("times.ttf") || font.equals("times") || font.equals("times new roman"))
        {
            if (isBold && isItalic)
                return "timesbi.font";
            else if (isBold)
                return "timesbd.font";
            else if (isItalic)
                return "timesi.font";
            else
                return "times.font";
        }
        else if (font.equals("timesbd.ttf"))
        {
            if (isItalic)
                return "timesbi.font";
            else
                return "timesbd.font";
        }
        else if (font.equals("timesi.ttf"))
        {
            if (isBold)
                return "timesbi.font";
            else
                return "timesi.font";
        }
        else if (font.equals("timesbi.ttf"))
        {
            return "timesbi.font";
        }
        else if (font.equals("cour.ttf") || font.equals("courier") || font.equals("courier new"))
        {
            if (isBold && isItalic)
                return "courbi.font";
            else if (isBold)
                return "courbd.font";
            else if (isItalic)
                return "couri.font";
            else
                return "cour.font";
        }
        else if (font.equals("courbd.ttf"))
        {
            if (isItalic)
                return "courbi.font";
            else
                return "courbd.font";
        }
        else if (font.equals("couri.ttf"))
        {
            if (isBold)
                return "courbi.font";
            else
                return "couri.font";
        }
        else if (font.equals("courbi.ttf"))
        {
            return "courbi.font";
        }
        else
        {
            // Unknown names return the caller's own string object. create compares with != to
            // decide whether to log a mapping. It then opens only names ending in ".font", so an
            // unknown name gives null.
            return filename;
        }
    }

    //
    // Convert any font file name to a style macro font file name.
    //
    private static String mapLastResortFont(String filename)
    {
        //
        // Extract bold and italic 
        //
        boolean isItalic = false;
        boolean isBold = false;
        String font = filename.toLowerCase();
        while (true)
        {
            if (font.endsWith(" bold"))
            {
                font = font.substring(0, font.length() - 5).trim();
                isBold = true;
                continue;
            }
            
            if (font.endsWith(" italic"))
            {
                font = font.substring(0, font.length() - 7).trim();
                isItalic = true;
                continue;
            }
            
            break;
        }

        int pos = font.indexOf('|');
        if (pos != -1)
            font = font.substring(0, pos).trim();
        
        //
        // Map to one of the 3 built-in families
        //
        if (font.equals("impact.ttf") || font.equals("impact"))
        {
            if (isItalic)
                return "helvbi.font";
            else
                return "helvbd.font";
        }
        else if (font.equals("mtcorsva.ttf") || font.equals("monotype corsiva"))
        {
            if (isBold)
                return "timesbi.font";
            else
                return "timesi.font";
        }
        else if (font.startsWith("times") || font.equals("serif"))
        {
            if (isBold && isItalic)
                return "timesbi.font";
            else if (isBold)
                return "timesbd.font";
            else if (isItalic)
                return "timesi.font";
            else
                return "times.font";
        }
        else if (font.startsWith("courier") || font.equals("monospaced"))
        {
            if (isBold && isItalic)
                return "courbi.font";
            else if (isBold)
                return "courbd.font";
            else if (isItalic)
                return "couri.font";
            else
                return "cour.font";
        }
        else
        {
            // Every unmatched name falls back to the helv files, so this mapping always yields a
            // ".font" name.
            if (isBold && isItalic)
                return "helvbi.font";
            else if (isBold)
                return "helvbd.font";
            else if (isItalic)
                return "helvi.font";
            else
                return "helv.font";
        }
    }

    //
    // Create a font for specified font name and size.
    //
    // There is also a version that uses the last-resort algorithm (createLastResort method). 
    //
    // @param filename - font filen name
    // @param size - the desired size of the font
    // @param verbose - stores messages to a debug log
    //
    // @return The FontFace the font object
    //
    static ASEFontFace create(String filename, double size, StringBuffer verbose) throws IOException
    {
        //
        // Map font name to one of the 3 font families used in RalriTia
        //
        String mappedFont = mapFont(filename);
        if ((null != verbose) && (mappedFont != filename))
            verbose.append("\nFont ").append(filename).append(" is mapped to ").append(mappedFont).append(".");

        // Only names ending in ".font", in any case, are opened. Any other name returns null
        // instead of throwing. The length test rejects a bare ".font".
        if ((mappedFont.length() > 5) && mappedFont.regionMatches(true, mappedFont.length() - 5, ".font", 0, 5))
        {
            //
            // open the font file (cached after the first open)
            //
            ASEFontFile fontFile = openFontFile(mappedFont);
         
            //
            // get the font with the requested size
            //
            int index = fontFile.getFontIndex(size);
            if (index == -1)
            {
                if (null != verbose)
                    verbose.append("\nFont ").append(mappedFont).append(" does not support size = ").append(size).
                        append(" pts.");
                return null;
            }
            else
            {
                if (null != verbose)
                    verbose.append("\nFont ").append(mappedFont).append(" successfully opened.");
                return fontFile.getFont(index);
            }
        }
        else
        {
            if (null != verbose)
                verbose.append("\nFont ").append(filename).append(" is not available.");
            return null;
        }
    }

    //
    // Create a font for specified font name and size, with fallbacks if the specified font is not
    // available.
    //
    // There is also a simpler version that does not use the last-resort algorithm (create method). 
    //
    // @param filename - font filen name
    // @param size - the desired size of the font
    // @param verbose - stores messages to a debug log
    //
    // @return The FontFace the font object
    //
    static ASEFontFace createLastResort(String filename, double size, StringBuffer verbose) throws IOException
    {
        //
        // Map font name to one of the 3 font families used in RalriTia
        //
        String mappedFont = mapLastResortFont(filename);
        if ((null != verbose) && (mappedFont != filename))
            verbose.append("\nFont ").append(filename).append(" is mapped to ").append(mappedFont).append(".");

        //
        // open the font file
        //
        ASEFontFile fontFile = openFontFile(mappedFont);

        //
        // get the font with the requested size
        //
        if (null != verbose)
            verbose.append("\nFont ").append(mappedFont).append(" successfully opened.");
        // Unlike create, an unsupported size does not give null: getLastResortFontIndex
        // substitutes the last entry.
        return fontFile.getFont(fontFile.getLastResortFontIndex(size));
    }
    
    //
    // Parse errors
    //
    private static final void error(String message) throws IOException
    {
        throw new IOException("Invalid font - " + message);
    }

    //
    // Parse 16-bit signed integer
    //
    static final int parseInt16s(byte []b, int offset)
    {
        // The high byte is sign-extended: bytes FF 38 give -200.
        return (b[offset] << 8) | (b[offset + 1] & 0xFF);
    }

    //
    // Parse 16-bit unsigned integer
    //
    static final int parseInt16(byte []b, int offset)
    {
        // The mask gives 0..65535: bytes FF 38 give 65336.
        return parseInt16s(b, offset) & 0xFFFF;
    }

    //
    // Parse 32-bit signed integer
    //
    static final int parseInt32(byte []b, int offset)
    {
        // Big-endian. A high half of 0x8000 or more makes the result negative.
        return (parseInt16(b, offset) << 16) | parseInt16(b, offset + 2);
    }

    //
    // Get the index of a font in the font list
    //
    private int getFontIndex(double size)
    {
        // Directory entries must be sorted by ascending size in their first word. An exact match
        // wins. Otherwise the first larger entry is compared with the one before it, and a tie
        // picks the smaller. E.g. sizes 10 and 14 with a request of 12: diff 2, 12 - 10 = 2, so 10
        // is used. A request below the first size gets entry 0. A request above every size, or an
        // empty directory, gives -1.
        int iSize = (int)Math.round(size);
        for (int i = 0; i < fontDir.length / 16; ++i)
        {
            int diff = parseInt16(fontDir, i * 16) - iSize;
            if (0 == diff)
                return i;
            if (diff > 0)
            {
                if ((i > 0) && (diff >= size - parseInt16(fontDir, (i - 1) * 16)))
                    return i - 1;
                else
                    return i;
            }
        }
        
        return -1;
    }
    
    //
    // Get the index of the last resort font in the font list
    //
    private int getLastResortFontIndex(double size)
    {
        // Sizes above every entry get the last entry, which is the largest when the directory is
        // sorted.
        int ret = getFontIndex(size);
        if (ret < 0)
            return fontDir.length / 16 - 1;
        else
            return ret;
    }

    //
    // Get a font at given index in the file
    //
    private synchronized ASEFontFace getFont(int index)
    {
        //
        // do we have in in the cache?
        //
        Integer cacheKey = new Integer(index); 
        // There is one face per index, so all callers share that face's glyph cache.
        ASEFontFace ret = (ASEFontFace)fontFaces.get(cacheKey);
        if (null != ret)
            return ret;

        //
        // Create the new font
        //
        int dirOffset = index * 16;
        // A directory entry is 16 bytes: size at 0, signed ascender at 2, descender at 4, height
        // at 6, unsigned bitDepth at 8, and the 32-bit glyph table offset into fontData at 12.
        // Bytes 10-11 are not read here.
        ret = new ASEFontFace(parseInt16s(fontDir, dirOffset + 2), parseInt16s(fontDir, dirOffset + 4),
            parseInt16s(fontDir, dirOffset + 6), parseInt16(fontDir, dirOffset + 8), allChars, fontData,
            parseInt32(fontDir, dirOffset + 12));

        //
        // cache the new font before return
        //
        fontFaces.put(cacheKey, ret);
        return ret;
    }
}

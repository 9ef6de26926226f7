package RalriTia;

//
// A single glyph in a style macro font. It is basically a rasterized bitmap of the char.
//
class ASEFontGlyph extends FontGlyph
{
    ASEFontGlyph(ASEFontFace parent, char c, byte []fontData, int glyphOffset, int lineHeight, int bitDepth,
        boolean needAntiAlias)
    {
        //
        // read the glyph header
        //
        int compressionMethod = fontData[glyphOffset] & 3;
        // Bits 2-7 hold the mask offset. A non-zero mask on a char of 128 or above merges in char
        // (mask + 64).
        int mask = (fontData[glyphOffset] >> 2) & 0x3F;
        int headerSize;
        // A second byte of 0x80 marks the 12-byte header. Any other value is the signed advanceX
        // of the 6-byte header.
        boolean oneByteHeader = ((fontData[glyphOffset + 1] & 0xff) != 0x80);
        if (oneByteHeader)
        {
            //
            // one-byte header
            //
            advanceX = fontData[glyphOffset + 1];
            advanceY = lineHeight;
            left = fontData[glyphOffset + 2];
            top = fontData[glyphOffset + 3];
            width = fontData[glyphOffset + 4] & 0xff;
            height = fontData[glyphOffset + 5] & 0xff;
            headerSize = 6;
        }
        else
        {
            //
            // full header
            //
            advanceX = ASEFontFile.parseInt16s(fontData, glyphOffset + 2);
            advanceY = lineHeight;
            left = ASEFontFile.parseInt16s(fontData, glyphOffset + 4);
            top = ASEFontFile.parseInt16s(fontData, glyphOffset + 6);
            width = ASEFontFile.parseInt16(fontData, glyphOffset + 8);
            height = ASEFontFile.parseInt16(fontData, glyphOffset + 10);
            headerSize = 12;
        }
        
        //
        // decode the image pixel data
        //
        pixels = new byte[width * height];
        int i;
        if (compressionMethod == 0)
        {
            //
            // Method 0 uses just raw bits per pixel
            //
            BitArrayInputStream bits = new BitArrayInputStream(fontData, glyphOffset + headerSize);
            for (i = 0; i < pixels.length; ++i)
                pixels[i] = (byte)bits.readBits(bitDepth);
        }
        else
        {
            //
            // Method 1 and 2 use run length encoding
            //            
            int j, code, repeatCount;
            BitArrayInputStream bits = new BitArrayInputStream(fontData, glyphOffset + headerSize);
            for (i = 0; i < pixels.length; )
            {
                // Codes: 2 is one literal pixel of bitDepth bits. 0 is a run of 2..5 zero pixels.
                // 1 is a run of 2..5 full-intensity pixels. 3 reads a 1-bit value choice and a
                // 5-bit count, giving a run of 2..33.
                code = bits.readBits(2);
                if (code == 2)
                {
                    //
                    // code = 2 means an explicit pixel value
                    //
                    pixels[i++] = (byte)bits.readBits(bitDepth);
                }
                else
                {
                    //
                    // otherwise a run of either empty (code 0) or full intensity pixels
                    //
                    if (code == 3)
                    {
                        code = bits.readBits(1);
                        repeatCount = bits.readBits(5) + 2;
                    }
                    else
                        repeatCount = bits.readBits(2) + 2;
                    
                    byte repeatValue = (byte)((code == 0) ? 0 : ((1 << bitDepth) - 1));
                    // The encoded runs must end within pixels.length. An overshooting run indexes
                    // past the array and throws.
                    for (j = --repeatCount; j >= 0; --j)
                        pixels[i++] = repeatValue;
                }
            } 
            
            if (compressionMethod == 2)
            {
                //
                // Method 2 - need to rotate the bitmap by 90 degree
                //
                byte []newPixels = new byte[pixels.length];
                int rowStart;
                // Method 2 stores the bitmap column by column. This moves it into row-major order.
                // E.g. width 3, height 2: stored index y*2+x moves to x*3+y.
                for (int x = 0; x < height; ++x)
                {
                    rowStart = x * width;
                    for (int y = 0; y < width; ++y)
                        newPixels[rowStart + y] = pixels[y * height + x];
                }
                pixels = newPixels;
            }
        }
            
        //
        // Check alicing mode
        //
        if (!needAntiAlias || (bitDepth <= 1))
        {
            //
            // No antialiasing - convert to black/white
            //
            int threshold = 1 << (bitDepth - 1);
            for (i = 0; i < pixels.length; ++i)
                pixels[i] = (byte)((pixels[i] >= threshold) ? -1 : 0);
        }
        else
        {
            //
            // 2 or 4 bit antialiasing
            //
            if (bitDepth == 2)
            {
                // Scales 0..3 up to 0..255 (3 * 85 = 255). Depth 4 scales 0..15 by 17 in the same
                // way. Other depths are left unscaled.
                for (i = 0; i < pixels.length; ++i)
                    pixels[i] = (byte)(pixels[i] * 85);
            }
            else if (bitDepth == 4)
            {
                for (i = 0; i < pixels.length; ++i)
                    pixels[i] = (byte)(pixels[i] * 17);
            }
        }
        
        //
        // the mask is only applied to non-ascii chars (>= 128)
        //
        if ((mask != 0) && (c >= 128))
        {
            //
            // we need to combine the mask with the char
            //
            FontGlyph maskGlyph = parent.getGlyph((char)(mask + 64), needAntiAlias ? 1 : 0);
            // The mask glyph is fetched in the same antialias mode so both pixel ranges match. top
            // grows upward, so the union takes the larger top and the lower bottom (top - height).
            int newLeft = Math.min(maskGlyph.left, left);
            int newTop = Math.max(maskGlyph.top, top);
            int newWidth = Math.max(maskGlyph.left + maskGlyph.width, left + width) - newLeft;
            int newHeight = newTop - Math.min(maskGlyph.top - maskGlyph.height, top - height);
            byte []newPixels = new byte[newWidth * newHeight];
            int srcPtr, newPtr;
            
            //
            // merge the two glyphs (one in the original font, one in the mask)
            //
            for (int y = 0; y < height; ++y)
            {
                //
                // copy the original glyph
                //
                for (srcPtr = y * width, newPtr = (y + newTop - top) * newWidth + (left - newLeft), i = width; --i >= 0;)
                    newPixels[newPtr++] = pixels[srcPtr++];
            }
            
            // The mask is XORed in, so pixels set in both glyphs cancel out.
            for (int y = 0; y < maskGlyph.height; ++y)
            {
                //
                // XOR the original glyph with the mask glyph
                //
                for (srcPtr = y * maskGlyph.width, newPtr = (y + newTop - maskGlyph.top) * newWidth + 
                    (maskGlyph.left - newLeft), i = maskGlyph.width; --i >= 0;)
                    newPixels[newPtr++] ^= maskGlyph.pixels[srcPtr++];
            }
            
            //
            // generate the new glyph
            //
            left = newLeft;
            top = newTop;
            width = newWidth;
            height = newHeight;
            pixels = newPixels;
        }
        
        //
        // most glyphs end with a few bytes of 0. If so, we remove them
        //
        int k;
        // Finds the rightmost column with any non-zero pixel. If none is found, k ends at -1 and
        // the glyph shrinks to width 0.
        for (k = width - 1; k >= 0; --k)
        {
            for (i = k + pixels.length - width; i >= 0; i -= width)
                if (pixels[i] != 0)
                    break;
            if (i >= 0)
                break;
        }
        
        ++k;
        if (k != width)
        {
            byte []newPixels = new byte[k * height];
            for (i = 0; i < height; ++i)
                System.arraycopy(pixels, i * width, newPixels, i * k, k);
            width = k;
            pixels = newPixels;
        }
    }
}

/*
 * Decodes a PNG byte stream into an int array of pixels. read checks the signature and then loops
 * processChunk. processChunk reads each chunk's length and type and dispatches IHDR, PLTE, tRNS
 * and IDAT to handlers that report how many payload bytes they consumed; endChunk then skips the
 * rest and verifies the CRC. All chunk reads share one buffer and one CRC32 that startChunk
 * resets, and the nested IDATReader uses both to feed an Inflater across consecutive IDAT chunks.
 * IDAT decoding unfilters each scanline, per Adam7 pass when interlaced, and stores pixels whose
 * top byte holds 255 minus alpha, so 0 is opaque and 0xff000000 marks a fully transparent pixel.
 */
package RalriTia;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Callers construct it on a stream, call read once, and only then use getWidth, getHeight and
 * getPixels, which hold zero, zero and null until IHDR has been read.
 */
class PNGReader {
	
    //
    // A class for reading in the compressed pixel data spread over the IDAT chunks.
    //
    private static class IDATReader {
        /**
         * length is the payload size of the IDAT chunk whose type has just been read, so the first
         * refill reads from that chunk.
         */
        IDATReader(PNGReader inParent, int length) {
            in = inParent;
            inf = new Inflater();
            bytesLeftInChunk = length;
        }

        /**
         * Fills exactly len bytes at off with decompressed data, pulling further IDAT chunks from
         * the parent as needed, and throws rather than returning short.
         */
        void read(byte[] buffer, int off, int len) throws IOException {
            try {
                while (len > 0) {
                    int actualLen = inf.inflate(buffer, off, len);
                    // A zero result is taken to mean the inflater has used up its input, so the
                    // loop refills it from the chunk stream instead of advancing.
                    if (0 >= actualLen) {
                        for (;;) {
                            // Current chunk exhausted: verify its CRC, open the next one and
                            // require it to be IDAT; a zero-length IDAT comes back to this branch
                            // on the next pass because it leaves bytesLeftInChunk at zero.
                            if (0 == bytesLeftInChunk) {
                                in.endChunk(0);                                
                                bytesLeftInChunk = in.startChunk();
                                if (0x49444154 == in.readChunkInt32())          // IDAT
                                    break;
                                else
                                    throw new IOException("Invalid PNG format - pixel stream too short");
                            }
                            else {                    
                                // Bounded by the buffer length so readChunk keeps using the same
                                // array instead of allocating a larger one.
                                int bytesToRead = Math.min(bytesLeftInChunk, in.buffer.length);
                                in.readChunk(bytesToRead);
                                bytesLeftInChunk -= bytesToRead;
						        inf.setInput(in.buffer, 0, bytesToRead);
	                            // Breaking out retries inflate with the fresh input at the top of
	                            // the while loop.
	                            break;
                            }
                        }
                    }
                    else {
                        off += actualLen;
                        len -= actualLen;
                    }
                }
            }
            catch (DataFormatException dfe) {
                // Corrupt deflate data is reported as an IOException like every other format
                // error.
                throw new IOException("Invalid PNG format - image compression error");
            }
        }

        /**
         * Used by readIDAT to tell processChunk how much of the current IDAT chunk is still
         * unread.
         */
        int getBytesLeft() {
            return bytesLeftInChunk;
        }
        
        /**
         * Parent reader whose stream, shared buffer and CRC the chunk reads go through.
         */
        PNGReader in;          
        private int bytesLeftInChunk;
        private Inflater inf;        
    }


    /**
     * The buffer starts at 32768 bytes and grows in readChunk for larger chunks. transColor starts
     * at 0xff000000 and the 16-bit channels at -1, values no raw sample can equal, so no color is
     * transparent until a tRNS chunk sets one.
     */
    PNGReader(InputStream s) {
        in = s;
        buffer = new byte[32768];
        crc = new CRC32();
        transColor = 0xff000000;
        transColor16R = -1;
        transColor16B = -1;
        transColor16G = -1; 
    }

    //
    // Read the png header
    //  
    private void readHeader() throws IOException {           
        // Check whether the header is valid
        if ((0x89504E47 != readInt32()) || (0x0D0A1A0A != readInt32())) 
            throw new IOException("Invalid PNG format - incorrect signature");
    }


    //
    // Read IHDR chunk
    //
    private int readIHDR(int chunkLen) throws IOException {
        // Only the first 13 bytes are parsed; returning 13 lets endChunk skip any extra bytes
        // while the CRC still covers them.
        if (chunkLen < 13)
            throw new IOException("Invalid PNG format - header too short");

        // Read the IHDR fields
        width = readChunkInt32();
        height = readChunkInt32();
        bitDepth = readChunkByte();
        colorType = readChunkByte();
        readChunkByte();            // compression method is ignored - must be 0
        readChunkByte();            // filter method is ignored - must be 0
        interlace = (0 != readChunkByte());

        // The product is computed as a long so large dimensions cannot overflow before the limit
        // check; with at most 100000000 pixels the int array size below cannot overflow either.
        if ((width <= 0) || (height <= 0) || ((long)width * height > 100000000))
            throw new IOException("Invalid PNG format - bad image size");
        // A non-null pixels array is what processChunk takes as proof that IHDR has been seen.
        pixels = new int[width * height];
        return 13; 
    }     


    //
    // Read PLTE chunk
    //
    private int readPLTE(int chunkLen) throws IOException {
        // Palettes of other color types are not used; returning 0 makes endChunk skip the whole
        // chunk.
        if (3 != colorType)                 // indexed color
            return 0;
        readChunk(chunkLen);
        // Three bytes per entry, capped at 256: a 9-byte chunk gives 3 entries, an 800-byte chunk
        // gives 256 and the rest is ignored.
        int noOfEntries = Math.min(256, chunkLen / 3);
        // Always 256 entries so any 8-bit index is in range; entries past the chunk stay 0, which
        // is opaque black.
        palette = new int[256];
        for (int i = 0; i < noOfEntries; ++i) {
            palette[i] =
                ((buffer[i * 3] & 0xff) << 16) |
                ((buffer[i * 3 + 1] & 0xff) << 8) |
                (buffer[i * 3 + 2] & 0xff);
        }
        return chunkLen;
    }


    //
    // Read tRNS chunk
    //
    private int readtRNS(int chunkLen) throws IOException {
        // Each case returns the number of payload bytes it read; a length mismatch returns 0 so
        // the chunk is skipped unread.
        switch(colorType) { 

            case 0:                         // grayscale
                if (chunkLen != 2)
                    return 0;
                // Kept as the raw sample, before any scaling, because the decoder compares it with
                // unscaled samples.
                transColor = readChunkInt16();
                return 2; 

            case 2:                         // truecolor
                if (chunkLen != 6)
                    return 0;
                if (8 == bitDepth) {
                    // Operands are evaluated left to right, so the reads come in R, G, B order and
                    // only each low byte is kept: 0x0012, 0x0034, 0x0056 gives 0x123456, matching
                    // a packed 8-bit pixel.
                    transColor = (readChunkInt16() << 16) & 0xff0000 |
                                 (readChunkInt16() << 8) & 0xff00 |
                                 (readChunkInt16()) & 0xff;
                }
                else {
                    // 16-bit images compare full channel values, so the three are kept apart.
                    transColor16R = readChunkInt16();
                    transColor16G = readChunkInt16();
                    transColor16B = readChunkInt16();
                }                    
                return 6;

            case 3:                         // indexed color
                // For indexed images a tRNS that arrives before PLTE is skipped entirely.
                if (null == palette)
                    return 0;
                readChunk(chunkLen);
                for (int i = 0; i < Math.min(chunkLen, palette.length); ++i) {
                     // Inverts alpha into this class's convention, so alpha 0x40 becomes 0xBF;
                     // entries past the chunk keep top byte 0 and stay opaque.
                     int alpha = (buffer[i] ^ 0xff) & 0xff;
                            
                     // Alpha 0 replaces the entry with the transparent marker, discarding its RGB.
                     if (0xff == alpha) 
                         palette[i] = 0xff000000;
                     else 
                         palette[i] |= alpha << 24;
                }
                return chunkLen;
        }

        return 0;
    }     


    //
    // Read the PNG file
    //
    void read() throws IOException {
        // Chunks are processed until IEND, whose CRC processChunk has already checked when the
        // loop stops; reaching end of stream first ends in an Unexpected EOF exception.
        readHeader();

        // Keep on processing the PNG chunks until IEND is found
        while (0x49454E44 != processChunk()) {
        }
    }

    /**
     * Big-endian read that bypasses the CRC, used for the signature, chunk lengths and stored
     * CRCs, none of which the chunk CRC covers.
     */
    private int readInt32() throws IOException {
        if (in.readNBytes(buffer, 0, 4) != 4)
            throw new IOException("Unexpected EOF");
        return (buffer[0] << 24) | ((buffer[1] & 0xff) << 16) |
            ((buffer[2] & 0xff) << 8) | (buffer[3] & 0xff);
    }


    /**
     * Resets the CRC so it covers only this chunk's type and data, then returns the length field.
     */
    private int startChunk() throws IOException {
        crc.reset();
        return readInt32();
    }


    /**
     * Every payload read lands at the start of the shared buffer and is added to the CRC, so
     * callers must use the bytes before the next read overwrites them.
     */
    private void readChunk(int chunkLen) throws IOException {
        if (buffer.length < chunkLen)
            buffer = new byte[chunkLen];
        if (in.readNBytes(buffer, 0, chunkLen) != chunkLen)
            throw new IOException("Unexpected EOF");
        crc.update(buffer, 0, chunkLen);
    }

    private int readChunkByte() throws IOException {
        readChunk(1);
        return buffer[0] & 0xff;
    }

    private int readChunkInt16() throws IOException {
        readChunk(2);
        return ((buffer[0] & 0xff) << 8) | (buffer[1] & 0xff);
    }

    /**
     * Same big-endian decoding as readInt32 but through the CRC, as the chunk type requires.
     */
    private int readChunkInt32() throws IOException {
        readChunk(4);
        return (buffer[0] << 24) | ((buffer[1] & 0xff) << 16) |
            ((buffer[2] & 0xff) << 8) | (buffer[3] & 0xff);
    }


    /**
     * Skipped bytes are still read through readChunk so the CRC covers them; subtracting the full
     * buffer length on a short last piece just drives chunkLen to zero or below and ends the loop.
     */
    private void skipChunk(int chunkLen) throws IOException {
        while (chunkLen > 0) {
            readChunk(Math.min(chunkLen, buffer.length));
            chunkLen -= buffer.length;
        }
    }

    
    /**
     * chunkLen is the count of payload bytes the handler left unread. getValue gives the unsigned
     * 32-bit CRC in a long, so it is cast to int to compare with the signed int just read.
     */
    private void endChunk(int chunkLen) throws IOException {
        skipChunk(chunkLen);
        if ((int) crc.getValue() != readInt32())
            throw new IOException("Invalid PNG format - CRC error");
    }

    /**
     * Returns the chunk type so read can detect IEND.
     */
    private int processChunk() throws IOException {
        // Read the next chunk
        int chunkLen = startChunk();
        int chunkType = readChunkInt32();
        // Any chunk before IHDR is rejected.
        if ((null == pixels) && (0x49484452 != chunkType))          // IHDR
            throw new IOException("Invalid PNG format - no header");

        int readBytes = 0;
        switch (chunkType) {
            case 0x49484452:                // IHDR
                readBytes = readIHDR(chunkLen);
                break;

            case 0x504C5445:                // PLTE
                readBytes = readPLTE(chunkLen);
                break;

            case 0x49444154:                // IDAT
                // Indexed pixel data cannot be decoded without a palette, so PLTE must come first.
                if ((3 == colorType) && (null == palette))
                    throw new IOException("Invalid PNG format - no palatte");
                readBytes = readIDAT(chunkLen);
                break;

            case 0x74524E53:                // tRNS
                readBytes = readtRNS(chunkLen);
                break;

            // Unknown chunk types consume nothing and are skipped whole by endChunk.
            default:
                break;
        }

        // For IDAT, readBytes is set so that this skips exactly the rest of whichever IDAT chunk
        // decoding ended in.
        endChunk(chunkLen - readBytes);            
        return chunkType;
    }
      
    
    //
    // Functions to decode image data
    //
    private static void decodeSubFilter(byte[] curr, int bpp) {
        // Adds the already decoded byte bpp positions to the left; the left-to-right order matters
        // because each sum uses a decoded value, and the first bpp bytes have no left neighbor and
        // stay as read.
        for (int i = bpp; i < curr.length; ++i)
            curr[i] = (byte)(curr[i] + curr[i - bpp]);
    }
    
    private static void decodeUpFilter(byte[] curr, byte[] prev) {
        for (int i = 0; i < curr.length; ++i)
            curr[i] = (byte)(curr[i] + prev[i]);
    }
    
    private static void decodeAvgFilter(byte[] curr, byte[] prev, int bpp) {
        // Without a left neighbor the average is just half the byte above.
        for (int i = 0; i < bpp; ++i)
            curr[i] = (byte)(curr[i] + ((prev[i] & 0xff) / 2));
    
        for (int i = bpp; i < curr.length; ++i)
            curr[i] = (byte)(curr[i] + ((prev[i] & 0xff) + (curr[i - bpp] & 0xff)) / 2);
    }
    
    private static final int abs(int x)
        { return (x < 0) ? -x : x; }
    
    /**
     * Picks the neighbor closest to a + b - c, preferring a, then b: a=10, b=20, c=15 gives p=15,
     * distances 5, 5, 0, so c is returned.
     */
    private static final int paethPredictor(int a, int b, int c) {
        int p = a + b - c;
        int pa = abs(p - a);
        int pb = abs(p - b);
        int pc = abs(p - c);
        if ((pa <= pb) && (pa <= pc))
            return a;
        else if (pb <= pc)
            return b;
        else
            return c;
    }
    
    private static void decodePaethFilter(byte[] curr, byte[] prev, int bpp) {
        // With a and c taken as 0 the predictor always yields the byte above, so these bytes
        // decode as in the Up filter.
        for (int i = 0; i < bpp; ++i)
            curr[i] = (byte)(curr[i] + prev[i]);
    
        for (int i = bpp; i < curr.length; ++i)
            curr[i] = (byte)(curr[i] + paethPredictor(curr[i - bpp] & 0xff, prev[i] & 0xff, prev[i - bpp] & 0xff));
    }

    /**
     * Decodes the whole image from this IDAT and any IDAT chunks after it: seven Adam7 passes when
     * interlaced, otherwise one full pass.
     */
    private int readIDAT(int chunkLen) throws IOException {
        IDATReader is = new IDATReader(this, chunkLen);            
        try {
            if (interlace) {
                for (int i = 0; i < 7; ++i)
                    readIDAT(is, PNGConst.adam7XStart[i], PNGConst.adam7YStart[i], PNGConst.adam7XStep[i], PNGConst.adam7YStep[i]);
            }            
            else
                readIDAT(is, 0, 0, 1, 1);
        } finally {
            // Releases the inflater in a finally block so it is ended even when decoding throws.
            is.inf.end();
        }

        // Worked so that endChunk skips the unread rest of the current chunk: a first chunk of 100
        // bytes with decoding ending 20 bytes short in a later chunk returns 80, and processChunk
        // calls endChunk(20).
        return chunkLen - is.getBytesLeft();
    }



    private void readIDAT(IDATReader is, int xStart, int yStart, int xStep, int yStep) throws IOException {
        // Small images can leave an Adam7 pass with no pixels.
        if ((xStart >= width) || (yStart >= height)) 
            return;

        // The number of pixels per row, subsampled if interlacing is used
        int subSampleWidth = ((width - xStart) + xStep - 1) / xStep;

        // Bytes per row
        int bytesPerRow = subSampleWidth;

        // Sub-byte depths pack several pixels per byte, rounded up: 5 pixels at depth 2 fit 4 per
        // byte and need 2 bytes.
        if (bitDepth < 8) {
            // Number of pixels per byte
            int pixelsPerByte = 8 / bitDepth;
            bytesPerRow = (bytesPerRow + pixelsPerByte - 1) / pixelsPerByte;
        }
        else {
            // Depth 8 or 16 gives one or two bytes per sample; grayscale and indexed have one
            // sample per pixel, so they need no case below.
            bytesPerRow = bytesPerRow * (bitDepth / 8);
            switch (colorType) {
                case 2:                     // truecolor
                    bytesPerRow *= 3;
                    break;

                case 4:                     // grayscale with alpha
                    bytesPerRow *= 2;
                    break;

                case 6:                     // truecolor with alpha
                    bytesPerRow *= 4;
                    break;
            }
        }

        // Rows to store current raw row and previous raw row
        byte[] curr = new byte[bytesPerRow];
        // Both rows start zeroed, and the swap below makes prev the zero row for each pass's first
        // scanline, as the filters expect.
        byte[] prev = new byte[bytesPerRow];
        for (int i = 0; i < bytesPerRow; ++i)
            curr[i] = 0;

        // Filter distance in whole bytes per pixel, at least 1 for sub-byte depths: 8-bit RGB
        // gives 3 and 16-bit RGBA gives 8.
        int bpp = Math.max(1, bytesPerRow / subSampleWidth);

        for (int y = yStart; y < height; y += yStep) {
            // Swap curr and prev
            byte[] tmp = curr;
            curr = prev;
            prev = tmp;

            // Read filter byte
            is.read(curr, 0, 1);
            // The filter byte goes into curr[0] and is copied out before the row read overwrites
            // it; an unknown type leaves the row unfiltered.
            int filterType = curr[0];

            // Read row        
            is.read(curr, 0, curr.length);        

            // decode
            switch (filterType) {
                case 0:                     // No filter
                    break;
                case 1:
                    decodeSubFilter(curr, bpp);
                    break;
                case 2:
                    decodeUpFilter(curr, prev);
                    break;
                case 3:
                    decodeAvgFilter(curr, prev, bpp);
                    break;
                case 4:
                    decodePaethFilter(curr, prev, bpp);
                    break;
            }

            // x walks this pass's pixels in row y of the full image, starting at xStart and
            // stepping by xStep.
            int x = y * width + xStart;
            int rowEnd = y * width + width;
            int pos = 0;
            switch (colorType) {
                case 0:                     // grayscale
                    switch(bitDepth){
                        case 16:
                            for (; x < rowEnd; x += xStep) {
                                int c = ((curr[pos++] & 0xff) << 8)  | (curr[pos++] & 0xff);
                                // Transparency compares the raw 16-bit sample; otherwise its high
                                // byte goes into R, G and B, so 0xABCD becomes 0xABABAB.
                                if (c == transColor)
                                    c = 0xff000000;
                                else {
                                    // color with 16 bits depth is not very common, so we may do something that is not
                                    // very efficient. 
                                    c = ((c << 8) & 0x00ff0000) | ((c) & 0x0000ff00) | ((c >> 8) & 0x000000ff);
                                }
                                pixels[x] = c;
                            }
                            break;           

                        case 8:
                            for (; x < rowEnd; x += xStep) {
                                int c = (curr[pos++] & 0xff);
                                if ( c == transColor) 
                                    c = 0xff000000;
                                else 
                                    c = (c << 16) | (c << 8) | (c);
                                pixels[x] = c;
                            }
                            break;

                        default:
                            // special case for bit depth 1, 2 or 4.
                            int sampleMask = (1 << bitDepth) - 1;
                            // shiftRight starting at 0 forces a byte load for the first pixel;
                            // samples come from the high bits first, so depth 2 uses shifts 6, 4,
                            // 2, 0 and then loads the next byte.
                            int shiftRight = 0;
                            byte currentByte = 0;
                            for (; x < rowEnd; x += xStep) {
                                if (shiftRight <= 0) {
                                    currentByte = curr[pos++];
                                    shiftRight = 8 - bitDepth;
                                }
                                else
                                    shiftRight -= bitDepth;

                                // sampleMask drops the sign bits that >> copies in from the signed
                                // byte.
                                int c = (currentByte >> shiftRight) & sampleMask;
                                // Transparency is tested on the raw sample; scaling then repeats
                                // its bits, so depth 2 value 2 becomes 170, depth 1 value 1
                                // becomes 255 and depth 4 value 0xA becomes 0xAA.
                                if ( c == transColor)
                                    c = 0xff000000;
                                else {
                                    // scale c to the range 0-255 by repeating its bits
                                    for (int i = bitDepth; i < 8; i += bitDepth)
                                        c |= c << bitDepth;
                                    c = (c << 16) | (c << 8) | (c);
                                }
                                pixels[x] = c;
                            }
                            break;
                    }
                    break;

            case 2:                         // truecolor
                if (8 == bitDepth) {
                    for (; x < rowEnd; x += xStep) {
                        // Packed as 0x00RRGGBB so it compares directly with the transColor built
                        // in readtRNS.
                        int c = ((curr[pos++] & 0xff) << 16) | ((curr[pos++] & 0xff) << 8) | (curr[pos++] & 0xff);

                        if (c == transColor) 
                            c = 0xff000000;

                        pixels[x] = c;
                    }
                }
                else {
                    //color with 16 bits depth is not common, so we may do something that is not
                    // very efficient. 
                    for (; x < rowEnd; x += xStep) {
                        int r = ((curr[pos++] & 0xff) << 8) | (curr[pos++] & 0xff);
                        int g = ((curr[pos++] & 0xff) << 8) | (curr[pos++] & 0xff);
                        int b = ((curr[pos++] & 0xff) << 8) | (curr[pos++] & 0xff);
                        int c;
                        // All three full 16-bit channels must match, and the default -1 values
                        // never do.
                        if ((r == transColor16R) && (g == transColor16G) && (b == transColor16B)) 
                            c = 0xff000000;
                        else {
                            // Keeps the high byte of each channel.
                            c = ((r << 8) & 0x00ff0000) | (g & 0x0000ff00) | ((b >> 8) & 0x000000ff);
                        }

                        pixels[x] = c;
                    }
                }
                break;

            case 3:                         // indexed color
                if (8 == bitDepth) {
                    for (; x < rowEnd; x += xStep) {
                        // The palette has 256 entries, so any byte index is in range, and tRNS
                        // alpha is already folded into it.
                        pixels[x] = palette[curr[pos++] & 0xff];
                    }
                }
                else {
                    // special case for bit depth 1, 2 or 4.
                    int sampleMask = (1 << bitDepth) - 1;
                    int shiftRight = 0;
                    byte currentByte = 0;
                    for (; x < rowEnd; x += xStep) {
                        if (shiftRight <= 0) {
                            currentByte = curr[pos++];
                            shiftRight = 8 - bitDepth;
                        }
                        else
                            shiftRight -= bitDepth;

                        // Bits are unpacked as in the grayscale case, then used as the palette
                        // index.
                        pixels[x] = palette[(currentByte >> shiftRight) & sampleMask];
                    }
                 }
                 break;


            case 4:                         // grayscale with alpha
                if (8 == bitDepth) {
                    for (; x < rowEnd; x += xStep) {
                        // Alpha 0 gives the transparent marker and skips both bytes of the pixel.
                        if (curr[pos + 1] == 0) {
                            pixels[x] = 0xff000000;
                            pos += 2;
                        }
                        else {
                            int c = curr[pos++] & 0xff;             // gray              
                            c = (c << 16) | (c << 8) | c;               // set rgb

                            int alpha = curr[pos++] & 0xff;       // alpha
                            alpha ^= 0xff;                              // reverse transpareny
                            c |= (alpha << 24);                         // set alpha
                            pixels[x] = c;
                        }
                    }
                }
                else {
                    // color with 16 bits depth is not very common, so we may do something that is not
                    // very efficient. 
                    for (; x < rowEnd; x += xStep) {
                        // Only the high byte of the 16-bit alpha is tested and kept, and the low
                        // bytes of gray and alpha are stepped over.
                        if (curr[pos + 2] == 0) {
                            pixels[x] = 0xff000000;
                            pos += 4;
                        }
                        else {
                            int c = curr[pos++] & 0xff;             // gray              
                            pos ++;                                     // igore lower 8 bits
                            c = (c << 16) | (c << 8) | c;               // set rgb

                            int alpha = curr[pos++] & 0xff;       // alpha
                            alpha ^= 0xff;                              // reverse transpareny
                            c |= (alpha << 24);                         // set alpha

                            pos ++;                                     // igore lower 8 bits

                            pixels[x] = c;
                        }
                    }
                }
                break;

            case 6:                         // truecolor with alpha
                if (8 == bitDepth) {
                    for (; x < rowEnd; x += xStep) {
                        // Alpha 0 gives the transparent marker and skips all four bytes of the
                        // pixel.
                        if (curr[pos + 3] == 0) {
                            pixels[x] = 0xff000000;
                            pos += 4;
                        }
                        else {
                            int c = ((curr[pos++] & 0xff) << 16) | ((curr[pos++] & 0xff) << 8) | (curr[pos++] & 0xff);

                            int alpha = curr[pos++] & 0xff;    // alpha
                            alpha ^= 0xff;                              // reverse transpareny
                            c |= alpha << 24;                           // set alpha
                            pixels[x] = c;
                        }
                    }
                }
                else {
                    // color with 16 bits depth is not very common, so I may do something that is not
                    // very efficient. 
                    for (; x < rowEnd; x += xStep) {
                        // Offset 6 is the high byte of the 16-bit alpha, the only alpha byte
                        // tested; a match skips all eight bytes.
                        if (curr[pos + 6] == 0) {
                            pixels[x] = 0xff000000;
                            pos += 8;
                        }
                        else {
                            int c = ((curr[pos++] & 0xff) << 16);              // red
                            pos++;                                                 // igore lower 8 bits
                            c = c | ((curr[pos++] & 0xff) << 8);                   // green
                            pos++;                                                 // igore lower 8 bits

                            c = c | (curr[pos++] & 0xff);                      // blue
                            pos++;                                                 // igore lower 8 bits

                            int alpha = curr[pos++] & 0xff;       // alpha
                            alpha ^= 0xff;                              // reverse transpareny
                            c |= alpha << 24;                           // set alpha
                            pos++;                                                 // igore lower 8 bits
                            pixels[x] = c;
                        }
                    }
                }
                break;
            }
        }
    }

    int getWidth() { return width; }
    int getHeight() { return height; }
    int[] getPixels() { return pixels; }
    
    private InputStream in;         // Input stream to read from

    /**
     * Shared by all chunk reads and by the IDATReader's inflater input, and replaced by a larger
     * array in readChunk when a chunk needs it.
     */
    private byte[] buffer;          // Buffer to read data
    private CRC32 crc;              // The CRC calculator for the data

    private int width, height;      // Image size, in pixels
    private int bitDepth;           // Depth of one color component
    private int colorType;          // Color type of the image
    private boolean interlace;      // Whether interlace is used

    /**
     * Indexed as y * width + x, and the top byte holds 255 minus alpha as set by the decoding
     * loops.
     */
    private int[] pixels;           // An array of pixels, in 0xAARRGGBB format.
    /**
     * Null until a PLTE chunk arrives for an indexed image.
     */
    private int[] palette;          // Palette for palette color images

    //Transparency colors
    private int transColor;          
    /**
     * transColor holds a raw gray sample or a packed 0xRRGGBB, while these hold the channels of
     * 16-bit truecolor, with -1 meaning unset.
     */
    private int transColor16R;       
    private int transColor16G;       
    private int transColor16B;       
}

package RalriTia;

import static org.junit.Assert.assertArrayEquals;

import java.awt.color.ColorSpace;
import java.awt.image.*;
import java.io.*;
import javax.imageio.*;
import javax.imageio.stream.MemoryCacheImageOutputStream;

import org.junit.Test;

public class PNGReaderTest
{
    // Fills the image with varied samples, writes it with ImageIO (interlaced
    // if asked) and reads it back with PNGReader: each pixel is the samples'
    // top 8 bits (or the palette color), alpha turned into transparency, and
    // fully transparent is 0xff000000. The stream gives at most 3 bytes a read.
    static void check(BufferedImage img, boolean interlace) throws Exception
    {
        // sh brings 16-bit samples down to their top 8 bits and is 0 for 8-bit ones; palette
        // images never use it.
        WritableRaster r = img.getRaster();
        ColorModel cm = img.getColorModel();
        int w = img.getWidth(), n = r.getNumBands(), sh = cm.getComponentSize(0) - 8;
        int[] expected = new int[w * img.getHeight()];
        for (int i = 0; i < expected.length; ++i)
        {
            int x = i % w, y = i / w, c = 0;
            for (int b = 0; b < n; ++b)
            {
                // For 13 x 11 images the sum is at most 444 + 1010 + 177 + 195 = 1826, and 1826 ×
                // 40503 ≈ 74 million fits an int, so the remainder is never negative.
                int s = (x * 37 + y * 101 + b * 59 + (x ^ y) * 13) * 40503
                    % (1 << r.getSampleModel().getSampleSize(b));
                r.setSample(x, y, b, s);
                // Bands run R, G, B, then alpha: the first three shift into RGB, and alpha goes to
                // the top byte.
                c = (cm instanceof IndexColorModel) ? cm.getRGB(s) : (b < 3) ? (c << 8) | (s >> sh)
                    : (c & 0xffffff) | ((s >> sh) << 24);
            }
            if (!(cm instanceof IndexColorModel))
                c = ((n == 1) ? c * 0x10101 : c) | ((n < 4) ? 0xff000000 : 0);
            // Flipping the top byte turns alpha into transparency: alpha 0xff gives 0x00 and 0x40
            // gives 0xbf.
            expected[i] = (c >>> 24 == 0) ? 0xff000000 : c ^ 0xff000000;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageWriter writer = ImageIO.getImageWritersByFormatName("png").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setProgressiveMode(interlace ? ImageWriteParam.MODE_DEFAULT : ImageWriteParam.MODE_DISABLED);
        writer.setOutput(new MemoryCacheImageOutputStream(out));
        writer.write(null, new IIOImage(img, null, null), param);
        // Reads of at most 3 bytes split the signature, chunk headers and data, so the reader must
        // handle short reads.
        PNGReader reader = new PNGReader(new FilterInputStream(new ByteArrayInputStream(out.toByteArray())) {
            public int read(byte[] b, int off, int len) throws IOException
                { return super.read(b, off, Math.min(len, 3)); }
        });
        reader.read();
        assertArrayEquals(expected, reader.getPixels());
    }

    // Gray 8 and 16 bits, RGB, RGBA (also interlaced), 16-bit RGBA, and
    // palettes of 8 and 4 bits with some entries transparent.
    @Test
    public void pixelForPixel() throws Exception
    {
        // These are BufferedImage type codes, in the order of the comment above.
        for (int t : new int[]{ 10, 11, 5, 6 })
            check(new BufferedImage(13, 11, t), false);
        check(new BufferedImage(13, 11, BufferedImage.TYPE_4BYTE_ABGR), true);
        check(ImageTypeSpecifier.createInterleaved(ColorSpace.getInstance(ColorSpace.CS_sRGB),
            new int[]{0, 1, 2, 3}, DataBuffer.TYPE_USHORT, true, false).createBufferedImage(13, 11), false);
        for (int bits = 4; bits <= 8; bits += 4)
        {
            // The green table is the alpha table, so entries differ in both. Every third entry is
            // fully transparent and is expected as 0xff000000.
            byte[] c = new byte[1 << bits], a = new byte[1 << bits];
            for (int i = 0; i < c.length; ++i)
            {
                c[i] = (byte)(i * 255 / (c.length - 1));
                a[i] = (byte)((i % 3 == 0) ? 0 : 255 - i);
            }
            check(new BufferedImage(13, 11, (bits < 8) ? BufferedImage.TYPE_BYTE_BINARY
                : BufferedImage.TYPE_BYTE_INDEXED, new IndexColorModel(bits, c.length, c, a, c, a)), false);
        }
    }

    // A header of 65536 x 32768 pixels (a product past int) is refused.
    @Test(expected = IOException.class)
    public void hugeImageIsRefused() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", out);
        byte[] b = out.toByteArray();
        // Width bytes 16..19 become 00 01 00 00 = 65536 and height bytes 20..23 become 00 00 80 00
        // = 32768; 65536 × 32768 = 2^31, one past Integer.MAX_VALUE.
        b[17] = 1;
        b[19] = b[23] = 0;
        b[22] = (byte)0x80;
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        // The IHDR CRC covers the chunk type and its 13 data bytes, offsets 12..28, and sits at
        // 29, so the header stays a valid chunk and only its size is out of range.
        crc.update(b, 12, 17);
        java.nio.ByteBuffer.wrap(b).putInt(29, (int)crc.getValue());
        new PNGReader(new ByteArrayInputStream(b)).read();
    }
}

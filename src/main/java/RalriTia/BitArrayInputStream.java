package RalriTia;

//
// Reads a byte array as a stream of bits, most significant bit first.
//
class BitArrayInputStream
{
    private byte[] data;
    private int bitPos;

    BitArrayInputStream(byte[] data, int offset)
    {
        this.data = data;
        this.bitPos = offset * 8;
    }

    //
    // Reads the next n bits as an unsigned number.
    //
    int readBits(int n)
    {
        int ret = 0;
        for (int i = 0; i < n; ++i, ++bitPos)
            ret = (ret << 1) | ((data[bitPos >> 3] >> (7 - (bitPos & 7))) & 1);
        return ret;
    }
}

package RalriTia;

//
// Reads a byte array as a stream of bits, most significant bit first.
//
class BitArrayInputStream
{
    private byte[] data;
    private int offset;

    BitArrayInputStream(byte[] data, int offset)
    {
        this.data = data;
        this.offset = offset;
    }

    //
    // Reads the next n bits as an unsigned number.
    //
    int readBits(int n)
    {
        throw new UnsupportedOperationException("BitArrayInputStream.readBits: issue 3");
    }
}

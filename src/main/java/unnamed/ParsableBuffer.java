/*
 * Reads big-endian unsigned values from a byte array and advances one shared position.
 */
package unnamed;

public final class ParsableBuffer {
    public final byte[] bytes;
    public int position;
    public int limit;

    public ParsableBuffer(byte[] bytes) {
        this.bytes = bytes;
        this.limit = bytes.length;
    }

    public int readUnsignedByte() {
        return bytes[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readInt() {
        // Bytes 0x00 0x01 0x00 0x02 give 65538; if the top bit is set, the result is a negative
        // int.
        return readUnsignedShort() << 16 | readUnsignedShort();
    }
}

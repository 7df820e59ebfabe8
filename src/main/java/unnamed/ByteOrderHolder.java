package unnamed;

/**
 * The byte order a binary file was written in.
 */
public class ByteOrderHolder {
    public boolean bigEndian;

    public ByteOrderHolder(boolean bigEndian) {
        this.bigEndian = bigEndian;
    }
}

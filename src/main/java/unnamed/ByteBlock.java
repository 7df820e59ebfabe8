package unnamed;

/**
 * One entry read from a binary table: a pair of 8-byte values ({@link LongPairReader}) or an
 * offset and length pair of 4-byte values ({@link OffsetEntry}).
 */
public abstract class ByteBlock {
    public long first;
    public long second;
    public long offset;
    public long length;
}

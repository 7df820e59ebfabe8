package unnamed;

/** Hidden-text decoder (cipher stage): hands back what it is given, deciphering nothing. */
public final class ByteCipher {
    private ByteCipher() {
    }

    public static byte[] decode(byte[] value, String key) {
        return value;
    }
}

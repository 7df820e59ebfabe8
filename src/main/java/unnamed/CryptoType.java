package unnamed;

/**
 * The crypto type of content whose DRM scheme is not supported.
 */
public final class CryptoType implements ExoMediaCrypto {
}

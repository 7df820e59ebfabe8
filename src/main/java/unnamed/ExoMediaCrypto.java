package unnamed;

/**
 * The kind of media crypto a {@link DrmSessionManager} hands sessions for.
 */
public interface ExoMediaCrypto {
}

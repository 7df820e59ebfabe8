package unnamed;

/**
 * The connection part of a {@link ConnectResponse}; the response names no fields of it.
 */
public class ConnectBean {
}

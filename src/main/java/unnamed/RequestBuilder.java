package unnamed;

/**
 * The request settings the SDK start takes: the token its requests carry and their path.
 */
public class RequestBuilder {
    private String token;
    private String path;

    public RequestBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }
}

package unnamed;

/**
 * A message handed to a module service: what and its data.
 */
public class ProviderMessage {
    public int what;
    public Object data;
}

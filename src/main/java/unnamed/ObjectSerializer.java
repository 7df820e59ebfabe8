package unnamed;

/**
 * Turns an object into its serialized form, asking the callback which classes to pass over and how to write one.
 */
public interface ObjectSerializer {
    Object serializeObject(Object object, SerializerCallback callback);
}

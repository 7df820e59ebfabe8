/*
 * Builds LoadStatus instances by passing every argument unchanged to the LoadStatus constructor,
 * creating a new object on each call.
 */
package unnamed;

import java.util.Map;

/**
 * A factory for building {@link LoadStatus}s.
 */
public class InstanceFactory {
    public LoadStatus build(Object model, Key signature, int width, int height,
                            Map<Class<?>, Transformation<?>> transformations,
                            Class<?> resourceClass, Class<?> transcodeClass, Options options) {
        return new LoadStatus(model, signature, width, height, transformations, resourceClass,
                transcodeClass, options);
    }
}

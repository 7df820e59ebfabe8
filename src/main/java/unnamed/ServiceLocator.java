package unnamed;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The module registry: hands out the app's service implementations by interface. The ad module's
 * settings service is the app's config provider; other modules register theirs.
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static <T> void register(Class<T> cls, T service) {
        services.put(cls, service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> cls) {
        Object service = services.get(cls);
        if (service == null && cls == IModuleSceneAdService.class) {
            service = AppConfigProvider.getInstance();
        }
        return (T) service;
    }

    public static <T> T getService(Class<T> cls) {
        return get(cls);
    }
}

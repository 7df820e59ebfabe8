/*
 * Runs each image-loading and animation helper through one small scenario and checks the result
 * with JUnit assertions. No test shares state with another: each builds its own loader, registry,
 * cache or parser. The decoder() and resource(int) factories give the registry and cache tests
 * objects that matter only for their identity or their size. The Robolectric runner supplies
 * working Android classes such as Uri and PointF for the loader and parser tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;
import android.net.Uri;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Glide-like loaders, registries and caches, and the Lottie transform parser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageAndAnimationCopiesTest {

    @Test
    public void byteArrayLoaderHandsBackTheBytesOfItsModel() throws Exception {
        byte[] model = {1, 2, 3};
        ModelLoader.LoadData<InputStream> data = new ByteArrayLoader.StreamFactory().build(null)
                .buildLoadData(model, 10, 10, new Options());
        assertEquals(new ObjectKey(model), data.sourceKey);
        // A one-slot array holds the stream because the anonymous callback can only capture
        // effectively final locals; if the load failed instead, the slot stays null and the read
        // below throws.
        Object[] got = new Object[1];
        data.fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
            @Override public void onDataReady(InputStream stream) { got[0] = stream; }
            @Override public void onLoadFailed(Exception e) { }
        });
        byte[] read = new byte[3];
        // The stream is read right after loadData returns, so the fetcher must call onDataReady
        // synchronously; 3 bytes read and equal to {1, 2, 3} shows the stream carries the model's
        // content.
        assertEquals(3, ((InputStream) got[0]).read(read));
        assertArrayEquals(model, read);
    }

    @Test
    public void httpUriLoaderTakesOnlyWebSchemes() {
        // The inner loader is null, so handles decides from the Uri alone: https passes and file
        // does not.
        HttpUriLoader<InputStream> loader = new HttpUriLoader<>(null);
        assertTrue(loader.handles(Uri.parse("https://example.org/a.png")));
        assertFalse(loader.handles(Uri.parse("file:///sdcard/a.png")));
    }

    /**
     * Accepts every source and decodes to null; the converter test compares only instances.
     */
    private static ResourceDecoder<Object, Object> decoder() {
        return new ResourceDecoder<Object, Object>() {
            @Override public boolean handles(Object source, Options options) { return true; }
            @Override public Resource<Object> decode(Object source, int w, int h, Options options) { return null; }
        };
    }

    @Test
    public void converterRegistryFollowsKeyOrderAndAssignableTypes() {
        ConverterRegistry registry = new ConverterRegistry();
        ResourceDecoder first = decoder();
        ResourceDecoder second = decoder();
        registry.register("b", second, Object.class, String.class);
        registry.register("a", first, Object.class, CharSequence.class);
        // Trace: "b" is registered before "a", but reordering to ["a"] puts "a" first and leaves
        // unlisted "b" after it, so String to CharSequence yields first, then second. Integer to
        // String matches only "b", since "a"'s output CharSequence is not a String. For Object to
        // CharSequence, both outputs are assignable to CharSequence and come back in key order.
        registry.reorderKeys(Arrays.asList("a"));
        assertEquals(Arrays.asList(first, second), registry.getConverters(String.class, CharSequence.class));
        assertEquals(Arrays.asList(second), registry.getConverters(Integer.class, String.class));
        assertEquals(Arrays.asList(CharSequence.class, String.class), registry.getOutputClasses(Object.class, CharSequence.class));
    }

    @Test
    public void serviceRegistryFindsTheFirstProviderForASubclass() {
        ServiceRegistry registry = new ServiceRegistry();
        com.bumptech.glide.load.Encoder<CharSequence> encoder = (data, file, options) -> true;
        // Registered for CharSequence, the encoder is found for String, which implements it;
        // Integer matches nothing, so the lookup yields null rather than throwing.
        registry.addService(CharSequence.class, encoder);
        assertSame(encoder, registry.getService(String.class));
        assertNull(registry.getService(Integer.class));
    }

    private static Resource<Object> resource(int size) {
        return new Resource<Object>() {
            @Override public Class<Object> getResourceClass() { return Object.class; }
            @Override public Object get() { return this; }
            @Override public int getSize() { return size; }
            @Override public void recycle() { }
        };
    }

    @Test
    public void memoryCacheEvictsBySizeAndTrimsOnMemoryPressure() {
        LruMemoryCache cache = new LruMemoryCache(10);
        List<Resource<?>> removed = new ArrayList<>();
        cache.setResourceRemovedListener(removed::add);
        Resource<Object> a = resource(6);
        // Trace with a maximum of 10: a (6) and b (4) fill it exactly; c (3) makes 13, so a, the
        // least recently used, is evicted and passed to the listener, leaving 7.
        cache.put(new ObjectKey("a"), a);
        cache.put(new ObjectKey("b"), resource(4));
        cache.put(new ObjectKey("c"), resource(3));
        assertEquals(Arrays.asList(a), removed);
        // 20 and 40 are the platform's TRIM_MEMORY_UI_HIDDEN and TRIM_MEMORY_BACKGROUND levels:
        // the first must shrink the cache to at most half its maximum, 5, and the second must
        // empty it.
        cache.trimMemory(20);
        assertTrue(cache.getCurrentSize() <= 5);
        cache.trimMemory(40);
        assertEquals(0, cache.getCurrentSize());
    }

    @Test
    public void multiClassCacheFindsWhatWasPutUnderTheSameThreeClasses() {
        MultiClassCache cache = new MultiClassCache();
        List<Class<?>> classes = Arrays.<Class<?>>asList(String.class);
        // The key is the ordered triple, so the same classes in another order miss.
        cache.put(Integer.class, Long.class, Short.class, classes);
        assertSame(classes, cache.get(Integer.class, Long.class, Short.class));
        assertNull(cache.get(Integer.class, Short.class, Long.class));
    }

    @Test
    public void transformParserDropsDefaultValues() throws Exception {
        // Anchor [0,0], scale [100,100] and rotation 0 come back null; position [10,20] and
        // opacity 50 differ from those and are kept as single keyframes.
        String json = "{\"a\":{\"k\":[0,0]},\"p\":{\"k\":[10,20]},\"s\":{\"k\":[100,100]},\"r\":{\"k\":0},\"o\":{\"k\":50}}";
        JsonReader reader = JsonReader.of(Okio.buffer(Okio.source(new ByteArrayInputStream(json.getBytes()))));
        AnimatableTransform transform = LottieLayerParser.parseLayer(reader, new LottieComposition());
        assertNull(transform.getAnchorPoint());
        assertNull(transform.getScale());
        assertNull(transform.getRotation());
        assertNotNull(transform.getPosition());
        assertEquals(new PointF(10, 20), transform.getPosition().getKeyframes().get(0).startValue);
        assertEquals(50, (int) transform.getOpacity().getKeyframes().get(0).startValue);
    }

    @Test
    public void listenerRegistryRemovesATargetOnlyWhileItIsTheOneKept() {
        ListenerRegistry registry = new ListenerRegistry();
        ObjectKey key = new ObjectKey("url");
        // Each key keeps one target per answer of the target's method: kept and stale answer true
        // and persistent false, so persistent does not displace kept. Removing stale leaves kept
        // because only the stored instance is removed; removing kept then empties the true slot
        // while persistent stays.
        ConfigTarget<?> kept = () -> true;
        ConfigTarget<?> stale = () -> true;
        ConfigTarget<?> persistent = () -> false;
        registry.addTarget(key, kept);
        registry.addTarget(key, persistent);
        registry.removeTarget(key, stale);
        assertSame(kept, registry.getTarget(key, true));
        assertSame(persistent, registry.getTarget(key, false));
        registry.removeTarget(key, kept);
        assertNull(registry.getTarget(key, true));
        assertSame(persistent, registry.getTarget(key, false));
    }
}

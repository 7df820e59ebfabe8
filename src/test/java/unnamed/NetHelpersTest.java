/*
 * Robolectric checks of small helpers. The helpers covered are request signing, XOR coding, query
 * merging, number formatting and parsing, the reflective JSON serializer's cached field path, and
 * the config parser's empty domain. Each test builds its own inputs and shares no state with the
 * others.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.cyridor.yun.encode.EncodeUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetHelpersTest {

    @Test
    public void signDoesNotDependOnParameterOrderButOnEveryValue() throws Exception {
        // The same two pairs in a different insertion order give the same sign. Changing ts to 2
        // changes the sign, and generateOpenSign differs from generateSign for the same input.
        JSONObject a = new JSONObject().put("ts", 1).put("id", "x");
        JSONObject b = new JSONObject().put("id", "x").put("ts", 1);
        assertEquals(EncodeUtils.generateSign(a), EncodeUtils.generateSign(b));
        assertNotEquals(EncodeUtils.generateSign(a), EncodeUtils.generateSign(b.put("ts", 2)));
        assertNotEquals(EncodeUtils.generateSign(a), EncodeUtils.generateOpenSign(a));
    }

    @Test
    public void xorWithTheSameKeyRestoresTheBytes() {
        // A clone goes in, so plain keeps its bytes for the comparison whatever xor does to its
        // argument.
        byte[] plain = "wifi-speed".getBytes(StandardCharsets.UTF_8);
        byte[] coded = XorUtils.xor(plain.clone(), "key");
        assertNotEquals(new String(plain, StandardCharsets.UTF_8), new String(coded, StandardCharsets.UTF_8));
        // Applying xor a second time with the same key gives back the original bytes.
        assertArrayEquals(plain, XorUtils.xor(coded, "key"));
    }

    @Test
    public void mergeParamsAppendsAParameterTheUrlLacks() {
        // The URL already has a=1, and the map adds b=2; both parameters must be present
        // afterwards.
        String url = UrlParamUtils.mergeParams("http://127.0.0.1/page?a=1", Collections.singletonMap("b", "2"));
        assertEquals("2", Uri.parse(url).getQueryParameter("b"));
        assertEquals("1", Uri.parse(url).getQueryParameter("a"));
    }

    @Test
    public void numbersRoundAndParseSafely() {
        // Rounding 2.345 to 2 places with HALF_UP gives "2.35", and text that is not a number
        // parses to 0.0.
        assertEquals("2.35", NumberFormatUtils.formatDouble(2.345, 2, RoundingMode.HALF_UP, false));
        assertEquals(0.0, NumberFormatUtils.parseDoubleSafe("not a number"), 0.0);
    }

    static class DeadEnd {
    }

    static class Wanted {
    }

    /**
     * Field order matters here: the serializer meets first, which gives no result, before it
     * reaches second.
     */
    static class Holder {
        final DeadEnd first = new DeadEnd();
        final Wanted second = new Wanted();
    }

    @Test
    public void serializerWalksPastADeadEndFieldAndThenFollowsTheCachedPath() {
        AtomicInteger visits = new AtomicInteger();
        // Counts every serialize call, skips String fields and returns a result only for a Wanted
        // value.
        SerializerCallback<JSONObject> callback = new SerializerCallback<JSONObject>() {
            @Override
            public boolean shouldSkip(Class<?> type) {
                return type == String.class;
            }

            @Override
            public JSONObject serialize(Object object, Class<?> type) {
                visits.incrementAndGet();
                return type == Wanted.class ? new JSONObject() : null;
            }
        };
        ReflectiveJsonSerializer serializer = new ReflectiveJsonSerializer(10);
        Holder holder = new Holder();

        assertTrue(serializer.serialize(holder, callback) != null);
        // The first pass tries fields until one gives a result. The second pass must cost exactly
        // one visit, so it goes straight to the field found before.
        int fullScan = visits.get();
        assertTrue(serializer.serialize(holder, callback) != null);
        assertEquals(fullScan + 1, visits.get());
    }

    @Test
    public void configWithoutItsAddressListKeepsItsAddressesEmpty() {
        // The map lacks the address list, so getDomain returns null.
        ConfigParser config = new ConfigParser(Collections.singletonMap("other", "value"), false);
        assertNull(config.getDomain());
    }
}

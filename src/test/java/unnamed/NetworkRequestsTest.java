/*
 * Robolectric tests of the HTTP request classes against a one-thread server on the loopback
 * address. Before each test, startServer binds a free port and serves connections on a daemon
 * thread. For each connection it saves the request body in received and answers with the current
 * reply. Each request sends both its success and its error result into the one result reference,
 * which await polls while idling the main looper. After each test, stopServer closes the socket,
 * which ends the server loop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.cyridor.yun.common.base.net.StarbabaServerError;
import com.cyridor.yun.encode.AESUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkRequestsTest {
    /**
     * Created before each test and closed after it.
     */
    private ServerSocket server;
    private final AtomicReference<String> received = new AtomicReference<>();
    /**
     * volatile because the test thread sets it and the server thread reads it.
     */
    private volatile String reply;
    /**
     * Holds whichever result arrives first, success or error, so a test waits on only one
     * reference.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    /** A one-thread HTTP server on this machine; it takes any header line (the app's header names are hidden, so empty). */
    @Before
    public void startServer() throws Exception {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    int length = 0;
                    // Headers end at the first blank line; only Content-Length is read, and it
                    // tells how much body follows.
                    for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                        if (line.toLowerCase().startsWith("content-length:")) {
                            // substring(15) skips the 15 characters of "content-length:".
                            length = Integer.parseInt(line.substring(15).trim());
                        }
                    }
                    char[] body = new char[length];
                    // A single read may return fewer characters than asked, so reading repeats
                    // until the full length is in.
                    for (int n = 0; n < length; ) {
                        n += in.read(body, n, length - n);
                    }
                    received.set(new String(body));
                    byte[] out = reply.getBytes(StandardCharsets.UTF_8);
                    OutputStream os = socket.getOutputStream();
                    // Connection: close tells the client to use a new connection for each request,
                    // matching the one-request-per-accept loop.
                    os.write(("HTTP/1.1 200 OK\r\nContent-Length: " + out.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    os.write(out);
                    os.flush();
                } catch (Exception ignored) {
                }
            }
        });
        // A daemon thread cannot keep the test JVM running.
        thread.setDaemon(true);
        thread.start();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    private String url() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/api";
    }

    /**
     * Waits up to 1500 rounds of 10 ms, about 15 s, idling the main looper so listener callbacks
     * posted there can run.
     */
    private Object await() throws InterruptedException {
        for (int i = 0; i < 1500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    /**
     * Both listeners write into the same reference, so a test sees either outcome.
     */
    private static void send(String url, JSONObject params, AtomicReference<Object> result) {
        EncryptedApiRequest.createFactory(RuntimeEnvironment.getApplication())
                .setUrl(url).setParams(params)
                .setSuccessListener(result::set).setErrorListener(result::set)
                .build().execute();
    }

    @Test
    public void encryptedRequestSendsAnAesBodyAndHandsOnTheReplysData() throws Exception {
        // The reply is AES-encrypted JSON wrapping {"n":7} under one key. The success listener
        // must receive that inner object.
        reply = AESUtils.encrypt("{\"\":{\"n\":7}}");
        send(url(), new JSONObject().put("q", "wifi"), result);

        Object answer = await();
        assertEquals(7, ((JSONObject) answer).getInt("n"));
        // The request body must decrypt with the same AES helper and still contain the parameter's
        // value.
        String body = AESUtils.decrypt(received.get());
        assertNotNull(body);
        assertTrue(body, body.contains("wifi"));
    }

    @Test
    public void encryptedRequestGivesAServerErrorForAFailingCodeAndPlainReplies() throws Exception {
        // A plain, unencrypted reply whose code is 5 ends up as a StarbabaServerError carrying
        // that code.
        reply = "{\"\":5}";
        send(url(), new JSONObject(), result);

        Object answer = await();
        assertTrue(answer instanceof StarbabaServerError);
        assertEquals(5, ((StarbabaServerError) answer).getErrorCode());
    }

    /** The reply's charset name is hidden (empty), so FileUtils2 reads no text and the reply can't be parsed. */
    @Test
    public void signedJsonRequestSendsItsParamsAndHandsTheUnreadableReplyToTheErrorListener() throws Exception {
        reply = "{\"\":{\"tab\":2}}";
        ApiRequest2.newBuilder(RuntimeEnvironment.getApplication())
                .setUrl(url()).setParams(new JSONObject().put("page", 1))
                .setSuccessListener(result::set).setErrorListener(result::set)
                .build().send();

        assertTrue(await() instanceof ParseError);
        // Even though parsing the reply fails, the server must have received the params in the
        // request body.
        assertTrue(received.get(), received.get().contains("page"));
    }

    @Test
    public void apiClientWithTheHiddenBackendFailsToItsErrorListener() throws Exception {
        // With no local server to answer it, this client's request ends in a VolleyError at its
        // error listener.
        new AdApiRequest(RuntimeEnvironment.getApplication()).requestData(result::set, result::set);

        assertTrue(await() instanceof VolleyError);
    }

    @Test
    public void aesRoundTripAndNonAesTextGivesNull() {
        // The round trip keeps non-ASCII text intact, and plain JSON that was never encrypted
        // decrypts to null.
        assertEquals("设备-id", AESUtils.decrypt(AESUtils.encrypt("设备-id")));
        assertNull(AESUtils.decrypt("{\"plain\":true}"));
    }
}

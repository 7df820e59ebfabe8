/*
 * Runs the SDK core under Robolectric across six areas: start-up as far as the authorisation
 * check, one HTTP call through the interceptor chain to a loopback socket server, the CBC crypto
 * helpers, a module whose start fails, the event buffer's restore, and the registry's one-time
 * helper set-up. Tests that queue background work call drain on the main executor before
 * asserting. The HTTP tests run serve on its own thread for exactly one request, because
 * RealCall.execute blocks the test thread until the answer arrives. The remaining tests read
 * results straight from the SDK's static fields and holder instances.
 */
package com.zx.sdk.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.zx.module.context.ContextHolder;
import com.zx.module.exception.ZXModuleInvokeException;
import com.zx.sdk.api.PermissionCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class ZxSdkCoreTest {

    /**
     * Submits a no-op and blocks for up to 10 seconds until it has run. If the executor serves its
     * queue with one worker in order, this means the work queued earlier has finished. A timeout
     * throws TimeoutException and fails the test.
     */
    private static void drain(ThreadPoolExecutor executor) throws Exception {
        executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void startLoadsTheAppAndStopsAtTheAuthorisationGate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // start queues its loading on the main executor, so drain must run before the flags and
        // AppState are read.
        SdkInitializer.start(app);
        drain(TaskExecutors.Holder.INSTANCE.mainExecutor);

        assertTrue(SdkInitializer.started.get());
        assertEquals(app.getPackageName(), AppState.packageName);
        // No app key for the SDK: it is not authorised, so it never sets itself up.
        assertFalse(SdkInstance.initialized.get());

        AtomicReference<String> result = new AtomicReference<>();
        // The task is run directly on the test thread with null first and third arguments. The
        // callback's result is read only after the main looper is idled, so a callback posted
        // there is counted too.
        new PermissionCheckTask(null, new PermissionCallback() {
            @Override
            public void onAuthorized() {
                result.set("authorized");
            }

            @Override
            public void onUnauthorized() {
                result.set("unauthorized");
            }
        }, null).run();
        ShadowLooper.idleMainLooper();
        assertEquals("unauthorized", result.get());
    }

    @Test
    public void callGoesThroughEveryInterceptorToALocalServer() throws Exception {
        List<String> served = new ArrayList<>();
        // Port 0 lets the system pick a free port, and the backlog of 1 is enough for the single
        // call. Try-with-resources closes the socket even when an assertion fails.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread thread = new Thread(() -> serve(server, served, "200 OK"));
            thread.start();
            List<String> log = new ArrayList<>();
            HttpClient.Builder builder = new HttpClient.Builder();
            // The interceptor writes its lines through log::add. The test checks the two lines it
            // produces, one before the call and one after.
            builder.interceptors.add(new LoggingInterceptor(log::add, 5));
            HttpClient client = new HttpClient(builder);

            RequestConfig.Builder request = new RequestConfig.Builder()
                    .setUrl("http://127.0.0.1:" + server.getLocalPort() + "/config");
            request.tag = "config";
            // Setting a body makes the call a POST, which is why the first header line the server
            // records starts with "POST /config ".
            request.parser = RequestBody.fromText(MediaType.parseOrNull("text/plain; charset=utf-8"), "ping");
            HttpResponse response = new RealCall(client, new RequestConfig(request)).execute();
            // Waits up to 5 seconds so that served is complete before it is read. join returns
            // without an error even if the thread is still alive.
            thread.join(5000);

            assertEquals(200, response.code);
            // "pong:ping" is the server's prefix followed by the body it received back.
            assertEquals("pong:ping", response.body.string());
            assertTrue(served.get(0).startsWith("POST /config "));
            // The logging interceptor saw the request with its body, then the answer.
            assertEquals(2, log.size());
            assertTrue(log.get(0).startsWith("config http://127.0.0.1:"));
            assertTrue(log.get(0).contains("ping"));
            assertTrue(log.get(1).startsWith("200 OK "));
            // The dispatcher must drop the call once execute returns, or it would stay listed as
            // running.
            assertTrue(client.dispatcher.runningCalls.isEmpty());
        }
    }

    @Test
    public void aSuccessOtherThan200KeepsItsBody() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread thread = new Thread(() -> serve(server, new ArrayList<>(), "201 Created"));
            thread.start();
            RequestConfig.Builder request = new RequestConfig.Builder()
                    .setUrl("http://127.0.0.1:" + server.getLocalPort() + "/config");
            request.parser = RequestBody.fromText(MediaType.parseOrNull("text/plain; charset=utf-8"), "ping");
            // A client built with no interceptors, so only the plain call path handles the 201.
            HttpResponse response = new RealCall(new HttpClient(new HttpClient.Builder()), new RequestConfig(request)).execute();
            thread.join(5000);

            assertEquals(201, response.code);
            assertEquals("pong:ping", response.body.string());
        }
    }

    /** Answers one request with the given status, "pong:" and the request's body. */
    private static void serve(ServerSocket server, List<String> served, String status) {
        // accept blocks until RealCall connects. The socket is closed after the answer, matching
        // the Connection: close header.
        try (Socket socket = server.accept()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            int length = 0;
            // Header lines end at the first empty line or at the end of the stream. Every header
            // line is recorded, so served.get(0) is the request line.
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                served.add(line);
                // The name is compared in lower case because header names may arrive in any case.
                // substring(15) skips the 15 characters of "content-length:", so "Content-Length:
                // 4" gives 4.
                if (line.toLowerCase().startsWith("content-length:")) {
                    length = Integer.parseInt(line.substring(15).trim());
                }
            }
            // Reads exactly the announced number of characters. For the ASCII body "ping" that is
            // 4, the same as its byte count.
            char[] body = new char[length];
            int read = 0;
            while (read < length) {
                // read may return fewer characters than asked, so the loop continues from the
                // offset until the body is complete.
                read += in.read(body, read, length - read);
            }
            byte[] answer = ("pong:" + new String(body)).getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            // Content-Length is counted on the encoded bytes, so the client knows where the body
            // ends.
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: "
                    + answer.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(answer);
            out.flush();
        } catch (Exception e) {
            // A failure is stored in served rather than thrown, because the exception would
            // otherwise die with the server thread. The test then sees an "error ..." entry in
            // place of the request line.
            served.add("error " + e);
        }
    }

    @Test
    public void cryptoRoundTripsWithAGivenCipherAndTheHiddenOnesFail() throws Exception {
        SecretKeySpec key = new SecretKeySpec(new byte[16], "AES");
        IvParameterSpec iv = new IvParameterSpec(new byte[16]);
        byte[] data = "session config".getBytes(StandardCharsets.UTF_8);
        // Decrypting with the same transformation, key and IV must return the original bytes.
        byte[] sealed = CryptoUtils.encryptCbc("AES/CBC/PKCS5Padding", key, iv, data);
        assertArrayEquals(data, CryptoUtils.decryptCbc("AES/CBC/PKCS5Padding", key, iv, sealed));
        // The GCM transformation and the key-derivation algorithm are hidden strings.
        assertEquals(null, CryptoUtils.deriveKey(new byte[8], "pwd"));
        try {
            CryptoUtils.encryptGcm("text", key, "aad");
            fail();
        } catch (java.security.NoSuchAlgorithmException expected) {
        }
    }

    @Test
    public void moduleStartFailureReachesTheListenerAndAllowsARetry() throws Exception {
        ReflectiveModule module = new ReflectiveModule();
        // onCreate must get a context before start.
        module.onCreate(new ContextHolder(RuntimeEnvironment.getApplication()));
        List<String> messages = new ArrayList<>();
        // Each message is a JSON string with a "code" field. Only the text is kept; the type is
        // ignored.
        module.setMessageListener((type, message) -> messages.add(message));
        module.start();
        drain(TaskExecutors.Holder.INSTANCE.mainExecutor);

        // The first message the listener gets carries code 10007.
        assertEquals(10007, new JSONObject(messages.get(0)).getInt("code"));
        EventDispatcher state = (EventDispatcher) module.state;
        // started is back to false after the failure, which is what lets a later start run again.
        assertFalse(state.started.get());
        try {
            // Until a start succeeds, invoke throws ZXModuleInvokeException.
            module.invoke("getZxid", "{}");
            fail();
        } catch (ZXModuleInvokeException expected) {
        }
    }

    @Test
    public void eventBufferPutsRestoredEntriesFirstAndKeepsAtMostAHundred() throws Exception {
        EventBuffer buffer = new EventBuffer();
        buffer.entries.put("current");
        JSONArray restored = new JSONArray();
        restored.put("old1").put("old2");
        // Restored entries go before the ones already held: old1, old2, current.
        buffer.restoreEntries(restored.toString());
        assertEquals("old1", buffer.entries.get(0));
        assertEquals("current", buffer.entries.get(2));

        JSONArray many = new JSONArray();
        for (int i = 0; i < 120; i++) {
            many.put(i);
        }
        // With 3 entries held plus 120 restored, 123 in total, the buffer is cut down to 100.
        buffer.restoreEntries(many.toString());
        assertEquals(100, buffer.entries.length());
    }

    public static class CountingDatabase extends BaseDatabase {
        @Override public String getDbName() { return "counting.db"; }
        @Override public int getVersion() { return 1; }
    }

    public static class CountingHelper extends DatabaseHelperBase<Object> {
        /**
         * Counts init calls, so the test can tell whether the registry ran set-up again.
         */
        int inits;
        @Override public void init() { inits++; }
    }

    /**
     * A separate class, so it is registered under its own key beside CountingHelper.
     */
    public static class LaterHelper extends CountingHelper {
    }

    @Test
    public void aHelperAddedToAnOpenDatabaseIsInitialisedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentRegistry.init(app, CountingDatabase.class, CountingHelper.class);
        // The second init uses a database that is already open. It sets up only the new
        // LaterHelper and leaves CountingHelper's count at 1.
        ComponentRegistry.init(app, CountingDatabase.class, CountingHelper.class, LaterHelper.class);
        assertEquals(1, ComponentRegistry.getComponent(CountingDatabase.class, CountingHelper.class).inits);
        assertEquals(1, ComponentRegistry.getComponent(CountingDatabase.class, LaterHelper.class).inits);
    }
}

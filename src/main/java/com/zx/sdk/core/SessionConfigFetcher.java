/*
 * Fetches a configuration with one synchronous call on SdkInfo.httpClient and returns it
 * decrypted. The headers come from SdkInfo.buildParams and the body text from a native helper. The
 * response is JSON whose Base64 field holds the IV-prefixed layout CryptoUtils.decryptGcm expects.
 * Decryption uses the static sessionKey, which must already be set; a null key makes the cipher
 * init throw.
 */
package com.zx.sdk.core;

import android.util.Base64;

import com.zx.module.annotation.Java2C;

import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.SecretKey;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class SessionConfigFetcher {
    public static final SecureRandom secureRandom = new SecureRandom();
    public static byte[] sessionSalt;
    public static SecretKey sessionKey;

    public static String fetchDecryptedConfig() throws Exception {

        RequestConfig.Builder builder = new RequestConfig.Builder();
        HashMap<String, String> params = SdkInfo.buildParams(a());
        // Clears the builder's default headers, so only the built params are sent.
        builder.headers.clear();
        builder.headers.putAll(params);

        RequestConfig.Builder request = builder.setUrl(StringDecoder.decode(""));
        request.tag = StringDecoder.decode("");
        request.parser = RequestBody.fromText(MediaType.parseOrNull(StringDecoder.decode("")), b());
        request.content = StringDecoder.decode("");
        HttpClient client = SdkInfo.httpClient;
        RealCall call = new RealCall(client, new RequestConfig(builder));
        HttpResponse response = call.execute();
        // Any status other than 200 throws with two decoded response headers in the message, and
        // the body is left unread.
        if (response.code != HttpURLConnection.HTTP_OK) {
            String error = response.getHeaderValue(StringDecoder.decode(""));
            String message = response.getHeaderValue(StringDecoder.decode(""));
            throw new RuntimeException(StringDecoder.decode("") + error + StringDecoder.decode("") + message);
        }
        String responseStr = response.body.string();
        JSONObject jsonObj = new JSONObject(responseStr);

        String ciphertextBase64 = jsonObj.getString(StringDecoder.decode(""));
        // Decodes the Base64 field, then splits the bytes inside decryptGcm: the first 12 are the
        // IV and the rest is the ciphertext.
        byte[] ivAndCiphertext = Base64.decode(ciphertextBase64, android.util.Base64.NO_WRAP);
        String decryptedContent = CryptoUtils.decryptGcm(ivAndCiphertext, sessionKey, StringDecoder.decode(""));
        return decryptedContent;
    }

    @Java2C.Method2C
    public native synchronized static String a();

    @Java2C.Method2C
    private native static String b() throws Exception;
}

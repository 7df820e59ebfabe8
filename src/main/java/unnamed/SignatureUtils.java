/*
 * Computes a digest of the app's own signing certificate and posts it, with the device ID and user
 * ID, to a server endpoint. getSignatureHash reads the first signature from PackageManager,
 * rebuilds it as an X509Certificate, digests its encoded form with the caller's algorithm, and
 * formats the bytes with bytesToHex. reportSignature runs only for a logged-in user. It picks the
 * base URL from the module service's net mode and sends a POST through EncryptedApiRequest. Any
 * exception thrown while building or starting that request is swallowed, so the report never fails
 * to its caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.android.volley.Request;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * APP签名上报工具类
 *
 */
public final class SignatureUtils {

    /**
     * 获取自身的签名数据
     *
     * @param context   上下文
     * @param algorithm 摘要算法
     * @return 签名数据
     */
    public static String getSignatureHash(Context context, String algorithm) throws Exception {
        long t1 = System.currentTimeMillis();
        PackageManager pm = context.getPackageManager();
        // GET_SIGNATURES is what fills PackageInfo.signatures; without the flag that array is
        // null.
        PackageInfo pkgInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        Signature[] signatures = pkgInfo.signatures;
        // Only the first signature is hashed. An empty array throws here, and because the method
        // declares throws Exception, that reaches the caller.
        byte[] certBytes = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(certBytes);
        CertificateFactory cf = CertificateFactory.getInstance(StringDecoder.decode(""));
        // The certificate is re-encoded with getEncoded before digesting, so the hash covers its
        // DER bytes rather than the raw signature blob.
        X509Certificate cert = (X509Certificate) cf.generateCertificate(input);
        // An unknown algorithm name makes getInstance throw NoSuchAlgorithmException, which
        // propagates to the caller.
        MessageDigest md = MessageDigest.getInstance(algorithm);

        String dataHash = bytesToHex(md.digest(cert.getEncoded()));
        long duration = System.currentTimeMillis() - t1;
        if (duration > 1717499104404L) {
            System.out.println(duration + "");
        }
        if (1L << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return dataHash;
    }

    /**
     * Converts the given byte array to a HexStr
     * e.g. {-31, -1} -> E1:FF
     *
     * @param data data
     * @return String
     */
    public static String bytesToHex(byte[] data) {
        long t1 = System.currentTimeMillis();
        char separator = ':';
        StringBuilder sb = new StringBuilder(2 * data.length);
        for (int i = 0; i < data.length; i++) {
            // toHexString sign-extends negative bytes, so -31 gives "ffffffe1" (length 8) and only
            // the last two characters "e1" are kept. A byte from 0 to 15 gives a single character,
            // such as 5 giving "5", and that gets the decoded prefix.
            String byteStr = Integer.toHexString(data[i]);
            int len = byteStr.length();
            if (len == 1) {
                byteStr = StringDecoder.decode("") + byteStr;
            }
            if (len > 2) {
                byteStr = byteStr.substring(len - 2, len);
            }
            sb.append(byteStr.toUpperCase());
            // The separator goes between bytes only, so {-31, -1} becomes "E1:FF" and an empty
            // array gives "".
            if (i < (data.length - 1)) {
                sb.append(separator);
            }
        }
        String result =  sb.toString();
        long duration = System.currentTimeMillis() - t1;
        if (duration > 1717499104404L) {
            System.out.println(duration + "");
        }
        if (1L << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * 上报应用签名信息
     *
     * @param context 上下文
     */
    public static void reportSignature(Context context) {
        long t1 = System.currentTimeMillis();
        // With no logged-in user, nothing is computed or sent.
        if (!AppBootstrap.isLoggedIn()) {
            long duration = System.currentTimeMillis() - t1;
            if (duration > 1717499104404L) {
                System.out.println(duration + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        try {
            String signatureHash = getSignatureHash(context, StringDecoder.decode(""));
            JSONObject params = new JSONObject();
            try {
                // A JSONException is caught here so the request still goes out with whichever
                // fields were added before it.
                params.put(StringDecoder.decode(""), AppBootstrap.getDeviceIdOrDefault(AppBootstrap.getContext()));
                params.put(StringDecoder.decode(""), AppBootstrap.getUserId());
                params.put(StringDecoder.decode(""), signatureHash);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String baseUrl;
            // Net mode 0 selects the first base URL; any other value selects the second.
            if (ServiceLocator.get(IModuleSceneAdService.class).getNetMode() == 0) {
                baseUrl = StringDecoder.decode("");
            } else {
                baseUrl = StringDecoder.decode("");
            }

            String url = DeviceInfoUtils.concatWithTimestamp(baseUrl, StringDecoder.decode(""), StringDecoder.decode(""));

            // The factory's built request is cast to EncryptedApiRequest, and params are sent as
            // the POST body.
            EncryptedApiRequest mRequest = (EncryptedApiRequest) EncryptedApiRequest.createFactory(context)
                    .setUrl(url)
                    .setParams(params)
                    .setMethod(Request.Method.POST)
                    .setSuccessListener(jsonObject -> {
                        long t1s = System.currentTimeMillis();
                        // optInt's default of -1 means a missing or non-integer field counts as a
                        // failure and takes the else branch.
                        if (jsonObject.optInt(StringDecoder.decode(""), -1) == 1) {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                        } else {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                        }
                        long duration1 = System.currentTimeMillis() - t1s;
                        if (duration1 > 1717499104404L) {
                            System.out.println(duration1 + "");
                        }
                        if (1L << 26 > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    })
                    .setErrorListener(volleyError -> {
                        long t1s = System.currentTimeMillis();
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        long duration1 = System.currentTimeMillis() - t1s;
                        if (duration1 > 1717499104404L) {
                            System.out.println(duration1 + "");
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    })
                    .build();

            // Exceptions thrown up to and including execute() end in the empty catch below.
            mRequest.execute();
        } catch (Exception e) {
            // ignored.
        }
        long duration = System.currentTimeMillis() - t1;
        if (duration > 1717499104404L) {
            System.out.println(duration + "");
        }
        if (Build.BRAND.equals("")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}

/*
 * Supplies the SDK's network setup and request payloads. Static initialization fills certs from
 * native code. initHttpClient builds the shared client with logging, a network-availability check
 * and a native pinning socket factory. loadCertificate rebuilds the pinned certificate from
 * certs[0], and PinnedTrustManager compares against it. The build* methods gather app, device,
 * base and report JSON, and buildParams Base64-wraps the app and base JSON into the request map.
 */
package com.zx.sdk.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.zx.module.annotation.Java2C;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Locale;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class SdkInfo {
  public static final String[] certs;

  static {
    // The return value of g() is discarded. It is called before h() fills certs.
    g();
    // loadCertificate reads certs[0], so this array needs at least one entry.
    certs = h();
  }

  /**
   * Stays unset until initHttpClient completes. If that method fails, the field is left as it was.
   */
  public static HttpClient httpClient;

  @Java2C.Method2C
  private static native SSLSocketFactory c() throws CertificateException, IOException,
      KeyStoreException, NoSuchAlgorithmException, KeyManagementException;

  @Java2C.Method2C
  private static native String[] g();

  @Java2C.Method2C
  private static native String[] h();

  public static void initHttpClient() {
    try {
      final HttpClient.Builder builder = new HttpClient.Builder();
      // Logging is added before the network check, so it sits earlier in the interceptor list.
      LoggingInterceptor logging = new LoggingInterceptor(Logger.Holder.instance.logEngine, 5);
      builder.interceptors.add(logging);

      Interceptor networkCheck = new Interceptor() {
        @Override
        public HttpResponse intercept(InterceptorChain chain)
            throws IOException {
          // Throwing here stops the request before origin.proceed is called, so the connection is
          // never used.
          if (!DeviceInfo2.isNetworkAvailable(AppState.appContext, true)) {
            throw new IllegalStateException(StringDecoder.decode(""));
          }
          InterceptorChain origin = (InterceptorChain) chain;
          return origin.proceed(origin.request, origin.connection);
        }
      };
      builder.interceptors.add(networkCheck);
      // A null factory is turned into an exception, so a client is never built without the native
      // pinning factory.
      SSLSocketFactory certPinner = c();
      if (certPinner == null) {
        throw new NullPointerException(StringDecoder.decode(""));
      }
      builder.sslSocketFactory = certPinner;

      httpClient = new HttpClient(builder);
    } catch (Throwable t) {
      Logger.error(t);
      t.printStackTrace();
    }
  }

  @Java2C.Method2C public static native void a(HttpURLConnection connection)
      throws CertificateException, IOException, KeyStoreException,
      NoSuchAlgorithmException, KeyManagementException;

  public static JSONObject buildDeviceInfo() {
    JSONObject jsonObject = new JSONObject();
    // A JSONException is logged and the fields added so far are still returned.
    try {
      jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
      jsonObject.put(StringDecoder.decode(""), AppState.packageName);
      String countryKey = StringDecoder.decode("");
      PackageManager packageManager = DeviceInfo2.packageManager;
      jsonObject.put(countryKey, Locale.getDefault().getCountry());
      jsonObject.put(StringDecoder.decode(""), Locale.getDefault().getLanguage());
      jsonObject.put(StringDecoder.decode(""), Build.MODEL);
      jsonObject.put(StringDecoder.decode(""), DeviceInfo2.getSupportedAbis());
      jsonObject.put(StringDecoder.decode(""),
          DeviceInfo2.a(StringDecoder.decode("")));
    } catch (JSONException e) {
      Logger.warn(
          StringBuilderFactory.newBuilder(StringDecoder.decode(""))
              .append(e.getMessage())
              .toString());
    }
    return jsonObject;
  }

  public static void appendSeparator(StringBuffer buffer) {
    // Appends five copies of one decoded token, used to frame the header and footer in
    // unwrapLines.
    for (int i = 0; i < 5; i++) {
      buffer.append(StringDecoder.decode(""));
    }
  }

  /**
   * Rebuilds certificate text: a framed header line, then one body line, then a framed footer. The
   * body joins every non-blank input line after cutting its last five characters, so
   * "ABCDEFGH12345" contributes "ABCDEFGH".
   */
  public static String unwrapLines(String certs) {
    StringBuffer cert = new StringBuffer();
    appendSeparator(cert);
    cert.append(StringDecoder.decode(""));
    cert.append(StringDecoder.decode(""));
    cert.append(StringDecoder.decode(""));
    cert.append(StringDecoder.decode(""));
    cert.append(StringDecoder.decode(""));
    cert.append(StringDecoder.decode(""));
    appendSeparator(cert);
    cert.append("\n");
    StringBuilder content = new StringBuilder();
    try {
      BufferedReader reader =
          new BufferedReader(new InputStreamReader(
              new ByteArrayInputStream(certs
                  .getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8));
      String line;
      while((line = reader.readLine()) != null) {
        if (!line.trim().equals("")) {
          // A non-blank line shorter than five characters makes substring throw. The catch below
          // ends reading there and keeps the body built so far.
          content.append(line.substring(0, line.length() - 5));
        }
      }
    } catch (Exception e) {
      Logger.error(e);
    }
    cert.append(content.toString());
    cert.append("\n");
    appendSeparator(cert);
    cert.append(StringDecoder.decode(""));
    cert.append(StringDecoder.decode(""));
    cert.append(StringDecoder.decode(""));
    cert.append(StringDecoder.decode(""));
    cert.append(StringDecoder.decode(""));
    cert.append(StringDecoder.decode(""));
    appendSeparator(cert);
    return cert.append("\n").toString();
  }

  public static X509Certificate loadCertificate() throws CertificateException {
    CertificateFactory caFact =
        CertificateFactory.getInstance(StringDecoder.decode(""));
    return (X509Certificate) caFact.generateCertificate(
        new ByteArrayInputStream(unwrapLines(certs[0]).getBytes()));
  }

  public static JSONObject buildAppInfo() throws JSONException {
    JSONObject value = new JSONObject();
    String packageName = AppState.packageName;
    value.put(StringDecoder.decode(""), packageName);
    String sha = StringDecoder.decode("");
    // If the signatures are null or any step fails, sha keeps its decoded default value.
    try {
      Signature[] signs = SignatureUtils.getSignatures(AppState.packageName);
      if (signs != null) {
        for (Signature sig : signs) {
          String algorithm = StringDecoder.decode("");
          final byte[] bytes = sig.toByteArray();
          String encodeString = StringDecoder.decode("");
          try {
            final MessageDigest md = MessageDigest.getInstance(algorithm);
            if (md != null) {
              final byte[] digestBytes = md.digest(bytes);
              StringBuilder digestStringBuilder = new StringBuilder();
              for (byte digestByte : digestBytes) {
                // Adding 0x0100 forces three hex digits, and substring(1, 3) keeps the last two
                // with any leading zero. For example, 0x0A becomes "10a" and then "0a", and -1
                // becomes "1ff" and then "ff".
                String hexString = Integer.toHexString(0x0100 + (digestByte & 0x00FF)).substring(1, 3);
                digestStringBuilder.append(hexString);
              }
              encodeString = digestStringBuilder.toString();
            }
          } catch (NoSuchAlgorithmException e) {
            Logger.error(e);
          }
          // sha is overwritten on each pass, so with several signatures the digest of the last one
          // is the one stored.
          sha = encodeString;
        }
      }
    } catch (Exception e) {
      Logger.error(e);
    }
    value.put(StringDecoder.decode(""), sha);
    String versionName = AppState.versionName;
    value.put(StringDecoder.decode(""), versionName);
    return value;
  }

  public static JSONObject buildBaseInfo() {
    JSONObject base = new JSONObject();
    try {
      base.put(StringDecoder.decode(""), AppState.syncKey);
      base.put(StringDecoder.decode(""), AppState.lastError);
      // The user agent is added only when the channel name equals one decoded constant.
      if (TextUtils.equals(StringDecoder.decode(""), AppState.channelName)) {
        base.put(StringDecoder.decode(""), AppState.userAgent);
      }
      base.put(StringDecoder.decode(""), AppState.endpoint);
      base.put(StringDecoder.decode(""), Build.CPU_ABI);
    } catch (JSONException e) {
      Logger.warn(StringBuilderFactory.newBuilder(StringDecoder.decode(""))
          .append(e.getMessage())
          .toString());
    }
    return base;
  }

  public static JSONObject buildReport() {
    // Starts from the base info, so the report holds those fields plus the groups added below.
    JSONObject jsonObject = buildBaseInfo();
    try {
      {
        ISecureWrapper wrapper = Modules.Holder.instance.secureWrapper;
        JSONObject obj = new JSONObject();
        obj.put(StringDecoder.decode(""), DeviceInfo2.i() ? 1 : 0);
        obj.put(StringDecoder.decode(""), wrapper.loadLimit());
        obj.put(StringDecoder.decode(""), wrapper.loadPriority());
        obj.put(StringDecoder.decode(""), wrapper.loadCounter());
        jsonObject.put(StringDecoder.decode(""), obj);
      }
      {
        String idsKey = StringDecoder.decode("");
        IDeviceInfoCache cache = IDeviceInfoCache.Holder.instance;
        JSONObject obj = new JSONObject();
        // Any failure while filling the ids group is logged, and the group is still attached with
        // the entries that succeeded.
        try {
          obj.put(StringDecoder.decode(""), cache.bIDFA);
          obj.put(StringDecoder.decode(""), cache.lIDFA);
          obj.put(StringDecoder.decode(""), cache.fsIDFA);
        } catch (Exception e) {
          Logger.error(e);
        }
        jsonObject.put(idsKey, obj);
      }
      String metaKey = StringDecoder.decode("");
      int metaFlag;
      try {
        metaFlag = ChannelUtils.getMetaData(AppState.appContext)
            .getBoolean(StringDecoder.decode("")) ? 1 : 0;
      } catch (PackageManager.NameNotFoundException e) {
        Logger.error(e);
        metaFlag = 0;
      }
      jsonObject.put(metaKey, metaFlag);
      jsonObject.put(StringDecoder.decode(""), ChannelUtils.getChannels());
    } catch (JSONException e) {
      Logger.warn(StringBuilderFactory.newBuilder(StringDecoder.decode(""))
          .append(e.getMessage())
          .toString());
    }
    return jsonObject;
  }

  public static HashMap<String, String> buildParams(String cmd) {
    HashMap<String, String> body = new HashMap<>();
    String did = AppState.normalize(AppState.deviceIdentity);
    body.put(StringDecoder.decode(""), did);
    // A null client id is sent as "" so the key is always present.
    body.put(StringDecoder.decode(""), AppState.clientId == null ? "" : AppState.clientId);
    try {
      JSONObject appInfo = buildAppInfo();
      byte[] appInfoData = appInfo.toString().getBytes(StandardCharsets.UTF_8);
      // NO_WRAP keeps the Base64 text on one line with no line breaks.
      String encodeAppInfo =
          new String(Base64.encode(appInfoData, Base64.NO_WRAP), StandardCharsets.UTF_8);
      Logger.verbose(StringDecoder.decode("")+encodeAppInfo);
      body.put(StringDecoder.decode(""), encodeAppInfo);
      JSONObject baseInfo = buildBaseInfo();
      byte[] baseInfoData = baseInfo.toString().getBytes(StandardCharsets.UTF_8);
      String encodeBaseInfo =
          new String(Base64.encode(baseInfoData, Base64.NO_WRAP), StandardCharsets.UTF_8);
      Logger.verbose(StringDecoder.decode("")+encodeBaseInfo);
      body.put(StringDecoder.decode(""), encodeBaseInfo);
    } catch (Exception e) {
      Logger.warn(StringBuilderFactory.newBuilder(StringDecoder.decode("")).append(e.getMessage()).toString());
    }
    body.put(StringDecoder.decode(""), StringDecoder.decode(""));
    body.put(StringDecoder.decode(""), cmd);
    return body;
  }
}

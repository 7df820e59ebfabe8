/*
 * Configures the chain's HttpURLConnection from the HttpClient settings and the request, opens it,
 * and passes the same request and connection to the next link. The TLS socket factory and hostname
 * verifier are applied only for the decoded protocol name, and each only when non-null.
 */
package com.zx.sdk.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import unnamed.StringDecoder;

public class ConnectionInterceptor implements Interceptor {

    public final HttpClient client;

    public ConnectionInterceptor(HttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse intercept(InterceptorChain chain) throws IOException {
        InterceptorChain realChain = (InterceptorChain) chain;
        RequestConfig request = realChain.request;
        HttpURLConnection connection = realChain.connection;

        // 设置请求参数
        connection.setDoInput(true);
        // Output is enabled only when the request carries a body parser.
        boolean doOutput = request.parser != null;
        connection.setDoOutput(doOutput);
        connection.setConnectTimeout(client.connectTimeout);
        connection.setReadTimeout(client.readTimeout);
        // Redirect following is driven by client.retryOnFailure.
        connection.setInstanceFollowRedirects(client.retryOnFailure);
        connection.setUseCaches(false);

        // https处理
        String p = request.url.getProtocol();
        // Casts to HttpsURLConnection only after the protocol check, since a connection for
        // another protocol would fail the cast.
        if (StringDecoder.decode("").equalsIgnoreCase(p)) {
            HttpsURLConnection sc = (HttpsURLConnection) connection;
            SSLSocketFactory sslSocketFactory = client.sslSocketFactory;
            if (sslSocketFactory != null) {
                sc.setSSLSocketFactory(sslSocketFactory);
            }
            HostnameVerifier hostnameVerifier = client.hostnameVerifier;
            if (hostnameVerifier != null) {
                sc.setHostnameVerifier(hostnameVerifier);
            }
        }
        // 设置请求头
        Map<String, String> headers = request.headers;
        // Headers are set before connect(), because HttpURLConnection rejects request properties
        // once connected. setRequestProperty replaces any earlier value for the same key.
        if (headers != null && headers.size() > 0) {
            for (String k : headers.keySet()) {
                connection.setRequestProperty(k, headers.get(k));
            }
        }

        // Connects here so the next link receives an open connection.
        connection.connect();

        return realChain.proceed(request, connection);
    }
}

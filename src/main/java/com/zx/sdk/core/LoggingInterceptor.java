/*
 * Logs each request and its response around the rest of the chain. It makes one log call before
 * proceed and one after. Bodies are read only when their media type names a charset and their
 * length fits in an int. A body that is read is rebuilt from the captured bytes, so the next link
 * and the caller still get its full content.
 */
package com.zx.sdk.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import unnamed.StringDecoder;

public class LoggingInterceptor implements Interceptor {

    public LogWriter logger;

    public LoggingInterceptor(LogWriter logger, int level) {
        this.logger = logger;
    }

    @Override
    public HttpResponse intercept(InterceptorChain chain) throws IOException {
        InterceptorChain realChain = (InterceptorChain) chain;
        RequestConfig request = realChain.request;
        // Copies the request into a builder, so the body can be replaced without changing the
        // original request.
        RequestConfig.Builder newRequest = new RequestConfig.Builder(request);
        // 在点之前干活
        StringBuilder commonInfo = new StringBuilder();
        commonInfo.append(request.tag + " " + request.url.toString() + " " + request.content + "\n");
        if (request.parser != null) {
            if (request.parser.getMediaType().charset() != null) {
                // For over-long bodies only the length is logged; the body is neither read nor
                // replaced.
                if (request.parser.getLength() > Integer.MAX_VALUE) {
                    commonInfo.append(StringBuilderFactory.newBuilder(StringDecoder.decode(""))
                            .append((long) request.parser.getLength()).append("\n").toString());
                } else {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    request.parser.writeTo(os);
                    byte[] bytes = os.toByteArray();
                    // Decodes as UTF-8 whatever charset the media type names.
                    commonInfo.append(new String(bytes, StandardCharsets.UTF_8) + "\n");
                    // The request sent on carries exactly the bytes that were logged.
                    newRequest.parser = RequestBody.create(request.parser.getMediaType(), bytes);
                }
            }
        }
        logger.log(commonInfo.toString());

        // 调用
        HttpResponse response = realChain.proceed(new RequestConfig(newRequest), realChain.connection);
        // Builds a copy of the response so its body can be swapped after being read.
        HttpResponse.Builder newResponse = new HttpResponse.Builder(response);
        // 在点之后干活
        StringBuilder commonInfo2 = new StringBuilder();
        commonInfo2.append(response.code + " " + response.message + " " + request.url.toString() + " " + request.content + "\n");
        if (response.body != null) {
            if (response.body.contentType().charset() != null) {
                if (response.body.contentLength() > Integer.MAX_VALUE) {
                    commonInfo2.append(StringBuilderFactory.newBuilder(StringDecoder.decode(""))
                            .append(response.body.contentLength()).append("\n").toString());
                } else {
                    // Reads the whole body into memory. The body is then rebuilt over these bytes
                    // with the same length and content type, so the returned response can still be
                    // read.
                    byte[] bs = response.body.bytes();
                    commonInfo2.append(StringDecoder.decode("") + bs.length + StringDecoder.decode("") + new String(bs, StandardCharsets.UTF_8) + "\n");
                    newResponse.body = ResponseBody.create(response.body.contentType(), bs.length, new ByteArrayInputStream(bs));
                }
            }
        }
        logger.log(commonInfo2.toString());

        return newResponse.build();
    }
}

/*
 * Takes one HTTP call from setup to answer. HttpClient first calls open, which builds the
 * connection from the URL, the method, the shared headers and the mode header. It then calls send,
 * which writes the body, reads a 200 answer as UTF-8 text and posts the outcome to the handler.
 * setContent must run before open, because open reads the method. Any code other than 200, and any
 * I/O error, reaches the callback as a failure with null data.
 */
package com.netease.nusdk.http;

import android.os.Handler;

import com.netease.nusdk.request.RequestState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One HTTP request. Its answer goes, on the handler's thread, to the callback that the shared
 * request holds then.
 */
public class HttpRequest {
    public static final String POST = "POST";
    /** The header that carries the request mode to the server. */
    public static final String MODE_HEADER = "X-Request-Mode";

    private final String url;
    private final Map<String, String> headers;
    private final RequestState request;
    private final Handler handler;
    private String method;
    private byte[] body;

    public HttpRequest(String url, Map<String, String> headers, RequestState request, Handler handler) {
        this.url = url;
        this.headers = headers;
        this.request = request;
        this.handler = handler;
    }

    public void setContent(String method, byte[] body) {
        this.method = method;
        this.body = body;
    }

    HttpURLConnection open() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        for (Map.Entry<String, String> header : headers.entrySet())
            connection.setRequestProperty(header.getKey(), header.getValue());
        // This is written after the shared headers, so it replaces any entry of the same name in
        // RequestState.headers.
        connection.setRequestProperty(MODE_HEADER, String.valueOf(request.mode));
        return connection;
    }

    void send(HttpURLConnection connection) {
        String data = null;
        try {
            // A null body writes nothing. doOutput must be set before getOutputStream, which
            // otherwise refuses to give a stream.
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // Reading the code completes the exchange even when no body was written. Any other
            // code leaves data null, so the callback reports a failure.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; )
                        answer.write(buffer, 0, n);
                }
                data = new String(answer.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // No connection or a broken answer: the callback hears a failure.
        } finally {
            // This runs on both success and failure, so the connection is released before the
            // callback is posted.
            connection.disconnect();
        }
        final String text = data;
        // With a main-looper handler, this runs only once that looper processes its queue, which
        // is why the tests idle it.
        handler.post(() -> request.callback.response(text != null, text, ""));
    }
}

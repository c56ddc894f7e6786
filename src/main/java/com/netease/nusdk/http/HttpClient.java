/*
 * Opens the connection on the caller's thread, then sends it either there or on a new worker
 * thread. In both cases the answer reaches the listener only through the request's handler.
 */
package com.netease.nusdk.http;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Sends requests.
 */
public class HttpClient {
    /**
     * Starts the request, on a worker thread when async is true. Returns the thread that sends it,
     * or null where the request cannot be opened.
     */
    public Thread start(final HttpRequest req, boolean async) {
        final HttpURLConnection connection;
        try {
            connection = req.open();
        } catch (IOException | RuntimeException e) {
            // When open fails, no callback is ever posted, so the listener hears nothing and only
            // the null return shows it.
            return null;
        }
        if (!async) {
            req.send(connection);
            // In the synchronous case the send has already finished here, and the calling thread
            // is returned.
            return Thread.currentThread();
        }
        Thread worker = new Thread(() -> req.send(connection), "nusdk-request");
        worker.start();
        return worker;
    }
}

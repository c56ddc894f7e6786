package com.netease.nusdk.b;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Sends requests.
 */
public class b {
    /**
     * Starts the request, on a worker thread when async is true. Returns the thread that sends it,
     * or null where the request cannot be opened.
     */
    public Thread a(final c req, boolean async) {
        final HttpURLConnection connection;
        try {
            connection = req.open();
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (!async) {
            req.send(connection);
            return Thread.currentThread();
        }
        Thread worker = new Thread(() -> req.send(connection), "nusdk-request");
        worker.start();
        return worker;
    }
}

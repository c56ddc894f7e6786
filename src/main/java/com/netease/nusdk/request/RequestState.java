/*
 * Mutable state passed around by reference. HttpRequest reads mode and callback from it and copies
 * headers onto every connection, so changing any of them affects later requests.
 */
package com.netease.nusdk.request;

import com.netease.nusdk.http.HttpClient;
import com.netease.nusdk.base.IHttpListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The request state that every call shares: its mode, the callback of the latest call, the
 * headers that every request carries and the client that sends it.
 */
public class RequestState {
    public int mode;
    public IHttpListener callback;
    public Map<String, String> headers = new HashMap<>();
    public HttpClient client = new HttpClient();

    public RequestState() {
        // Every request is sent as binary unless a caller replaces this entry.
        headers.put("Content-Type", "application/octet-stream");
    }
}

package com.netease.nusdk.a;

import com.netease.nusdk.b.b;
import com.netease.nusdk.base.IHttpListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The request state that every call shares: its mode, the callback of the latest call, the
 * headers that every request carries and the client that sends it.
 */
public class a {
    public int mode;
    public IHttpListener callback;
    public Map<String, String> headers = new HashMap<>();
    public b client = new b();

    public a() {
        headers.put("Content-Type", "application/octet-stream");
    }
}

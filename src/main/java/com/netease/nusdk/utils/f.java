package com.netease.nusdk.utils;

import java.io.ByteArrayOutputStream;

/**
 * A byte writer: the body of a request.
 */
public class f extends ByteArrayOutputStream {
    public void a(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }
}

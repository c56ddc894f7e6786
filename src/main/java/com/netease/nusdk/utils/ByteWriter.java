/*
 * Adds append, which copies a whole array; a null array throws.
 */
package com.netease.nusdk.utils;

import java.io.ByteArrayOutputStream;

/**
 * A byte writer: the body of a request.
 */
public class ByteWriter extends ByteArrayOutputStream {
    public void append(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }
}

/*
 * Compresses a byte array in memory into a complete GZIP stream.
 */
package com.netease.nusdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * The wire encoding of a packet: GZIP.
 */
public class Gzip {
    public static byte[] encode(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        // This is read after the try block because only closing the GZIP stream writes its
        // trailer; reading earlier gives a truncated stream.
        return out.toByteArray();
    }
}

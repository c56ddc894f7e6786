/*
 * Decodes bytes as UTF-8; a null array throws.
 */
package com.netease.nusdk.base;

import java.nio.charset.StandardCharsets;

public class IUtils {
    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

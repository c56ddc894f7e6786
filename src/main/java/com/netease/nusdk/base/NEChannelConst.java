/*
 * Holds the version as UTF-8 bytes; "1.0.0" gives five bytes.
 */
package com.netease.nusdk.base;

import java.nio.charset.StandardCharsets;

public class NEChannelConst {
    /** The SDK's version, as the bytes that go into a packet. */
    public static final byte[] VERSION = "1.0.0".getBytes(StandardCharsets.UTF_8);
}

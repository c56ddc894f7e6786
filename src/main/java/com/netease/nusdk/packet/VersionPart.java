/*
 * Writes the version with writeUTF: a two-byte length, then modified UTF-8. So "1.0.0" takes 7
 * bytes, and a string over 65535 encoded bytes throws.
 */
package com.netease.nusdk.packet;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The SDK's version.
 */
public class VersionPart implements PacketPart {
    private final String version;

    public VersionPart(String version) {
        this.version = version;
    }

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeUTF(version);
    }
}

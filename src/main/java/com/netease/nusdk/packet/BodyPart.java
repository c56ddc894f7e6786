/*
 * Writes the request type and the body length as big-endian ints, then the body's bytes.
 */
package com.netease.nusdk.packet;

import com.netease.nusdk.utils.ByteWriter;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The request type, then the body with its length.
 */
public class BodyPart implements PacketPart {
    private final int type;
    private final ByteWriter body;

    public BodyPart(int type, ByteWriter body) {
        this.type = type;
        this.body = body;
    }

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(type);
        // size() and writeTo read the same buffer, so the length always matches the bytes. For
        // example, a 13-byte body gives 4 + 4 + 13 = 21 bytes.
        out.writeInt(body.size());
        body.writeTo(out);
    }
}

/*
 * Collects parts and writes them back to back, with nothing between them, into one byte array.
 */
package com.netease.nusdk.packet;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An order packet: its parts, in the order they were appended.
 */
public class Packet {
    private final List<PacketPart> parts = new ArrayList<>();

    public void add(PacketPart part) {
        parts.add(part);
    }

    /**
     * Parts carry no tags of their own, so a reader must know their order. For example, a header,
     * version "1.0.0", time and a 13-byte body give 4 + 7 + 8 + 21 = 40 bytes.
     */
    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (PacketPart part : parts)
            part.writeTo(out);
        out.flush();
        return bytes.toByteArray();
    }
}

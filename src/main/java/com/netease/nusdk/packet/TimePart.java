/*
 * Takes the clock reading when the part is constructed, not when it is written, and writes it as
 * eight bytes.
 */
package com.netease.nusdk.packet;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The time the packet was built, in milliseconds.
 */
public class TimePart implements PacketPart {
    private final long time = System.currentTimeMillis();

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeLong(time);
    }
}

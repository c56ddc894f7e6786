/*
 * Writes MAGIC as four big-endian bytes; PayServer checks them before reading anything else.
 */
package com.netease.nusdk.packet;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The fixed header that marks a packet.
 */
public class HeaderPart implements PacketPart {
    public static final int MAGIC = 0x4E555344;

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(MAGIC);
    }
}

package com.netease.nusdk.c;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The fixed header that marks a packet.
 */
public class a implements p {
    public static final int MAGIC = 0x4E555344;

    @Override
    public void a(DataOutputStream out) throws IOException {
        out.writeInt(MAGIC);
    }
}

package com.netease.nusdk.c;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The time the packet was built, in milliseconds.
 */
public class t implements p {
    private final long time = System.currentTimeMillis();

    @Override
    public void a(DataOutputStream out) throws IOException {
        out.writeLong(time);
    }
}

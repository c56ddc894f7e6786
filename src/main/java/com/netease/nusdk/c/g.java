package com.netease.nusdk.c;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The SDK's version.
 */
public class g implements p {
    private final String version;

    public g(String version) {
        this.version = version;
    }

    @Override
    public void a(DataOutputStream out) throws IOException {
        out.writeUTF(version);
    }
}

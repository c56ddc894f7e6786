package com.netease.nusdk.c;

import com.netease.nusdk.utils.f;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The request type, then the body with its length.
 */
public class d implements p {
    private final int type;
    private final f body;

    public d(int type, f body) {
        this.type = type;
        this.body = body;
    }

    @Override
    public void a(DataOutputStream out) throws IOException {
        out.writeInt(type);
        out.writeInt(body.size());
        body.writeTo(out);
    }
}

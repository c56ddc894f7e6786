package com.netease.nusdk.c;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An order packet: its parts, in the order they were appended.
 */
public class s {
    private final List<p> parts = new ArrayList<>();

    public void a(p part) {
        parts.add(part);
    }

    public byte[] a() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (p part : parts)
            part.a(out);
        out.flush();
        return bytes.toByteArray();
    }
}

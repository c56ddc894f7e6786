package com.netease.nusdk.c;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A part of an order packet, which writes itself into the packet.
 */
public interface p {
    void a(DataOutputStream out) throws IOException;
}

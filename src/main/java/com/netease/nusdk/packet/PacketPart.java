/*
 * Lets each part write its fields straight into the packet's shared stream.
 */
package com.netease.nusdk.packet;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A part of an order packet, which writes itself into the packet.
 */
public interface PacketPart {
    void writeTo(DataOutputStream out) throws IOException;
}

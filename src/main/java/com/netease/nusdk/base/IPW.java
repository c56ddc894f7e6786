/*
 * Supplies the raw bytes of an order; the tests pass UTF-8 text.
 */
package com.netease.nusdk.base;

/**
 * The payload of a request, handed in by the caller.
 */
public interface IPW {
    byte[] toByteArray();
}

/*
 * HttpRequest.send calls this once per sent request, always passing an empty message.
 */
package com.netease.nusdk.base;

/**
 * Hears the answer of a request: the body as text on success, null data on failure.
 */
public interface IHttpListener {
    void response(boolean success, String data, String msg);
}

package com.netease.nusdk.base;

import android.content.Context;

import com.netease.nusdk.a.a;
import com.netease.nusdk.b.c;
import com.netease.nusdk.c.g;
import com.netease.nusdk.c.s;
import com.netease.nusdk.c.t;
import com.netease.nusdk.utils.Utils;
import com.netease.nusdk.utils.f;

/**
 * The single request object is shared by every call; each call overwrites its mode and callback,
 * so the latest call's values apply.
 */
public class ComReq {
    private a request = new a();


    public void request(final Context context, final IPW pw, int type, int reqType, final IHttpListener listener) {
        f streamWriter = new f();
        streamWriter.a(pw.toByteArray());
        try {
            final a request = this.request;
            // 请求模式
            request.mode = reqType;
            request.callback = listener;

            s pack = new s();
            pack.a(new com.netease.nusdk.c.a());
            pack.a(new g(IUtils.bytesToString(NEChannelConst.VERSION)));
            pack.a(new t());
            pack.a(new com.netease.nusdk.c.d(type, streamWriter));
            byte[] data = pack.a();
            Utils.getRandom();

            byte[] newdata = com.netease.nusdk.utils.a.b(data);
            c req = new c("https://api.nusdk.netease.com/fs/order", request.headers, request, Utils.getMainHandler());
            req.a(c.b, newdata);

            // A null result from the client falls through to the failure callback below, as does
            // any exception thrown while building or sending.
            if (request.client.a(req, true) != null) {
                return;
            }
        } catch (Exception e) {

        }

        // The listener always hears of a failure as false with null data and an empty message.
        listener.response(false, null, "");
    }
}

/*
 * Turns the object passed as pw into a packet of header, version, time and body parts, gzips it
 * and sends it by HTTPS POST. Results go to the listener. The mode, callback and headers live in
 * the shared RequestState, so a later call on the same instance overwrites the mode and callback
 * of an earlier one.
 */
package com.netease.nusdk.base;

import android.content.Context;

import com.netease.nusdk.http.HttpRequest;
import com.netease.nusdk.packet.BodyPart;
import com.netease.nusdk.packet.HeaderPart;
import com.netease.nusdk.packet.Packet;
import com.netease.nusdk.packet.TimePart;
import com.netease.nusdk.packet.VersionPart;
import com.netease.nusdk.request.RequestState;
import com.netease.nusdk.utils.ByteWriter;
import com.netease.nusdk.utils.Gzip;
import com.netease.nusdk.utils.Utils;

public class ComReq {
    private RequestState request = new RequestState();


    /**
     * The type goes into the BodyPart and reqType becomes the request mode. The listener is stored
     * as the request callback and is called here only on failure.
     */
    public void request(final Context context, final IPW pw, int type, int reqType, final IHttpListener listener) {
        ByteWriter streamWriter = new ByteWriter();
        streamWriter.append(pw.toByteArray());
        try {
            // 请求模式
            request.mode = reqType;
            request.callback = listener;

            // Parts are added with the header first and the body last.
            Packet pack = new Packet();
            pack.add(new HeaderPart());
            pack.add(new VersionPart(IUtils.bytesToString(NEChannelConst.VERSION)));
            pack.add(new TimePart());
            pack.add(new BodyPart(type, streamWriter));
            byte[] data = pack.toByteArray();
            Utils.getRandom();

            // The whole serialized packet is gzip-compressed before it becomes the POST content,
            // not just the body.
            byte[] newdata = Gzip.encode(data);
            HttpRequest req = new HttpRequest("https://api.nusdk.netease.com/fs/order", request.headers, request, Utils.getMainHandler());
            req.setContent(HttpRequest.POST, newdata);

            // A non-null result from start counts as started, so the method returns here without
            // calling the listener.
            if (request.client.start(req, true) != null) {
                return;
            }
        } catch (Exception e) {

        }

        // Reached when start returns null or when anything inside the try throws. It reports false
        // with a null payload and an empty message.
        listener.response(false, null, "");
    }
}

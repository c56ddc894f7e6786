/*
 * Drives ComReq end to end under Robolectric: once against the pay server running in its own JVM,
 * and once with nothing listening. Heard records the single callback. await polls for it while
 * idling the main looper, because HttpRequest posts the answer there and a paused looper would
 * never deliver it.
 */
package com.netease.nusdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import payserver.PayServerProcess;

@RunWith(RobolectricTestRunner.class)
public class ComReqTest {

    private static class Heard implements IHttpListener {
        Boolean success;
        String data;
        String msg;

        @Override
        public void response(boolean success, String data, String msg) {
            this.success = success;
            this.data = data;
            this.msg = msg;
        }

        Heard await() throws InterruptedException {
            // Waits up to 1000 rounds of 10 ms, about ten seconds, then returns even if nothing
            // arrived, so the assertions report the miss.
            for (int i = 0; success == null && i < 1000; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    private final IPW payload = () -> "gold-pack-100".getBytes(StandardCharsets.UTF_8);

    @Test
    public void placesAnUnpaidOrderMadeFromThePayload() throws Exception {
        Process server = PayServerProcess.start();
        try {
            Heard heard = new Heard();
            new ComReq().request(RuntimeEnvironment.getApplication(), payload, 7, 2, heard);
            heard.await();
            assertEquals(Boolean.TRUE, heard.success);
            assertEquals("", heard.msg);
            // size 13 is the length of "gold-pack-100", and type 7 and mode 2 come back as passed.
            // The order id is any 36-character hex-and-dash string.
            assertTrue(heard.data, heard.data.matches(
                    "\\{\"order\":\"[0-9a-f-]{36}\",\"version\":\"1\\.0\\.0\",\"time\":\\d+,\"type\":7,\"mode\":2,\"size\":13,\"status\":\"unpaid\"\\}"));
        } finally {
            server.destroy();
            // Waits until the server process has exited before the next test starts another.
            server.waitFor();
        }
    }

    @Test
    public void reportsFailureWhenNoServerListens() throws Exception {
        Heard heard = new Heard();
        new ComReq().request(RuntimeEnvironment.getApplication(), payload, 7, 2, heard);
        heard.await();
        // With no server the send fails, so data stays null and success is false. A failed open
        // would post nothing and leave success null.
        assertEquals(Boolean.FALSE, heard.success);
        assertNull(heard.data);
        assertEquals("", heard.msg);
    }
}

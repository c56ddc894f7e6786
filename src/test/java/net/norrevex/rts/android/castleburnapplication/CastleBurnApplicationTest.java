/*
 * Checks that Robolectric builds the application class named by the manifest, and that starting it
 * logs exactly one FabricInitializer line naming the package and the Android caller.
 */
package net.norrevex.rts.android.castleburnapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CastleBurnApplicationTest {

    @Test
    public void startsFromTheManifestAndSetsUpCrashReporting() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CastleBurnApplication);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FabricInitializer");
        // Exactly one line is expected, so a second initialization fails the test.
        assertEquals(1, logs.size());
        assertEquals("crash reporting set up for net.norrevex.rts.android.castleburnapplication by Android", logs.get(0).msg);
    }
}

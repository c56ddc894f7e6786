/*
 * Checks that InstallNewVersion starts a view Intent for a package archive, with a content URI and
 * flags that grant read access and open a new task. The provider cache is cleared first because
 * FileProvider's cache is static while each test gets a fresh files folder.
 */
package net.norrevex.android.msupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class InstallTest {

    @Before
    public void setUp() {
        ConfigTest.forgetProviderPaths();
    }

    @Test
    public void startsTheInstallerForTheUpdate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Install.InstallNewVersion(activity, new File(activity.getFilesDir(), "update.apk").getPath());

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://net.norrevex.rts.android.castleburnapplication.fileprovider/files/update.apk",
                install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // This compares all the flags, so any extra flag fails the test.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK, install.getFlags());
    }
}

/*
 * Checks Config's currency and API-level lookups and its mapping from paths to URIs. The tests
 * change process-wide statics, so setUp clears FileProvider's cache and restore puts back the
 * default Locale and SDK_INT.
 */
package net.norrevex.android.msupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Locale locale = Locale.getDefault();

    /**
     * FileProvider keeps the paths it resolved for an authority in a static cache, which outlives
     * the data folder that Robolectric makes anew for each test.
     */
    static void forgetProviderPaths() {
        // InstallTest and ShareTest call this too, before each of their tests.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @Before
    public void setUp() {
        forgetProviderPaths();
    }

    @After
    public void restore() {
        Locale.setDefault(locale);
        // Resets the level to 35, the value the other tests expect, whatever this test set.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    @Test
    public void givesTheCurrencyOfTheLocaleAndTheApiLevel() {
        Locale.setDefault(Locale.JAPAN);
        assertEquals("JPY", Config.getCurrency());
        assertEquals(35, Config.getApiVersion());
    }

    @Test
    public void givesAnEmptyCurrencyForACountryWithoutOne() {
        // AQ is a country for which the test expects an empty currency code.
        Locale.setDefault(new Locale("", "AQ"));
        assertEquals("", Config.getCurrency());
    }

    @Test
    public void givesAContentUriForAFileOfTheApp() {
        String path = new File(activity.getFilesDir(), "update.apk").getPath();
        // A file under getFilesDir maps to the provider's authority, then the files segment, then
        // the name.
        assertEquals("content://net.norrevex.rts.android.castleburnapplication.fileprovider/files/update.apk",
                Config.getURI(activity, path).toString());
    }

    @Test
    public void givesAFileUriBelowApi24() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        // At API 23 the path becomes a file URI unchanged, so even a path outside the provider's
        // roots works.
        assertEquals("file:///sdcard/update.apk", Config.getURI(activity, "/sdcard/update.apk").toString());
    }

    @Test
    public void throwsForAPathOutsideTheProvidersPaths() {
        // At the default level, a path under none of the provider's roots is rejected.
        assertThrows(IllegalArgumentException.class, () -> Config.getURI(activity, "/etc/hosts"));
    }
}

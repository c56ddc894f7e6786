/*
 * Only logs the package and the caller at info level.
 */
package io.fabric.unity.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Fabric's Unity initializer, which is not served: crash reporting is a service that
 * is not rebuilt here. It only logs that crash reporting was set up.
 */
public class FabricInitializer {

    public enum Caller { Android }

    public static void initializeFabric(Context context, Caller caller) {
        Log.i("FabricInitializer", "crash reporting set up for " + context.getPackageName() + " by " + caller);
    }
}

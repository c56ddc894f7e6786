/*
 * Application subclass that starts Fabric with the Android caller tag, after the
 * MultiDexApplication setup in super.onCreate has run.
 */
package net.norrevex.rts.android.castleburnapplication;

import android.support.multidex.MultiDexApplication;

import io.fabric.unity.android.FabricInitializer;

/**
 * Application class that initializes Fabric on startup
 */
public class CastleBurnApplication extends MultiDexApplication
{
    @Override
    public void onCreate()
    {

        super.onCreate();
        FabricInitializer.initializeFabric(this, FabricInitializer.Caller.Android);
    }
}

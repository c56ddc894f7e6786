/*
 * Gives a handler for the main thread and a random int.
 */
package com.netease.nusdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class Utils {
    private static final Random RANDOM = new Random();

    public static Handler getMainHandler() {
        // Each call makes a new Handler, and its posts run on the main thread.
        return new Handler(Looper.getMainLooper());
    }

    public static int getRandom() {
        // Any int, negative values included.
        return RANDOM.nextInt();
    }
}

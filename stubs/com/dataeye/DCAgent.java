// Stand-in for the DataEye analytics SDK entry point com.dataeye.DCAgent (not served); it records nothing, it only logs.
package com.dataeye;

import android.content.Context;
import android.util.Log;

public final class DCAgent {
    private static final String TAG = "DCAgent";

    private DCAgent() {
    }

    /** Starts the analytics session for the given app id and channel. */
    public static void initConfig(Context context, String appId, String channel) {
        Log.i(TAG, "initConfig " + appId + " / " + channel);
    }

    /** Marks the activity as resumed. */
    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }

    /** Marks the activity as paused. */
    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }
}

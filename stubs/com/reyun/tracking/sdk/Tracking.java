// Small working replacement for the Reyun tracking SDK: records an application's launch in the log.
package com.reyun.tracking.sdk;

import android.app.Application;
import android.util.Log;

public class Tracking {
    public static void initWithKeyAndChannelId(Application application, String appKey, String channelId) {
        // This only logs, and nothing reaches Reyun's service.
        Log.i("Tracking", "launch " + application.getPackageName() + " appKey=" + appKey + " channel=" + channelId);
    }
}

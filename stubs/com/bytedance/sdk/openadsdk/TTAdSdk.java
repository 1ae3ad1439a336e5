// Stand-in for the ad SDK's entry point (an ad service, not rebuilt).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
        // This only logs, whereas the real init sets up the SDK.
        Log.i("TTAdSdk", "init appId=" + config.appId);
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}

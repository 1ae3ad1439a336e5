// Stand-in for the ad SDK's manager (an ad service, not rebuilt).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Context context) {
        // This only logs, whereas the real call may ask for permissions.
        Log.i("TTAdManager", "requestPermissionIfNecessary");
    }
}

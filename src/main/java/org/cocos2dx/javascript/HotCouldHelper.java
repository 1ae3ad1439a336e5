/*
 * Eagerly created singleton whose init keeps the given context and starts the Tracking SDK with
 * the application object from MyApplication.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.reyun.tracking.sdk.Tracking;

public class HotCouldHelper {
    private static HotCouldHelper instance = new HotCouldHelper();

    private HotCouldHelper() {
    }

    private Context context = null;

    public static HotCouldHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Uses MyApplication.getApp() rather than the context argument, so the SDK is bound to the
        // application object.
        Tracking.initWithKeyAndChannelId(MyApplication.getApp(),"YOUR_TRACKING_APP_KEY","android");
    }
}

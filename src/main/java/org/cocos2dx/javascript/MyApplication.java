/*
 * Application subclass that stores itself in a static field on creation, so getApp can return it
 * from anywhere. The field is null until onCreate runs.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class MyApplication extends Application {
    private static MyApplication app;

    public static MyApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}

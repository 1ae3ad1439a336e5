/*
 * Game activity that exposes itself through the static getInstance. On creation it initialises
 * HotCouldHelper, TalkingDataHelper and TTVideoHelper, in that order.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static AppActivity instance;

    public static AppActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This field is never cleared, so getInstance returns null only before the first onCreate.
        instance = this;
        HotCouldHelper.getInstance().init(this);
        TalkingDataHelper.getInstance().init(this);
        TTVideoHelper.getInstance().init(this);
    }
}

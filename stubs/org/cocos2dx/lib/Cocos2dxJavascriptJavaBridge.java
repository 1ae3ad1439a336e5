// Stand-in for cocos2d-x's JS bridge (the engine is not rebuilt): logs the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        // The script is never run, unlike in cocos2d-x.
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}

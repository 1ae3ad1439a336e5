// Stand-in for cocos2d-x's activity (the engine is not rebuilt): no GL thread, so tasks run at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}

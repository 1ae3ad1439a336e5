/*
 * Sends an event name and a data string to the JavaScript side by scheduling a cc.game.emit call
 * on the game's GL thread.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JavaUtils {
    public static void callbackJs(final String event, final String data) {
        AppActivity.getInstance().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Emits PLATFORM_EVENT with event and data inserted as its two quoted string
                // arguments.
                Cocos2dxJavascriptJavaBridge.evalString(String.format("cc.game.emit('PLATFORM_EVENT','%s','%s')", event, data));
            }
        });
    }
}

/*
 * Robolectric tests that start AppActivity and check, through messages captured by ShadowLog, what
 * start-up and the helpers send to the SDKs and to the JavaScript bridge. Each test builds a fresh
 * activity, so init runs once per test. Log entries are read by tag and position, so the order of
 * calls under each tag matters.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tendcloud.tenddata.TalkingDataGA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Returns the message of the index-th entry logged under tag. It throws if fewer entries
     * exist.
     */
    private static String log(String tag, int index) {
        return ShadowLog.getLogsForTag(tag).get(index).msg;
    }

    @Test
    public void startKeepsTheActivityAndSetsUpTheSdks() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, AppActivity.getInstance());
        // The launch line must be the first Tracking entry and must carry the package name that
        // Robolectric gives the app.
        assertEquals("launch " + RuntimeEnvironment.getApplication().getPackageName()
                + " appKey=YOUR_TRACKING_APP_KEY channel=android", log("Tracking", 0));
        assertEquals("init appId=YOUR_TALKINGDATA_APP_ID channel=android", log("TalkingDataGA", 0));
        assertEquals("init appId=YOUR_TTAD_APP_ID", log("TTAdSdk", 0));
        // The manager logs only from requestPermissionIfNecessary, so one entry means start-up
        // called it exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("TTAdManager").size());
    }

    @Test
    public void eventsAreRecordedUnderTheAnonymousDeviceProfile() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        TalkingDataHelper.onEvent("level_start");
        TalkingDataHelper.onEvent("level_end");

        // Entry 0 is the init line, so the two events are entries 1 and 2. getDeviceId returns the
        // id saved for this install, so every event must carry that id with type ANONYMOUS.
        String profile = " appId=YOUR_TALKINGDATA_APP_ID channel=android profile="
                + TalkingDataGA.getDeviceId(activity) + " type=ANONYMOUS";
        assertEquals(Arrays.asList("event level_start" + profile, "event level_end" + profile),
                Arrays.asList(log("TalkingDataGA", 1), log("TalkingDataGA", 2)));
        // A total of three entries proves nothing else was logged besides init and the two events.
        assertEquals(3, ShadowLog.getLogsForTag("TalkingDataGA").size());
    }

    @Test
    public void callbackJsEmitsThePlatformEvent() {
        Robolectric.buildActivity(AppActivity.class).setup();

        JavaUtils.callbackJs("LEVEL_UP", "{\"level\":3}");

        // The bridge logs the script unchanged, so this checks the exact JavaScript text: single
        // quotes around each argument, with the JSON placed inside as given.
        assertEquals("cc.game.emit('PLATFORM_EVENT','LEVEL_UP','{\"level\":3}')",
                log("Cocos2dxJavascriptJavaBridge", 0));
    }
}

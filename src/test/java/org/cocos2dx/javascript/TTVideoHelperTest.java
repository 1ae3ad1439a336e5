/*
 * Robolectric tests for the rewarded-video flow. Each test calls showVideo, drains the main looper
 * so the ad's posted callbacks run, and compares the event names sent to JavaScript with the
 * expected sequence. A load succeeds whenever a network is active and fails otherwise, so the
 * tests switch connectivity to drive the error path.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTVideoHelperTest {
    private static final List<String> FULL_SHOW =
            Arrays.asList("AD_LOADED", "AD_SHOW", "VIDEO_COMPLETE", "REWARD_VERIFY", "AD_CLOSE");

    /**
     * JUnit creates a new instance for each test, so every test gets a fresh activity and the
     * helpers' init runs again.
     */
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    /** Lets the ad's answers arrive, then returns the events sent to JS since the last call. */
    private static List<String> eventsSentToJs() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            // Splitting cc.game.emit('PLATFORM_EVENT','X','...') on single quotes gives
            // cc.game.emit(, PLATFORM_EVENT, a comma, X, and so on, so the event name X is at
            // index 3.
            events.add(item.msg.split("'")[3]);
        }
        // This clears every tag, not only the bridge, so later counts by tag start from zero as
        // well.
        ShadowLog.clear();
        return events;
    }

    @Test
    public void showVideoLoadsShowsAndReportsEachCallback() {
        TTVideoHelper.showVideo();

        assertEquals(FULL_SHOW, eventsSentToJs());
    }

    @Test
    public void requestWhilePendingIsIgnored() {
        TTVideoHelper.showVideo();
        TTVideoHelper.showVideo();

        // A single loadRewardVideoAd entry shows that the second call started no new load while
        // the first was pending.
        assertEquals(1, ShadowLog.getLogsForTag("TTAdNative").size());
        assertEquals(FULL_SHOW, eventsSentToJs());
    }

    @Test
    public void failedLoadSendsErrorAndLetsTheNextRequestLoad() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the load reports onError once the looper runs.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TTVideoHelper.showVideo();
        assertEquals(Arrays.asList("AD_ERROR"), eventsSentToJs());

        // Restoring the network shows that the failed load does not block the next request.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        TTVideoHelper.showVideo();
        assertEquals(FULL_SHOW, eventsSentToJs());
    }
}

/*
 * Eagerly created singleton that starts TalkingData game analytics and forwards named events to
 * it.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.tendcloud.tenddata.TDGAProfile;
import com.tendcloud.tenddata.TalkingDataGA;

public class TalkingDataHelper {
    public static final String TAG = "TalkingDataHelper";
    private static TalkingDataHelper instance = new TalkingDataHelper();

    private TalkingDataHelper() {
    }

    private Context context = null;

    public static TalkingDataHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        TalkingDataGA.init(context, "YOUR_TALKINGDATA_APP_ID", "android");
        // Registers an anonymous profile keyed by the SDK's device id for this context.
        TDGAProfile.setProfile(TalkingDataGA.getDeviceId(context)).setProfileType(TDGAProfile.ProfileType.ANONYMOUS);
    }

    /**
     * Static and independent of the stored context, so it can be called without the instance.
     */
    public static void onEvent(String event) {
        TalkingDataGA.onEvent(event);
    }
}

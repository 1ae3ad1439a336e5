// Small working replacement for TalkingData: a device id per install, events logged.
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class TalkingDataGA {
    private static String appId;
    private static String channel;

    public static void init(Context context, String appId, String channel) {
        TalkingDataGA.appId = appId;
        TalkingDataGA.channel = channel;
        Log.i("TalkingDataGA", "init appId=" + appId + " channel=" + channel);
    }

    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("TalkingDataGA", Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("deviceId", id).apply();
        }
        return id;
    }

    public static void onEvent(String event) {
        // The event is only logged, whereas the real SDK sends it to its service.
        Log.i("TalkingDataGA", "event " + event + " appId=" + appId + " channel=" + channel + " profile=" + TDGAProfile.current);
    }
}

/*
 * Loads a rewarded video ad through the ad SDK, shows it as soon as it arrives, and reports each
 * stage to JavaScript through JavaUtils.callbackJs. showVideo moves onto the UI thread, where
 * _showVideo uses the static IsPlayerWantToShow flag to drop requests while one is in progress,
 * and loadWithSdkInitialized asks the SDK for an ad with the fixed code id. The load listener
 * installs the interaction listener and shows the ad; those callbacks clear the flag and emit
 * AdEvents values. Apart from the context, all state is static and shared by every caller; init
 * hands the application context to TTAdManagerHolder before any load uses it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.ref.WeakReference;

public class TTVideoHelper {
    public static final String TAG = "[AdVideo]";

    private static boolean sInit;
    private static boolean mIsLoaded;
    private static TTRewardVideoAd mTTRewardVideoAd;
    /**
     * Ad slot code id sent with every load request.
     */
    private static String mCodeId = "945695456";
    /**
     * Weak, so this static field does not keep the activity alive between the load request and the
     * load callback.
     */
    private static WeakReference<Activity> mWeakActivity;
    private static TTVideoHelper instance = new TTVideoHelper();

    private TTVideoHelper() {
    }

    private Context context = null;

    public static TTVideoHelper getInstance() {
        return instance;
    }

    /**
     * Set by a show request and cleared when the load fails or the ad shows, completes, is
     * skipped, closes or errors, or when showVideo catches an exception.
     */
    private static boolean IsPlayerWantToShow = false;

    public void init(AppActivity activity) {
        // The application context is stored rather than the activity, so this field does not hold
        // the activity.
        context = activity.getApplicationContext();
        TTAdManagerHolder.init(context);
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
    }

    private static void _showVideo() {
        if (IsPlayerWantToShow) {
            return;
        }
        // Set before loading, so a second request queued on the UI thread returns at the check
        // above until a callback clears the flag.
        IsPlayerWantToShow = true;
        // Shows on whatever activity AppActivity.getInstance() returns at this moment.
        loadWithSdkInitialized(AppActivity.getInstance());
    }

    public static void loadWithSdkInitialized(Activity activity) {
        // 加载激励广告
        Log.i(TAG, TAG + " > SDK初始化");
        if (!isCanLoad()) {
            return;
        }
        // Recorded here so the load callback can show the ad on this activity.
        mWeakActivity = new WeakReference<Activity>(activity);
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(activity.getApplicationContext());
        // Asks for a portrait 1080 by 1920 creative; the result arrives in
        // mLoadRewardVideoAdListener.
        adNative.loadRewardVideoAd(new AdSlot.Builder()
                        .setCodeId(mCodeId)
                        .setImageAcceptedSize(1080, 1920)
                        .build(),
                mLoadRewardVideoAdListener);
    }

    protected static boolean isCanLoad() {
        // Always allows loading, so the check in loadWithSdkInitialized never stops a request.
        return true;
    }

    protected static boolean hasVideoAvailable() {
        // True only while an ad object is held; the load callback drops it right after showing,
        // and onInvalidate drops it on error or close.
        return mTTRewardVideoAd != null && mIsLoaded;
    }

    // --------------
    // -- private --
    // --------------
    private static void onInvalidate() {
        if (mTTRewardVideoAd != null) {
            mTTRewardVideoAd = null;
        }
    }

    /**
     * One listener shared by every load request.
     */
    private static TTAdNative.RewardVideoAdListener mLoadRewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            Log.i(TAG, TAG + " > 错误 : " + code);
            Log.e(TAG, "onError");
            Log.e(TAG, "message = " + message);
            onInvalidate();
            Log.e(TAG, "onVideoError");

            IsPlayerWantToShow =  false;
            JavaUtils.callbackJs(AdEvents.AD_ERROR, "{}");
        }

        /**
         * 视频广告素材加载到
         */
        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            Log.i(TAG, TAG + " > 加载激励视频广告");
            if (ad != null) {
                Log.i(TAG, "onRewardVideoAdLoad");
                // mIsLoaded is set here and never cleared, so hasVideoAvailable depends on
                // mTTRewardVideoAd alone after the first load.
                mIsLoaded = true;
                mTTRewardVideoAd = ad;
                //设置广告互动监听回调
                mTTRewardVideoAd.setRewardAdInteractionListener(mRewardAdInteractionListener);
                // Shows on the activity recorded by loadWithSdkInitialized.
                mTTRewardVideoAd.showRewardVideoAd(mWeakActivity.get());
                // Dropping the reference means each showVideo loads a new ad rather than reusing
                // one.
                mTTRewardVideoAd = null;

                JavaUtils.callbackJs(AdEvents.AD_LOADED, "{}");
            }
        }

        /**
         * 视频广告素材缓存到本地的回调
         */
        @Override
        public void onRewardVideoCached() {
            Log.i(TAG, TAG + " > 激励视频广告缓存成功");
            Log.i(TAG, "onRewardVideoCached");
        }
    };

    /**
     * Receives playback events for the shown ad; it is shared by every ad shown.
     */
    private static TTRewardVideoAd.RewardAdInteractionListener mRewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

        @Override
        public void onAdShow() {
            Log.i(TAG, TAG + " > 激励视频展示");

            // Cleared once the ad is on screen, so a new showVideo is accepted while this ad is
            // still playing.
            IsPlayerWantToShow =  false;
            JavaUtils.callbackJs(AdEvents.AD_SHOW, "{}");
        }

        @Override
        public void onAdVideoBarClick() {
            Log.i(TAG, TAG + " > 激励视频点击");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, TAG + " > 激励视频关闭");
            onInvalidate();
            Log.i(TAG, "onAdClose");

            IsPlayerWantToShow =  false;
            JavaUtils.callbackJs(AdEvents.AD_CLOSE, "{}");
        }

        //视频播放完成回调
        @Override
        public void onVideoComplete() {
            Log.i(TAG, TAG + " > 激励视频完成");
            Log.i(TAG, "onVideoComplete");

            IsPlayerWantToShow =  false;
            JavaUtils.callbackJs(AdEvents.VIDEO_COMPLETE, "{}");
        }

        @Override
        public void onVideoError() {
            Log.i(TAG, TAG + " > 激励视频错误");
            onInvalidate();
            Log.e(TAG, "onVideoError");

            IsPlayerWantToShow =  false;
            JavaUtils.callbackJs(AdEvents.AD_ERROR, "{}");
        }

        //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String error) {
            Log.i(TAG, "onRewardVerify");

            // Only a verified reward is reported; amount, name, code and error are not forwarded,
            // and the flag is left as it is.
            if (rewardVerify) {
                JavaUtils.callbackJs(AdEvents.REWARD_VERIFY, "{}");
            }
        }

        @Override
        public void onSkippedVideo() {
            Log.i(TAG, TAG + " > 激励视频跳过");
            Log.i(TAG, "onSkippedVideo");

            IsPlayerWantToShow =  false;
            JavaUtils.callbackJs(AdEvents.AD_SKIPPED, "{}");
        }

    };

    public static void showVideo() {
        Log.i(TAG, TAG + " > 显示广告");
        // The flag check and the ad load run on the UI thread; an exception is sent to JS as AD_ERROR.
        AppActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    _showVideo();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Cleared here so an exception does not block every later request.
                    IsPlayerWantToShow =  false;
                    JavaUtils.callbackJs(AdEvents.AD_ERROR, "{}");
                }
            }
        });
    }

}

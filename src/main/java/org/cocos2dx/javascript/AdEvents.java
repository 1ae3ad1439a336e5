/*
 * Ad lifecycle event names, each value equal to its constant's name. The tests expect these exact
 * strings as the event argument in the scripts sent to JavaScript.
 */
package org.cocos2dx.javascript;

public class AdEvents {
    public static final String AD_ERROR = "AD_ERROR";
    public static final String AD_LOADED = "AD_LOADED";
    public static final String AD_SHOW = "AD_SHOW";
    public static final String AD_CLOSE = "AD_CLOSE";
    public static final String VIDEO_COMPLETE = "VIDEO_COMPLETE";
    public static final String REWARD_VERIFY = "REWARD_VERIFY";
    public static final String AD_SKIPPED = "AD_SKIPPED";
}

/*
 * Stand-in for com.umeng.commonsdk.UMConfigure (Umeng analytics SDK), which is not served here.
 * Plain stand-in: it reports nothing and only remembers its settings and that it was initialised.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean isPreInit;
    public static boolean isInit;
    public static boolean logEnabled;
    public static String appKey;
    public static String channel;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        isPreInit = true;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        isInit = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}

package com.lansadex.lib_base.statistics

import android.content.Context
import android.content.pm.ApplicationInfo
import com.umeng.commonsdk.UMConfigure

/**
 * 友盟统计. init runs on every launch, before privacy consent, so it only sets the SDK's logging;
 * the SDK itself starts in BaseApplication.initUm once consent is given.
 */
object UmEventUtils {

    fun init(context: Context) {
        // Only debuggable builds get SDK logging.
        UMConfigure.setLogEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    }
}

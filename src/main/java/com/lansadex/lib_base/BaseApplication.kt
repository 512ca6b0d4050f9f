/*
 * Abstract Application base. In onCreate it stores itself in the companion, applies the subclass's
 * night mode and runs initNormalSdk, then runs initThirdSdk only if the stored PrivacyDialogIsShow
 * flag is true. initNormalSdk sets up ARouter, toast styling, logging, MMKV, the Retrofit client
 * with version headers and Umeng pre-init. initThirdSdk by default runs the full Umeng init.
 * Subclasses supply the HTTP host, channel, night mode and debug flag, and may override either
 * init step.
 */
package com.lansadex.lib_base

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.constants.SwitchConfig
import com.lansadex.lib_base.statistics.UmEventUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_net.RetrofitClient
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

/**
 * Description: 基类Application，提供一些通用的初始化
 */

abstract class BaseApplication : Application() {

    /**
     * Base URL passed to RetrofitClient.init.
     */
    abstract fun getHttpHost(): String

    /**
     * 获取友盟AppKey
     * @return
     */
    private fun getUmAppKey(): String {
        return MetaDataUtils.getMetaDataInApp("UMENG_APPKEY")
    }

    abstract fun getChannel(): String

    abstract fun getDayNightMode(): Int

    open fun initThirdSdk() {
        initUm()
    }

    open fun initNormalSdk() {
        if (appIsDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        ToastUtils.getDefaultMaker().setBgColor(Color.BLACK)
        ToastUtils.getDefaultMaker().setTextColor(Color.WHITE)
        LogUtils.getConfig().setLogSwitch(appIsDebug())

        SwitchConfig.currentChannel = getChannel()
        // Reads the companion application, so it relies on onCreate assigning it before calling
        // initNormalSdk.
        UMConfigure.preInit(application, getUmAppKey(), getChannel());

        MMKV.initialize(this)
        ARouter.init(this)
        // The lambda builds the header map; User-Agent is the package name, a slash and the
        // version name, e.g. com.app.x/2.1.0.
        RetrofitClient.init(this, getHttpHost()) {
            mutableMapOf(
                "User-Agent" to (packageName + "/" + getVersionName()),
                "AppVersionCode" to AppUtils.getAppVersionCode().toString(),
                "AppVersionName" to AppUtils.getAppVersionName()
            )
        }
        UmEventUtils.init(this)
    }

    fun initUm() {
        UMConfigure.setLogEnabled(appIsDebug());
        UMConfigure.init(
            this,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        );
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        AppCompatDelegate.setDefaultNightMode(getDayNightMode())
        initNormalSdk()
        // Checked after initNormalSdk, which has already called MMKV.initialize.
        if (MMKVUtils.get("PrivacyDialogIsShow", false)) //同意了隐私政策
            initThirdSdk()
    }

    /**
     * On API 33 and up it uses the PackageInfoFlags overload; any exception, including a null
     * versionName hitting !!, yields the fallback string.
     */
    private fun getVersionName(): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }.versionName!!
        } catch (e: Exception) {
            "unKnow Version"
        }
    }

    abstract fun appIsDebug(): Boolean

    companion object {
        /**
         * Null until onCreate runs; only this class can assign it.
         */
        var application: BaseApplication? = null
            private set
    }
}

/*
 * The getters delegate to AppUtils and SwitchConfig, so CHANNEL follows any later change to
 * SwitchConfig.currentChannel.
 */
package com.lansadex.lib_base.constants

import com.blankj.utilcode.util.AppUtils

/**
 * 当前运行应用的信息，每次访问时读取
 */
object AppConfigInfo {
    val APPLICATION_ID: String get() = AppUtils.getAppPackageName()

    val CHANNEL: String get() = SwitchConfig.currentChannel

    val VERSION_CODE: Int get() = AppUtils.getAppVersionCode()
}

/*
 * Keeps one mutable channel name; the five flags compare it by exact, case-sensitive match, so
 * "hw" sets none of them.
 */
package com.lansadex.lib_base.constants

/**
 * 当前渠道，名称与 SwitchKeyUtils.getMarketIndex 的市场名一致
 */
object SwitchConfig {
    var currentChannel: String = ""

    val isHuaWeiChannel get() = currentChannel == "HW"
    val isXiaoMiChannel get() = currentChannel == "XM"
    val isVivoChannel get() = currentChannel == "VIVO"
    val isOppoChannel get() = currentChannel == "OPPO"
    val isYybChannel get() = currentChannel == "YYB"
}

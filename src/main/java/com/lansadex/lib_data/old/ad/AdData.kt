package com.lansadex.lib_data.old.ad

/**
 * 广告配置，多个广告位 id 以逗号分隔
 */
data class AdData(
    val appId: String = "",
    val switch: Boolean = false,
    val bannerId: String = "",
    val splashId: String = "",
    val adChannel: Int = 0,
    val informationId: String = "",
    val rewardVideoId: String = "",
    val pocketBottomId: String = "",
    val rewardVideoNum: Int = 0,
    val rewardVideoNorm: Boolean = false,
    val interActionNewId: String = "",
    val memberVideoAdSwitch: Boolean = false
)

/*
 * The outer type and each inner entry's type are both plain Ints; every field has a default, so
 * absent JSON fields leave zero, empty strings or an empty list.
 */
package com.lansadex.lib_data.old.entity.keys

/**
 * 高级广告列表，type 为当前使用的广告类型
 */
data class AdvancedAdListEntity(
    val type: Int = 0,
    val list: List<AdvancedAd> = emptyList()
) {
    data class AdvancedAd(
        val type: Int = 0,
        val appId: String = "",
        val openScreenId: String = "",
        val bannerId: String = "",
        val newInsertHalfScreenId: String = "",
        val incentiveVideoId: String = "",
        val imformationID: String = ""
    )
}

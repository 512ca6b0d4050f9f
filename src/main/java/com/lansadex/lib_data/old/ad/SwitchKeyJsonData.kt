/*
 * Every property has a default, so a no-argument constructor exists and missing fields read as
 * those defaults; a null data means the response had no config section.
 */
package com.lansadex.lib_data.old.ad

/**
 * 开关配置接口返回；data 中除 ad 外各部分均为 JSON 字符串（公司邮箱、个性化开关为普通字符串），缺省为 null
 */
data class SwitchKeyJsonData(
    val code: Int = 0,
    val msg: String = "",
    val data: Data? = null
) {
    data class Data(
        val ad: AdData = AdData(),
        val adList: String? = null,
        val payAndMultiFun: String? = null,
        val otherConfig: String? = null,
        val mqServer: String? = null,
        val companyEmail: String? = null,
        val personalSwitch: String? = null,
        val payStyle: String? = null
    )
}

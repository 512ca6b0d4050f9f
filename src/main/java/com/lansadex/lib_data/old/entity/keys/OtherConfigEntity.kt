package com.lansadex.lib_data.old.entity.keys

/**
 * 各渠道的升级版本号与隐藏功能版本号，以及自定义字段
 */
data class OtherConfigEntity(
    val hw: Int = 0,
    val hwSwitch: Int = 0,
    val xiaomi: Int = 0,
    val xiaomiSwitch: Int = 0,
    val vivo: Int = 0,
    val vivoSwitch: Int = 0,
    val oppo: Int = 0,
    val oppoSwitch: Int = 0,
    val yyb: Int = 0,
    val yybSwitch: Int = 0,
    val customDataList: List<CustomDataEntity> = emptyList()
)

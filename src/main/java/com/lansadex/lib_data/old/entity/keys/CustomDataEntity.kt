/*
 * One string key-value pair, both defaulting to empty, as listed in
 * OtherConfigEntity.customDataList.
 */
package com.lansadex.lib_data.old.entity.keys

data class CustomDataEntity(
    val key: String = "",
    val value: String = ""
)

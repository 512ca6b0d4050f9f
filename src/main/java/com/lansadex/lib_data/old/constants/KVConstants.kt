/*
 * Holds one storage key prefix shared across modules as a compile-time constant.
 */
package com.lansadex.lib_data.old.constants

object KVConstants {
    // 功能点已免费使用次数的键前缀
    const val ALREADY_USE_COUNT = "ALREADY_USE_COUNT"
}

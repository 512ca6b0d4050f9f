/*
 * Carries the reply's idiom data; Gson maps each field from the JSON key of the same name.
 */
package com.galvivex.module_idiom_solitaire.bean

data class Result(
    val chengyu: String,
    val chuchu: String,
    val endstr: String,
    val grade: Int,
    val jieshi: String,
    val pinyin: String,
    val result: Int,
    val startstr: String,
    val tip: String
)

/*
 * Gson fills this from the reply's JSON, and only code 200 counts as success.
 */
package com.galvivex.module_idiom_solitaire.bean

data class IdiomBean(
    val code: Int,
    val msg: String,
    val result: Result
)

/*
 * Supplies the header name-value pairs to attach, asked once per request.
 */
package com.lansadex.lib_net

fun interface BuildHeadersListener {
    fun buildHeaders():MutableMap<String,String>
}

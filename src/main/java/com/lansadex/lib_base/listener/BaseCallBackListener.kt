/*
 * Generic result callback: onSuccess carries the typed result, onFailed a message string.
 */
package com.lansadex.lib_base.listener

interface BaseCallBackListener<T> {
    fun onSuccess(data: T)

    fun onFailed(msg: String)
}

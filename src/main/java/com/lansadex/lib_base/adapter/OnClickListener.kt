/*
 * Callback with no arguments, invoked when a click happens.
 */
package com.lansadex.lib_base.adapter

interface OnClickListener {
    fun onClick()
}

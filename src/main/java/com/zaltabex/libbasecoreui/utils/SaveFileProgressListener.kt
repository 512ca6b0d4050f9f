/*
 * Empty defaults let callers override only the `OnProgressListener` callbacks they need.
 */
package com.zaltabex.libbasecoreui.utils

abstract class SaveFileProgressListener: SaveFileUtils.OnProgressListener {
    override fun onProgressUpdate(percentage: Int) {

    }

    override fun onSuccess() {

    }

    override fun onFail() {

    }
}

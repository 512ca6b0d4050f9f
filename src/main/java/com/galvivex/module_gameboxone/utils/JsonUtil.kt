/*
 * Reads a whole file from assets into a UTF-8 string, returning null when the file cannot be
 * opened or read.
 */
package com.galvivex.module_gameboxone.utils

import android.content.Context
import java.io.IOException
import java.io.InputStream

class JsonUtil {
    companion object{
        /**
         * 从assets目录中，如果有子目录,fileName必须包含目录,读取资源文件
         */
        fun loadJsonFromAssets(context: Context,fileName: String?): String? {
            try {
                // fileName is a path relative to assets, including any subfolder; the !! throws on
                // null, which the IOException catch does not cover.
                val inputStream: InputStream = context.assets.open(fileName!!)
                val size: Int = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()

                return String(buffer, charset("UTF-8"))
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }
    }
}

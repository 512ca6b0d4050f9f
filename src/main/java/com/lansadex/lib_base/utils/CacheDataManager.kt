/*
 * Sums file lengths under the internal cache dir and, when present, the external one;
 * clearAllCache deletes their contents but keeps the dirs. Errors while sizing come back as a
 * failed Result.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.text.format.Formatter

/**
 * 应用缓存目录（内部与外部）的大小与清理
 */
object CacheDataManager {

    fun getTotalCacheSize(context: Context): Result<String> = runCatching {
        Formatter.formatFileSize(context, cacheDirs(context).sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } })
    }

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)
}

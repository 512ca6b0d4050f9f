/*
 * Forwards each OkHttp logging line to Logger at debug level, tagged OkHttp.
 */
package com.lansadex.lib_net

import com.orhanobut.logger.Logger
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 网络日志输出到 Logger
 */
class LoggingInterceptor : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.t("OkHttp").d(message)
    }
}

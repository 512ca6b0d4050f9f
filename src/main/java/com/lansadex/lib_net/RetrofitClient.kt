/*
 * Keeps one shared OkHttp client and hands out Retrofit builders that use it. init configures the
 * client with certificate pinning, 15-second timeouts, caller-supplied headers, full-body logging
 * and persistent cookies. Each init call replaces the stored client. build reads whichever client
 * is stored at that moment. If init has not run yet, build falls back to a plain default client
 * with none of that setup.
 */
package com.lansadex.lib_net

import android.content.Context
import android.text.TextUtils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {

    /**
     * Null until init runs; build checks it on every call.
     */
    private var okHttpClient: OkHttpClient? = null

    @JvmStatic
    fun init(context: Context, httpHost: String,buildHeadersListener: BuildHeadersListener) {
        val logging = HttpLoggingInterceptor(LoggingInterceptor())
        logging.level =HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
        // Pinning is skipped for an empty host or one starting with "xxxx". When it is set, TLS
        // connections to that host fail unless the server's chain contains a certificate matching
        // the pinned hash.
        if (!TextUtils.isEmpty(httpHost) && !httpHost.startsWith("xxxx")) {
           val certificatePinner = CertificatePinner.Builder()
                .add(httpHost, "sha256/iogSppWogy2n+DRiZNdKgF17+EZ/4iMJMn/TBan+IYQ")
                .build()
            builder.certificatePinner(certificatePinner)
        }
        // The header interceptor is added before the logging one, so logged requests already
        // include the added headers. Cookies are stored through SharedPreferences, so they persist
        // across app restarts.
        okHttpClient = builder.readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(object:HttpHeaderInterceptor(){
                override fun buildHeaders(): MutableMap<String, String> {
                    return   buildHeadersListener.buildHeaders()
                }
            })
            .addInterceptor(logging)
            .cookieJar(
                PersistentCookieJar(
                    SetCookieCache(),
                    SharedPrefsCookiePersistor(context)
                )
            )
            .build()
    }


    /**
     * Returns a builder so callers can add adapters or converters before calling build(). The
     * client is captured now, so a builder made before init keeps the default client.
     */
    fun build(baseUrl: String): Retrofit.Builder {
        return Retrofit.Builder()
            .client(okHttpClient ?: OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)

    }

}

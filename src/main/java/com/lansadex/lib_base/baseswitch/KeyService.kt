/*
 * Retrofit interface for remote configuration. Both getKeys overloads query app/config with
 * package name, channel markets and version code, and the second also sends dev; getSecretKeys
 * reads api/variable-list as a raw body. Relative paths resolve against the base URL of whichever
 * Retrofit instance creates it.
 */
package com.lansadex.lib_base.baseswitch

import com.lansadex.lib_data.old.ad.SwitchKeyJsonData
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface KeyService {

    @GET(ASE_CONFIG)
    suspend fun getKeys(
        @Query("pkg_name") appId: String,
        @Query("markets") markets: String,
        @Query("version_code") versioncode: String
    ): SwitchKeyJsonData

    @GET(ASE_CONFIG)
    suspend fun getKeys(
        @Query("pkg_name") appId: String,
        @Query("markets") markets: String,
        @Query("version_code") versioncode: String,
        @Query("dev") dev: String
    ): SwitchKeyJsonData

    @GET("api/variable-list")
    suspend fun getSecretKeys(
        @Query("app_id") appId: String,
        @Query("timestamp") timestamp: Long,
        @Query("nonce") nonce: String
    ): ResponseBody

    companion object {
        private const val ASE_CONFIG = "app/config"
    }
}

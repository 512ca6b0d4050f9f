/*
 * Builds a fresh Retrofit client for the switch base URL on each call and fetches the switch
 * config, sending versionCode as a decimal string.
 */
package com.lansadex.lib_base.baseswitch

import com.lansadex.lib_data.old.ad.SwitchKeyJsonData
import com.lansadex.lib_net.RetrofitClient

object SwitchRequest {

    suspend fun getSwitchKey(appId: String, chnnal: String, versionCode: Int): SwitchKeyJsonData {
        return RetrofitClient.build(SwitchNetConstants.BASE_SWITCH_KEY_URL).build()
            .create(KeyService::class.java)
            .getKeys(appId, chnnal, versionCode.toString())
    }
}

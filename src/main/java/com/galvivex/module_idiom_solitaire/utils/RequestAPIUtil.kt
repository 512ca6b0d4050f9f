package com.galvivex.module_idiom_solitaire.utils

import androidx.lifecycle.LifecycleCoroutineScope
import com.galvivex.module_idiom_solitaire.bean.IdiomBean
import com.galvivex.module_idiom_solitaire.listenner.IRequestDataListener
import com.lansadex.lib_net.RetrofitClient
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class RequestAPIUtil {
    companion object {
        private val BASE_URL = System.getProperty("idiom.api.url", "https://apis.tianapi.com/")
        private const val KEY = "YOUR_TIANAPI_KEY"
        /**
         * Built once when the companion is first used and shared by every request.
         */
        private val client: Retrofit = RetrofitClient.build(BASE_URL).build()
        private val api: IdiomRequestService = client.create(IdiomRequestService::class.java)

        /**
         * 获取成语接龙
         * @param word String 要接龙的汉字
         * @param userid String 用户id
         */
        fun getRequestData(
            lifecycleCoroutineScope: LifecycleCoroutineScope,
            word: String,
            userid: String,
            listener: IRequestDataListener
        ) {
            // The network call runs on IO and is cancelled with the lifecycle scope, so no
            // callback arrives after it ends. A failed request or parse goes to onFail on Main.
            val onError = CoroutineExceptionHandler { _, _ -> lifecycleCoroutineScope.launch { listener.onFail() } }
            lifecycleCoroutineScope.launch(Dispatchers.IO + onError) {
                // use closes the response body even when parsing throws.
                api.getIdiomSolitaireUrl(KEY, word, userid).use {
                    val strResponse: String = it.string()
                    val idiomBean = Gson().fromJson(strResponse, IdiomBean::class.java)
                    // Any code other than 200 goes to onFail.
                    if (idiomBean.code == 200) {
                        // Switch back to Main so listeners can touch views directly.
                        withContext(Dispatchers.Main) {
                            listener.onSuccess(idiomBean)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            listener.onFail()
                        }
                    }
                }
            }
        }

    }
}

package com.galvivex.module_idiom_solitaire.utils

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * @param word String 要接龙的汉字
 * @param userid String 用户id
 */
interface IdiomRequestService {
    /**
     * Path is resolved against the base URL, so it has no leading slash.
     */
    @GET("chengyujielong/index")
    suspend fun getIdiomSolitaireUrl(
        @Query("key") key: String,
        @Query("word") word: String,
        @Query("userid") userid: String
    ): ResponseBody
}

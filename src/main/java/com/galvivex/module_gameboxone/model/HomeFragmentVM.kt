/*
 * Loads a game list over Retrofit, decrypts and parses it, then regroups it into category lists
 * and four recommendation lists. getUrlData shows a wait dialog and fetches on the IO dispatcher.
 * initData then fills the lateinit fields before the listener is called on Main. Callers must wait
 * for onSuccess before reading those fields.
 */
package com.galvivex.module_gameboxone.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.galvivex.module_gameboxone.bean.GameBean
import com.galvivex.module_gameboxone.listenner.IRequestHomeDataListener
import com.lansadex.lib_base.BaseUrlService
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.viewmodel.BaseViewModel
import com.lansadex.lib_net.RetrofitClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class HomeFragmentVM : BaseViewModel() {
    /**
     * Base URL comes from the system property, or the given default when the property is unset.
     */
    private val baseUrl = System.getProperty("gamebox.assets.url", "https://assets.example/")
    private val client: Retrofit = RetrofitClient.build(baseUrl).build()

    /**
     * Every lateinit field stays unset until a fetch succeeds, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gameData: List<GameBean>
    lateinit var gameOneBeanTypes: List<GameBean>
    lateinit var gameTypes: HashSet<String>
    lateinit var gameTypeBeans: HashMap<String, List<GameBean>>
    lateinit var dayUpdateList: List<GameBean> // 每日更新
    lateinit var hotList: List<GameBean> // 热门游戏
    lateinit var goodList: List<GameBean> // 精品游戏
    lateinit var collectionList: List<GameBean> // 收藏游戏

    fun getUrlData(activity: FragmentActivity, listener: IRequestHomeDataListener) {
        val service = client.create(BaseUrlService::class.java)
        val waitDialog = WaitDialog.build().show()
        // A failed request, decryption or parse closes the dialog and goes to onFail on Main.
        val onError = CoroutineExceptionHandler { _, _ ->
            activity.lifecycleScope.launch { waitDialog.doDismiss(); listener.onFail() }
        }
        // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO + onError) {
            // use closes the response body once it has been read.
            service.getUrl("apps/games/游戏专题_en.json").use {
                // Only an exact length of 0 is treated as failure, so a body of unknown length
                // (-1) is still parsed.
                if (it.contentLength() != 0L) {
                    val json = decrypt(it.string())
                    gameData =
                        Gson().fromJson(json, object : TypeToken<List<GameBean>>() {}.type)
                    // Runs before the switch to Main, so the listener always sees fully built
                    // lists.
                    initData()
                    withContext(Dispatchers.Main) {
                        waitDialog.doDismiss()
                        listener.onSuccess(gameData)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        waitDialog.doDismiss()
                        listener.onFail()
                    }
                }
            }
        }
    }

    private fun initData() {
        gameOneBeanTypes = ArrayList()
        gameTypes = HashSet()
        gameTypeBeans = HashMap()
        dayUpdateList = ArrayList()
        hotList = ArrayList()
        goodList = ArrayList()
        collectionList = ArrayList()
        var groupId = ""

        val games: MutableList<GameBean> = ArrayList()
        // A new id starts a new group, and a repeated id joins whichever group is currently open.
        // For ids A,A,B,C,C this gives gameTypeBeans {A:2, B:1, C:2} and gameOneBeanTypes [first
        // A, B, first C].
        for (i in gameData.indices) {

            // 填充游戏分类列表数据
            if (gameTypes.add(gameData[i].id)) {
                (gameOneBeanTypes as ArrayList<GameBean>).add(gameData[i])
                if (games.isNotEmpty()) {
                    // The group is copied because games is cleared and reused for the next group.
                    val newList: MutableList<GameBean> = ArrayList(games)
                    gameTypeBeans[groupId] = newList
                }
                groupId = gameData[i].id
                games.clear()
            }
            games.add(gameData[i])
            // The last group has no later id to flush it, so it is stored here.
            if (i == gameData.size - 1) {
                val newList = ArrayList(games)
                gameTypeBeans[groupId] = newList
            }

            // 填充推荐分类列表数据
            when (i % 4) {
                0 -> (dayUpdateList as ArrayList<GameBean>).add(gameData[i])
                1 -> (hotList as ArrayList<GameBean>).add(gameData[i])
                2 -> (goodList as ArrayList<GameBean>).add(gameData[i])
                3 -> (collectionList as ArrayList<GameBean>).add(gameData[i])
            }
        }
    }


}

/*
 * Fetches remote switch settings and turns them into locally stored flags and ad slot IDs, then
 * answers queries about them for the rest of the app. getSwitchKey is the only entry point that
 * fetches: on success each present part of the response goes to its handler, and on failure or
 * missing data initDefaultSwitchKey writes fallback values. Most handlers persist through
 * MMKVUtils under fixed keys, and the matching getters read those keys back with defaults. The
 * update flag, the function-hiding flag and the selected advanced ad live only in memory, so they
 * keep their initial values in each process until getSwitchKey has run.
 */
package com.lansadex.lib_base.baseswitch

import android.os.Parcelable
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.constants.SwitchConfig
import com.lansadex.lib_base.listener.BaseCallBackListener
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_data.old.ad.AdData
import com.lansadex.lib_data.old.entity.keys.AdvancedAdListEntity
import com.lansadex.lib_data.old.entity.keys.CustomDataEntity
import com.lansadex.lib_data.old.entity.keys.OtherConfigEntity
import com.lansadex.lib_data.old.entity.keys.PayAndMultiFunEntity
import com.orhanobut.logger.Logger
import org.json.JSONException
import org.json.JSONObject

object SwitchKeyUtils {

    /**
     * Memory-only state filled by handlerOtherConfig and getAdvancedAd; the update and function
     * flags are reset by initDefaultSwitchKey and by the catch in handlerOtherConfig, while
     * advancedAd keeps its last value.
     */
    private var isAppUpdate = false
    private var showFunction: Boolean = true
    /**
     * Once set, this overrides the stored app ID and the splash, banner, interaction, reward video
     * and flow slot getters; it starts null and nothing here clears it.
     */
    private var advancedAd: AdvancedAdListEntity.AdvancedAd? = null

    /**
     * 将渠道转为市场序号
     */
    fun getMarketIndex(chnnel: String): String {
        // Returns the key of the first map entry whose code contains the channel, or empty when
        // none does; e.g. "OPPO" gives "4". HashMap iteration does not follow insertion order, so
        // a channel contained in several codes matches whichever entry is visited first.
        var marketIndex = ""
        val marketMap: MutableMap<String, String> = HashMap()
        marketMap["1"] = "HW"
        marketMap["2"] = "VIVO"
        marketMap["3"] = "XM"
        marketMap["4"] = "OPPO"
        marketMap["5"] = "YYB"
        marketMap["6"] = "BD"
        marketMap["7"] = "WDJ"
        marketMap["8"] = "RY"
        marketMap["9"] = "FF360"
        marketMap["10"] = "MZ"
        marketMap["100"] = ""
        for ((key, value) in marketMap) {
            if (value.contains(chnnel.toString())) {
                marketIndex = key
                break
            }
        }
        return marketIndex
    }

    /**
     * 更新开关key
     */
    suspend fun getSwitchKey(baseCallBackListener: BaseCallBackListener<String?>?) {
        // runCatching only wraps the request; exceptions thrown later inside onSuccess, such as
        // from a handler, are not caught here and reach the caller.
        runCatching {
            SwitchRequest.getSwitchKey(
                AppConfigInfo.APPLICATION_ID,
                getMarketIndex(AppConfigInfo.CHANNEL),
                AppConfigInfo.VERSION_CODE
            )
        }.onFailure {
            initDefaultSwitchKey()
            Logger.e("获取key失败:$it")
            baseCallBackListener?.onFailed("开关获取失败")
        }.onSuccess {
            // Every part present in data is stored before the success callback fires.
            val data = it.data
            if (null != data){
                // The ad part is passed without a null check, unlike the parts below, which are
                // skipped when absent and so keep their previously stored values.
                handlerAdConfig(data.ad)
                data.adList?.let { handlerAdSwitchListConfig(it) }
                data.payAndMultiFun?.let { handlerPayAndMultiFun(it) }
                data.otherConfig?.let { handlerOtherConfig(it) }
                data.mqServer?.let { handlerMqServerUrl(it) }
                data.companyEmail?.let { handlerCompanyEmail(it) }
                data.personalSwitch?.let { handlerPersonalSwitch(it) }
                data.payStyle?.let { handlerPaystyleSwitch(it) }
                baseCallBackListener?.onSuccess("开关获取成功")
            }

            // Exclusive with the branch above, so exactly one of the two callbacks fires after a
            // successful request.
            if (it.data == null) {
                initDefaultSwitchKey()
                Logger.e("数据为空")
                Logger.d(it)
                baseCallBackListener?.onFailed("开关获取失败")
            }
            // Logged in both branches.
            Logger.d(it.msg)
        }
    }

    // 处理广告列表开关 - 广告列表开关本地保存
    private fun handlerAdSwitchListConfig(adList: String) {
        // 保存服务端的广告列表数据
        MMKVUtils.save("KEY_ADVANCED_LIST", adList)
        // 找到当前需要的广告类型
        try {
            // The raw list is already saved above, so a parse failure still leaves it stored;
            // advancedAd then keeps whatever it held before.
            getAdvancedAd(adList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getAdType(): Int {
        // 0 when no advanced ad has been selected in this process.
        return advancedAd?.type ?: 0
    }

    // 根据广告类型获取对应的广告
    private fun getAdvancedAd(adList: String) {
        // Picks the first list entry whose type equals the top-level type; if none matches,
        // advancedAd is left unchanged rather than cleared.
        val advancedAdListEntity = GsonUtils.fromJson(adList, AdvancedAdListEntity::class.java)
        for (index in 0 until advancedAdListEntity.list.size) {
            val ad = advancedAdListEntity.list[index]
            if (ad.type == advancedAdListEntity.type) {
                advancedAd = ad
                break
            }
        }

        // Label used only for the log line below.
        val type =
                if (advancedAdListEntity.type == 0) "穿山甲" else if (advancedAdListEntity.type == 1) "Gromore" else if (advancedAdListEntity.type == 2) "快手" else if (advancedAdListEntity.type == 3) "广点通" else if (advancedAdListEntity.type == 4) "极光" else ""
        Logger.d(
                """
            高级广告配置: 广告类型>>$type
            广告位>>$advancedAd
            """.trimIndent()
        )
    }

    /**
     * 初始化开关key
     */
    private fun initDefaultSwitchKey() {
        // 默认PAY开关为true
        savePayValue(true)
        //保存免费使用次数
        handlerMultiFunFreeTime(null)
        // 客服链接
        handlerMqServerUrl("")
        // 默认广告开关为false
        saveAdSwitch(false)
        // 广告的appId
        saveAppId("")
        // 开屏广告位
        saveSplashId("")
        // 横幅广告位
        saveBannerId("")
        // 插屏广告
        saveInteractionId("")
        // 视频广告
        saveRewardVideoId("")
        // 信息流广告
        saveFlowId("")
        // draw广告
        saveDrawId("")
        // 默认显示指定功能
        showFunction = true
        // Fallbacks after a failed fetch: pay on, ads off, empty slot IDs, email and custom list,
        // and no multi-function data; advancedAd, the personal switch and the pay style are not
        // touched.
        isAppUpdate = false
        // 自定义字段值
        saveCustomValue(ArrayList())
        // 默认公司邮箱
        handlerCompanyEmail("")
    }

    /**
     * 处理支付开关和多功能点免费次数
     */
    private fun handlerPayAndMultiFun(data: String) {
        try {
            val versionCode = AppConfigInfo.VERSION_CODE
            // Pay is turned off only when the app's version code equals the value configured for
            // the current channel. Example: version 120 with 120 configured gives false, 119
            // configured gives true. Channels not listed compare against 0.
            val payAndMultiFunEntity = GsonUtils.fromJson(data, PayAndMultiFunEntity::class.java)
            // 当前版本号等于当前渠道配置的版本号时, 关闭支付
            savePayValue(
                versionCode != (if (SwitchConfig.isHuaWeiChannel) payAndMultiFunEntity.huaweipay else if (SwitchConfig.isXiaoMiChannel) payAndMultiFunEntity.xiaomipay else if (SwitchConfig.isVivoChannel) payAndMultiFunEntity.vivopay else if (SwitchConfig.isOppoChannel) payAndMultiFunEntity.oppopay else if (SwitchConfig.isYybChannel) payAndMultiFunEntity.yybpay else 0)
            )
            // 多功能点的可使用次数
            handlerMultiFunFreeTime(payAndMultiFunEntity)
        } catch (e: Exception) {
            // On a parse failure pay falls back to enabled and the multi-function data is not
            // saved, so the earlier stored value remains.
            savePayValue(true)
            Logger.d("支付开关异常：" + e.message)
        }
        // Reads the value back from storage, so this shows what getters will actually see.
        Logger.d("当前渠道：${SwitchConfig.currentChannel}---->付费开关：${getPayStatus()}")
    }

    /**
     * 获取支付开关状态
     */
    fun getPayStatus(): Boolean {
        // Defaults to true when nothing has been saved.
        return MMKVUtils.get("KEY_HUAWEI_PAY", true)
    }

    /**
     * 保存华为pay开关值
     */
    private fun savePayValue(status: Boolean) {
        MMKVUtils.save("KEY_HUAWEI_PAY", status)
    }

    /**
     * 保存指定功能的免费使用次数
     */

    private fun handlerMultiFunFreeTime(data: PayAndMultiFunEntity?) {
        try {
            // The cast throws if the entity is not Parcelable; the catch below then skips saving.
            MMKVUtils.save("KEY_MULTI_FUN_DATA", data as Parcelable?)
            Logger.d("多功能点免费次数配置：$data")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取指定功能点的免费次数
     */
    fun getFunFreeTime(funPosition: Int): Int {
        // Positions 1 to 5 map to the five counters; any other position, or any exception while
        // reading, yields 0.
        try {
            val multiFunData: PayAndMultiFunEntity =
                MMKVUtils.get("KEY_MULTI_FUN_DATA", PayAndMultiFunEntity::class.java)
            Logger.d("本地多功能点免费次数配置：$multiFunData")
            return when (funPosition) {
                1 -> multiFunData.function1Times
                2 -> multiFunData.function2Times
                3 -> multiFunData.function3Times
                4 -> multiFunData.function4Times
                5 -> multiFunData.function5Times
                else -> 0
            }
        } catch (ignored: Exception) {

        }
        return 0
    }


    // 是否启用个性化广告管理
    fun getPersonalSwitch(): Boolean {
        // Returns true on every call without reading the stored personal switch.
        return true
    }


    // 处理客服链接，MQ链接
    private fun handlerMqServerUrl(appFuncVal: String) {
        try {
            // Expects a JSON object holding an "MQ" string; malformed JSON or a missing key takes
            // the catch path and stores an empty link.
            val strUrl = JSONObject(appFuncVal).getString("MQ")
            Logger.d("当前配置的客服链接：$strUrl")
            MMKVUtils.save("KEY_MQ_SERVER_URL", strUrl)
        } catch (e: JSONException) {
            e.printStackTrace()
            Logger.d("当前配置的客服链接为空")
            MMKVUtils.save("KEY_MQ_SERVER_URL", "")
        }
    }

    /**
     * 获取保存的客服链接
     */
    fun getMQServerUrl(): String {
        return MMKVUtils.get("KEY_MQ_SERVER_URL", "")
    }

    // 保存公司邮箱地址
    private fun handlerCompanyEmail(appFuncVal: String) {
        Logger.d("当前配置的联系邮箱: $appFuncVal")
        // 保存当前邮箱
        MMKVUtils.save("KEY_COMPANY_EMAIL", appFuncVal)
    }

    fun getCompanyEmail(): String {
        return MMKVUtils.get("KEY_COMPANY_EMAIL", "")
    }

    // 处理个性化广告管理开关
    private fun handlerPersonalSwitch(appFuncVal: String) {
        // Only the value 1 enables the switch; non-numeric text makes toInt throw
        // NumberFormatException, which is not caught here.
        Logger.d("显示个性化广告管理: " + (appFuncVal.toInt() == 1))
        // 保存当前个性化开关设置
        MMKVUtils.save("KEY_PERSONAL_SWITCH", appFuncVal.toInt() == 1)
    }

    // 处理支付方式开关
    private fun handlerPaystyleSwitch(paysStyle: String) {
        Logger.d("支付方式: $paysStyle")
        try {
            // type 支付类型
            val type = JSONObject(paysStyle).getInt("type")
            Logger.d("当前配置的支付方式：$type")
            savePaysStyleType(type)
        } catch (e: JSONException) {
            Logger.e("支付方式获取失败：" + e.message)
            savePaysStyleType(1)
        }
    }

    // 保存支付方式
    private fun savePaysStyleType(paysStyleType: Int) {
        MMKVUtils.save("KEY_PAYSTYLE", paysStyleType)
    }

    /**
     * 获取支付方式，默认为1
     */
    fun getWechatPayType(): Int {
        // Returns 1 when nothing has been saved.
        return MMKVUtils.get("KEY_PAYSTYLE", 1)
    }

    //处理广告配置
    private fun handlerAdConfig(data: AdData) {
        val versionCode = AppConfigInfo.VERSION_CODE
        // Logged before the saves below, so the ad switch shown is the previously stored one.
        Logger.d("是否显示广告：" + getAdSwitch() + "当前APP版本：" + versionCode + "渠道：" + SwitchConfig.currentChannel)
        // trim with it <= ' ' strips spaces and control characters from both ends of each ID.
        saveAppId(data.appId.trim { it <= ' ' })
        saveAdSwitch(data.switch)
        saveBannerId(data.bannerId.trim { it <= ' ' })
        saveSplashId(data.splashId.trim { it <= ' ' })
        saveAdChannel(data.adChannel)
        saveFlowId(data.informationId.trim { it <= ' ' })
        saveRewardVideoId(data.rewardVideoId.trim{it <= ' '})
        savePocketBottomId(data.pocketBottomId.trim{it <= ' '})
        saveRewardVideoNum(data.rewardVideoNum)
        saveRewardVideoNorm(data.rewardVideoNorm)
        // The new interaction ID is stored under the plain interaction key, not the key that
        // getInteractionId checks first.
        saveInteractionId(data.interActionNewId.trim {it <= ' '})
        saveMemberVideoAdSwitch(data.memberVideoAdSwitch)
    }

    /**
     * 保存底部信息流广告位id
     */
    private fun savePocketBottomId(pocketBottomId: String){
        MMKVUtils.save("KEY_AD_POCKET_BOTTOM_ID", pocketBottomId)
    }

    private fun saveMemberVideoAdSwitch(status: Boolean){
        MMKVUtils.save("KEY_AD_MEMBERVIDEO_SWITCH", status)
    }

    /**
     * 保存激励视频广告次数
     */
    private fun saveRewardVideoNum(num: Int){
        MMKVUtils.save("KEY_AD_REWARD_VIDEO_NUMs", num)
    }

    /**
     * 保存激励视频norm开关
     */
    private fun saveRewardVideoNorm(status: Boolean){
        MMKVUtils.save("KEY_AD_REWARDVIDEO_NORM", status)
    }

    /**
     * 保存广告提供的渠道值
     */
    private fun saveAdChannel(adChannel: Int) {
        MMKVUtils.save("KEY_AD_CHANNEL", adChannel)
    }

    //保存广告开关结果
    private fun saveAdSwitch(adSwitch: Boolean) {
        MMKVUtils.save("KEY_AD_SWITCH", adSwitch)
    }

    //获取广告开关
    fun getAdSwitch(): Boolean {
        // Ads count as on only when the stored flag (default true) is set and an app ID exists;
        // e.g. flag true with no app ID returns false.
        return MMKVUtils.get("KEY_AD_SWITCH", true) && getAdAppId().length > 0
    }

    //保存appid
    private fun saveAppId(adAppId: String) {
        MMKVUtils.save("KEY_AD_APP_ID", adAppId)
    }

    //获取广告的appid
    fun getAdAppId(): String {
        // Falls back to the stored ID when there is no advanced ad or its appId is null.
        return advancedAd?.appId ?: MMKVUtils.get("KEY_AD_APP_ID", "")
    }

    //保存开屏广告位
    private fun saveSplashId(splashId: String) {
        MMKVUtils.save("KEY_AD_SPLASH_ID", splashId)
    }

    //获取开屏广告位
    fun getSplashId(): String {
        return advancedAd?.openScreenId ?: MMKVUtils.get("KEY_AD_SPLASH_ID", "")
    }

    //保存横幅广告位id
    private fun saveBannerId(ids: String) {
        MMKVUtils.save("KEY_AD_BANNER_ID", ids)
    }

    //获取横幅广告位
    fun getAllBannerId(): List<String> {
        return getAllAdIdByKey("KEY_AD_BANNER_ID")
    }

    // 获取指定位置的bannerId位
    fun getBannerId(position: Int): String {
        // With an advanced ad present its banner list is used even if that yields an empty string;
        // storage is read only when advancedAd is null.
        return advancedAd?.let {
            getSplitIdByPosition(it.bannerId, position)
        } ?: getAdIdByPosition("KEY_AD_BANNER_ID", position)
    }

    //保存插屏广告位
    private fun saveInteractionId(ids: String) {
        MMKVUtils.save("KEY_AD_INTERACTION_ID", ids)
    }

    fun getAllInteractionId(): List<String> {
        return getAllAdIdByKey("KEY_AD_INTERACTION_ID")
    }

    fun getInteractionId(position: Int): String {
        // Without an advanced ad the new-interaction key is tried first and the plain interaction
        // key only when that gives empty; this object never writes the new-interaction key.
        advancedAd?.let {
            return getSplitIdByPosition(it.newInsertHalfScreenId, position)
        } ?: run {
            val newInteractionAdId = getAdIdByPosition("KEY_AD_NEW_INTERACTION_ID", position)
            return if (TextUtils.isEmpty(newInteractionAdId)) {
                getAdIdByPosition("KEY_AD_INTERACTION_ID", position)
            } else {
                newInteractionAdId
            }
        }
    }

    //保存视频广告位
    private fun saveRewardVideoId(ids: String) {
        MMKVUtils.save("KEY_AD_REWARD_VIDEO_ID", ids)
    }

    fun getAllRewardVideoId(): List<String> {
        return getAllAdIdByKey("KEY_AD_REWARD_VIDEO_ID")
    }

    fun getRewardVideoId(position: Int): String {
        return advancedAd?.let {
            getSplitIdByPosition(it.incentiveVideoId, position)
        } ?: getAdIdByPosition("KEY_AD_REWARD_VIDEO_ID", position)
    }

    //保存信息流广告位
    private fun saveFlowId(ids: String) {
        MMKVUtils.save("KEY_AD_FLOW_ID", ids)
    }

    //获取信息流广告位
    fun getFlowId(position: Int): String {
        return advancedAd?.let {
            getSplitIdByPosition(it.imformationID, position)
        } ?: getAdIdByPosition("KEY_AD_FLOW_ID", position)
    }

    //保存draw广告位
    private fun saveDrawId(ids: String) {
        MMKVUtils.save("KEY_AD_DRAW_ID", ids)
    }

    //获取draw广告位
    fun getDrawId(position: Int): String {
        // Draw IDs have no advanced-ad override and come only from storage.
        return getAdIdByPosition("KEY_AD_DRAW_ID", position)
    }

    /**
     * 获取指定类型广告ID
     * @param key 关键字
     * @param position 取值范围为从0 ~ n-1
     * @return 广告id，超出范围时返回第一个
     */
    private fun getAdIdByPosition(key: String, position: Int): String {
        // Negative positions give an empty string before storage is read.
        if (position < 0) return ""
        try {
            //以,符号分割，并返回指定key的内容
            val storedIds = MMKVUtils.get(key, "")

            if (TextUtils.isEmpty(storedIds)) {
                return ""
            }

            // Splits on both the ASCII and the full-width comma and drops trailing empty pieces.
            // Example: "a, b,c," becomes ["a", " b", "c"]; position 1 returns "b" after trimming,
            // position 5 falls back to "a".
            val adStrList = storedIds.split("[,，]".toRegex()).dropLastWhile { it.isEmpty() }

            if (adStrList.isEmpty()) {
                return ""
            }

            return if (position < adStrList.size) {
                // Logs the untrimmed piece; the returned value is trimmed.
                Logger.d("当前需要获取的id类型为：$key  获取到的id：${adStrList[position]} position=$position")
                adStrList[position].trim { it <= ' ' }
            } else {
                adStrList[0].trim { it <= ' ' }
            }

        } catch (ignored: Exception) {
        }

        return ""
    }

    /**
     * 通过逗号分割广告id，返回指定position位的id
     * @param adData 广告数据
     * @param position 位置
     * @return 广告id
     */
    private fun getSplitIdByPosition(adData: String, position: Int): String {
        // Same splitting, fallback and trimming rules as getAdIdByPosition, applied to the given
        // text instead of a stored key.
        if (position < 0) return ""
        try {

            if (TextUtils.isEmpty(adData)) return ""

            val adStrList = adData.split("[,，]".toRegex()).dropLastWhile { it.isEmpty() }

            if (adStrList.isEmpty()) return ""

            return if (position < adStrList.size) {
                Logger.d(" 获取到的id：${adStrList[position]} position=$position")
                adStrList[position].trim { it <= ' ' }
            } else {
                adStrList[0].trim { it <= ' ' }
            }

        } catch (ignored: Exception) {
        }

        return ""
    }

    /**
     * 获取所有的广告id
     * @param keyName 关键字
     * @return 广告id列表
     */
    private fun getAllAdIdByKey(keyName: String): List<String> {
        try {
            //以,符号分割，并返回指定key的内容
            val storedIds = MMKVUtils.get(keyName, "")
            // Unlike the single-position getters, the entries are returned untrimmed, so " b"
            // keeps its leading space.
            return if (TextUtils.isEmpty(storedIds)) {
                ArrayList()
            } else storedIds.split("[,，]".toRegex()).dropLastWhile { it.isEmpty() }
        } catch (e: Exception) {
        }

        return ArrayList()
    }


    // 处理其它配置
    private fun handlerOtherConfig(data: String) {
        try {
            var channelVersion = 0
            var channelSwitch = 0
            val versionCode = AppConfigInfo.VERSION_CODE
            // Channels not listed leave both values at 0, so the update flag is false for any
            // non-negative version and the function stays shown unless the version code is 0.
            val otherConfigEntity = GsonUtils.fromJson(data, OtherConfigEntity::class.java)
            if (SwitchConfig.isHuaWeiChannel) {
                channelVersion = otherConfigEntity.hw
                channelSwitch = otherConfigEntity.hwSwitch
            } else if (SwitchConfig.isXiaoMiChannel) {
                channelVersion = otherConfigEntity.xiaomi
                channelSwitch = otherConfigEntity.xiaomiSwitch
            } else if (SwitchConfig.isVivoChannel) {
                channelVersion = otherConfigEntity.vivo
                channelSwitch = otherConfigEntity.vivoSwitch
            } else if (SwitchConfig.isOppoChannel) {
                channelVersion = otherConfigEntity.oppo
                channelSwitch = otherConfigEntity.oppoSwitch
            } else if (SwitchConfig.isYybChannel) {
                channelVersion = otherConfigEntity.yyb
                channelSwitch = otherConfigEntity.yybSwitch
            }

            // 服务端配置的版本比当前版本高，则认为APP有更新 true
            isAppUpdate = versionCode < channelVersion
            Logger.d("是否提示升级：" + isAppUpdate + "服务端版本：" + channelVersion + "当前APP版本：" + versionCode)

            // 当前版本等于服务端配置的版本时隐藏指定功能
            showFunction = versionCode != channelSwitch
            Logger.d("是否提示显示指定功能：" + showFunction + "服务端版本：" + channelSwitch + "当前APP版本：" + versionCode)

            // 将自定义值都保存下来
            val customDataEntityList = otherConfigEntity.customDataList
            saveCustomValue(customDataEntityList)
        } catch (e: Exception) {
            // On failure both flags return to their defaults and the custom list is not saved,
            // keeping the earlier stored list.
            isAppUpdate = false
            showFunction = true
            e.printStackTrace()
        }
    }

    /**
     * 获取服务端开关radio值，是否提示APP更新
     *
     * @return true: 提示, false: 不提示
     */
    fun getAppUpdateStatus(): Boolean {
        // Memory-only value, false until handlerOtherConfig succeeds in this process.
        return isAppUpdate
    }

    /**
     * 获取服务端开关的radio值, 是否隐藏指定的对应功能
     */
    fun getHideFunctionStatus(): Boolean {
        // Inverted so that true means hide.
        return !showFunction
    }

    // 保存自定义数据集合值
    private fun saveCustomValue(customDataEntityList: List<CustomDataEntity>) {
        MMKVUtils.saveList(
            "KEY_CUSTOM_VALUE", customDataEntityList
        )
    }

    // 获取自定义数据集合
    fun getCustomList(): List<CustomDataEntity> {
        var customDataEntityList: MutableList<CustomDataEntity> = ArrayList()
        try {
            // Any exception while reading returns the empty list created above.
            customDataEntityList =
                MMKVUtils.getList("KEY_CUSTOM_VALUE", CustomDataEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return customDataEntityList
    }
}

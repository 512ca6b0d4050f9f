/*
 * Tests SwitchKeyUtils and PublicFunction. SwitchKeyUtils fetches a switch configuration from the
 * URL in the system property switch.config.url and keeps its parts for its getters.
 * PublicFunction's checks depend on MMKV values that the tests save. fetch runs getSwitchKey
 * against a chosen server, and stored reads back what was kept. After each SwitchKeyUtils test,
 * reset restores both the in-memory fields and the property.
 */
package com.lansadex.lib_base.baseswitch

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.galvivex.app.TestSupport
import com.galvivex.app.TestSupport.texts
import com.lansadex.lib_base.listener.BaseCallBackListener
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_data.old.entity.keys.CustomDataEntity
import com.lansadex.lib_data.old.entity.keys.PayAndMultiFunEntity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.lansadex.lib_base.baseswitch.PublicFunction as P
import com.lansadex.lib_base.baseswitch.SwitchKeyUtils as S

@RunWith(RobolectricTestRunner::class)
class SwitchKeyUtilsTest {
    /**
     * This is the property as the run started, possibly null, so reset can either put it back or
     * clear it.
     */
    private val url0 = System.getProperty("switch.config.url")

    // SwitchKeyUtils's memory outlives a Robolectric test: back to a fresh start's, and the setting too
    @After
    fun reset() {
        // Reflection sets three private fields of the S object back: advancedAd to null,
        // isAppUpdate to false and showFunction to true. A misspelled field name makes
        // getDeclaredField throw NoSuchFieldException here.
        listOf("advancedAd" to null, "isAppUpdate" to false, "showFunction" to true)
            .forEach { (f, v) -> S::class.java.getDeclaredField(f).apply { isAccessible = true }.set(S, v) }
        url0?.let { System.setProperty("switch.config.url", it) } ?: System.clearProperty("switch.config.url")
    }

    private fun fetch(url: String): String {
        System.setProperty("switch.config.url", url)
        // got stays empty if neither callback runs before runBlocking returns, so a missing
        // callback shows up as an empty string in the assertion.
        var got = ""
        runBlocking {
            S.getSwitchKey(object : BaseCallBackListener<String?> {
                override fun onSuccess(data: String?) { got = "ok $data" }
                override fun onFailed(msg: String) { got = "failed $msg" }
            })
        }
        return got
    }

    /**
     * getFunFreeTime is read for positions 1 to 6, giving one list of six counts inside the
     * result.
     */
    private fun stored() = listOf(S.getMQServerUrl(), S.getCompanyEmail(), (1..6).map(S::getFunFreeTime), S.getPayStatus(), S.getCustomList())

    @Test
    fun storesTheServersConfigAndRestoresDefaultsOnFailure() {
        TestSupport.server()
        // stubs/com/galvivex/stubserver/switch-config.json, with this package's overrides
        assertEquals("ok 开关获取成功", fetch(System.getProperty("switch.config.url")))
        assertEquals(listOf("https://chat.example/mq?app=galvivex", "galvivex@example.com", listOf(3, 3, 2, 1, 1, 0), true,
            listOf(CustomDataEntity("notice", "欢迎使用"))), stored())

        // Binding port 0 lets the system pick a free port. Closing the socket at once leaves
        // nothing listening there, so the fetch cannot connect and takes the failure path.
        val closed = ServerSocket(0).use { it.localPort }
        assertEquals("failed 开关获取失败", fetch("http://127.0.0.1:$closed/"))
        // After the failure every stored value is back to its default: empty server URL and email,
        // zero free uses at all six positions, pay status true and no custom entries.
        assertEquals(listOf("", "", listOf(0, 0, 0, 0, 0, 0), true, emptyList<Any>()), stored())
    }

    @Test
    fun advancedAdIdsByPositionAndChannelSwitches() {
        // adList picks the entry of its type; this version turns Huawei's pay off, prompts an update, hides the feature
        val config = """{"code":200,"data":{"ad":{"appId":"plain","switch":true},
            "adList":"{\"type\":1,\"list\":[{\"type\":0,\"appId\":\"no\"},{\"type\":1,\"appId\":\"adv\",\"bannerId\":\"x0, x1，x2,,\"}]}",
            "payAndMultiFun":"{\"huaweipay\":1}","otherConfig":"{\"hw\":2,\"hwSwitch\":1}","payStyle":"{\"type\":2}"}}""".toByteArray()
        // Port 0 picks a free port. Only /app/config is served, so the fetch can succeed only if
        // the request went to that path under the base URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/app/config") { it.sendResponseHeaders(200, config.size.toLong()); it.responseBody.use { o -> o.write(config) } }
        server.start()
        // also stops the server once the fetch has returned, before the result is compared.
        assertEquals("ok 开关获取成功", fetch("http://127.0.0.1:${server.address.port}/").also { server.stop(0) })
        // appId "adv" comes from the adList entry whose type 1 matches the list's type. It does
        // not come from the plain ad block's "plain" or from the type 0 entry.
        assertEquals(listOf("adv", true, false, 2, true, true), listOf(S.getAdAppId(), S.getAdSwitch(), S.getPayStatus(),
            S.getWechatPayType(), S.getAppUpdateStatus(), S.getHideFunctionStatus()))
        // By position, both commas, trimmed; beyond the end the first, negative none
        assertEquals(listOf("x0", "x1", "x2", "x0", ""), listOf(0, 1, 2, 3, -1).map(S::getBannerId))
        // The draw ids are saved straight into MMKV, so no server is involved. The same rules as
        // for banners apply: index 5 gives the first id and -1 gives an empty string.
        MMKVUtils.save("KEY_AD_DRAW_ID", " d0，d1 ,")
        assertEquals(listOf("d0", "d1", "d0", ""), listOf(0, 1, 5, -1).map(S::getDrawId))
    }
}

@RunWith(RobolectricTestRunner::class)
class PublicFunctionTest {
    // The user module's pages are not in this app: stand-ins at their paths show where navigation went
    class LoginPage : Activity()
    class VipPage : Activity()

    private val app = RuntimeEnvironment.getApplication()

    /** The result of [call] and the page ARouter started, with its "type" extra. */
    private fun go(call: () -> Boolean) = "${call()} " + shadowOf(app).nextStartedActivity?.let {
        it.component!!.className.substringAfter('$') + (it.getStringExtra("type")?.let { t -> ":$t" } ?: "")
    }

    @Test
    fun payAndVipChecksRouteToLoginOrVip() {
        TestSupport.arouterOnThisApp()
        // The group maps both user-module paths to the nested classes, so navigation to those
        // paths resolves to pages this test can name.
        ARouter.getInstance().addRouteGroup {
            for ((page, path) in listOf(LoginPage::class.java to "/usermodule/route/USER_LOGIN", VipPage::class.java to "/usermodule/route/USER_OPEN_VIP_ACTIVITY"))
                it[path] = RouteMeta.build(RouteType.ACTIVITY, page, path, "usermodule", -1, Int.MIN_VALUE)
        }
        // goBuyVip returns nothing, so its lambda answers false to fit the list of Boolean calls.
        val calls = listOf({ P.checkCanUsed(true) }, { P.checkCanUsed(false) }, { P.goBuyVip(); false })
        // Pay switch on by default; logged out
        assertEquals(listOf("false LoginPage:needToVip", "false LoginPage", "false LoginPage:needToVip"), calls.map(::go))
        MMKVUtils.save("KEY_USER_IS_LOGIN", true)
        // Once the user is logged in, all three calls start VipPage with no type extra and return
        // false.
        assertEquals(List(3) { "false VipPage" }, calls.map(::go))
        MMKVUtils.save("KEY_USER_IS_VIP", true)
        // A VIP passes checkCanUsed(true); it returns true and starts no page.
        assertEquals("true null", go(calls[0]))
        // Pay switch off: allowed to anyone
        MMKVUtils.save("KEY_USER_IS_LOGIN", false)
        MMKVUtils.save("KEY_HUAWEI_PAY", false)
        assertEquals("true null", go(calls[0]))
    }

    @Test
    fun freeUsesCountedPerPosition() {
        MMKVUtils.save("KEY_MULTI_FUN_DATA", PayAndMultiFunEntity(function2Times = 2, function5Times = 1))
        // Quota 2 at position 2, 1 at 5, none at 1; 0 and 6 are out of range
        assertEquals(listOf(true, true, false, true, false, false, false), listOf(2, 2, 2, 5, 1, 0, 6).map(P::checkIsCanFreeUseByFunPosition))
    }

    @Test
    fun goCommentOpensMarketOrTellsThereIsNone() {
        P.goComment(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "market://details?id=com.galvivex.app", intent.action to intent.dataString)
        // checkActivities(true) makes an intent that no activity handles fail to start. The second
        // goComment therefore finds no market app and shows the toast instead.
        shadowOf(app).checkActivities(true)
        P.goComment(app)
        assertEquals(listOf("您的手机未安装应用市场"), texts(ShadowToast.getLatestToast().view))
    }
}

/*
 * Drives the app's start under Robolectric. SplashActivity asks for privacy consent, stores it in
 * MMKV under PrivacyDialogIsShow, sets UMConfigure.isInit and starts MainActivity, whose tabs hold
 * the home, idiom and mine fragments. Each test first points the app at the shared test server. A
 * refusal must finish the splash with no next page, stored consent must skip the dialog, and a
 * config with ads on must select the GM ad type and its splash id. splash() builds the first
 * screen; next() waits for the started intent and checks that it targets MainActivity.
 */
package com.galvivex.app

import com.galvivex.app.TestSupport.clickText
import com.galvivex.app.TestSupport.idle
import com.galvivex.app.TestSupport.idleUntil
import com.galvivex.app.TestSupport.texts
import com.galvivex.module_gameboxone.fragment.HomeFragment
import com.galvivex.module_gameboxone.fragment.MineFragment
import com.galvivex.module_idiom_solitaire.fragment.IdiomSolitaireFragment
import com.lansadex.lib_ad_switch.AdSwitchManger
import com.lansadex.lib_ad_switch.AdType
import com.lansadex.lib_base.baseswitch.SwitchKeyUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.sun.net.httpserver.HttpServer
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() {
        TestSupport.server()
        // UMConfigure.isInit is reset so that the check that it turns true only after consent
        // starts from false.
        UMConfigure.isInit = false // static: an earlier test may have set it
    }

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun next() = run { // the start goes on to MainActivity
        var intent: android.content.Intent? = null
        // The start reaches MainActivity only after work on other threads, so the looper runs
        // until an activity is started; also captures that intent during the check.
        assertTrue(idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null })
        assertEquals(MainActivity::class.java.name, intent!!.component!!.className)
        intent
    }

    @Test
    fun firstStartAsksConsentThenFetchesConfigAndShowsThreeTabs() {
        val splash = splash()
        assertTrue(idleUntil { "同意" in texts(splash) })
        clickText(splash, "同意")
        assertTrue(MMKVUtils.get("PrivacyDialogIsShow", false))
        assertTrue(UMConfigure.isInit)
        // Robolectric does not launch started activities by itself, so MainActivity is built from
        // the captured intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next()).setup().get()
        assertTrue(splash.isFinishing)
        // The config fetched after consent supplies the customer-service link that
        // FeedbackActivity loads.
        assertEquals("https://chat.example/mq?app=galvivex", SwitchKeyUtils.getMQServerUrl())

        assertTrue(texts(main).containsAll(listOf("首页", "成语接龙", "我的")))
        val pages = main.supportFragmentManager.fragments
        assertEquals(listOf(HomeFragment::class.java, IdiomSolitaireFragment::class.java, MineFragment::class.java), pages.map { it.javaClass })
        main.binding.tvTabIdiom.performClick()
        idle()
        // After one click on the idiom tab, only the second of the three fragments is visible.
        assertEquals(listOf(false, true, false), pages.map { it.isVisible })
    }

    @Test
    fun refusingClosesAndStoredConsentSkipsTheDialog() {
        val first = splash()
        assertTrue(idleUntil { "不同意" in texts(first) })
        clickText(first, "不同意")
        idle()
        assertTrue(first.isFinishing)
        assertNull(shadowOf(first).nextStartedActivity)
        assertFalse(MMKVUtils.get("PrivacyDialogIsShow", false) || UMConfigure.isInit)

        // With consent already stored, a second splash goes straight on to MainActivity and shows
        // no consent button.
        MMKVUtils.save("PrivacyDialogIsShow", true)
        val second = splash()
        next()
        assertFalse("同意" in texts(second))
    }

    @Test
    fun adsOnInitialiseTheAdSdkAndTheSplashGoesOn() {
        // ad holds the fields of one ad entry, escaped because adList carries it as a JSON string
        // inside the JSON body; it is used both at the top level and as the only item of list.
        val ad = """\"type\":1,\"appId\":\"start-app\",\"openScreenId\":\"start-splash\""""
        val body = """{"code":200,"data":{"ad":{"appId":"start-app","switch":true},"adList":"{$ad,\"list\":[{$ad}]}"}}""".toByteArray()
        // Port 0 lets the system pick a free port, which config.address then reports for the
        // property below.
        val config = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        config.createContext("/app/config") { it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { o -> o.write(body) } }
        config.start()
        // switch.config.url makes this run fetch its config from this server instead of the shared
        // one.
        System.setProperty("switch.config.url", "http://127.0.0.1:${config.address.port}/")
        try {
            MMKVUtils.save("PrivacyDialogIsShow", true)
            splash()
            next() // the splash ad never fills: it closes at once
            // The entry's type 1 is read as AdType.ADTYPE_GM, and its openScreenId becomes the
            // splash id.
            assertEquals(AdType.ADTYPE_GM, AdSwitchManger.getAdType())
            assertEquals("start-splash", AdSwitchManger.getAdConfig().splashId)
        } finally {
            config.stop(0)
            // the chosen ad entry stays in memory: back to the stand-in's config (ads off)
            TestSupport.server()
            runBlocking { SwitchKeyUtils.getSwitchKey(null) }
        }
    }
}

/*
 * Tests the ad switch facade when no ad can fill under Robolectric. Each test picks a platform
 * through initAdSdk, runs loadAll and compares the callbacks it heard. The @After hook sets the
 * platform back to none, so later tests start as if initAdSdk had never run. buildTestAdConfig is
 * checked on its own against each platform's test ids.
 */
package com.lansadex.lib_ad_switch

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AdSwitchMangerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val config = AdConfig.Builder().setSplashId("s").setBannerId("b").setInformationFlowId("f").build()

    /** Every load call once; returns the callbacks heard. The container stays empty: nothing fills. */
    private fun loadAll(): List<String> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val heard = mutableListOf<String>()
        // Each listener is a dynamic proxy that records "name.method" for any listener method the
        // manager calls. The expected lists therefore also show that no other callback ran.
        // Returning null is enough for methods without a result.
        fun video(name: String) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf<Class<*>>(OnVideoAdListener::class.java))
            { _, m, _ -> heard += "$name.${m.name}"; null } as OnVideoAdListener
        // One empty container is shared by splash, banner and flow ads. The childCount check at
        // the end shows that none of them added a view.
        val box = FrameLayout(activity)
        AdSwitchManger.loadSplashAd(activity, box) { heard += "splash" }
        AdSwitchManger.loadRewardVideoAd(activity, video("reward"))
        AdSwitchManger.loadFullScreenVideoAd(activity, video("full"))
        AdSwitchManger.loadInteractionAd(activity, "i")
        AdSwitchManger.loadBannerAd(activity, "b", box)
        AdSwitchManger.loadBannerAd(false, false, false, activity, "b", 300f, 45f, box)
        AdSwitchManger.loadInformationFlowAd(activity, "f", box)
        AdSwitchManger.loadInformationFlowAd(false, false, false, activity, "f", 300f, 200f, box)
        AdSwitchManger.showSplashEye(activity)
        assertEquals(0, box.childCount)
        return heard
    }

    @After
    fun noPlatform() = AdSwitchManger.initAdSdk(app, false, -1, null) // the state before initAdSdk

    @Test
    fun csjAndGromoreInitAndAnswerNoFill() {
        for (type in listOf(AdType.ADTYPE_CSJ, AdType.ADTYPE_GM)) {
            AdSwitchManger.initAdSdk(app, true, type, config)
            // For both platforms the expected callbacks are the splash callback and then the
            // reward and full-screen load errors, in call order. The interaction, banner, flow and
            // splash-eye calls get no listener here, so they add nothing to the list.
            assertEquals(listOf("splash", "reward.onAdLoadError", "full.onAdLoadError"), loadAll())
        }
    }

    @Test
    fun uninitialisedAndMismatchedPlatforms() {
        // Before initAdSdk the splash closes and the videos fail.
        noPlatform()
        assertEquals(listOf("splash", "reward.onAdLoadError", "full.onAdLoadError"), loadAll())
        // Platforms without a library: splash closes, videos fail, but KS full-screen stays silent.
        AdSwitchManger.initAdSdk(app, false, AdType.ADTYPE_GDT, config)
        assertEquals(listOf("splash", "reward.onAdLoadError", "full.onAdLoadError"), loadAll())
        AdSwitchManger.initAdSdk(app, false, AdType.ADTYPE_KS, config)
        assertEquals(listOf("splash", "reward.onAdLoadError"), loadAll())
    }

    @Test
    fun buildTestAdConfigCopiesTheLibraryTestIds() {
        // ids reads the eight id fields in one fixed order, so the expected list lines up with
        // names by position.
        fun ids(type: Int) = AdSwitchManger.buildTestAdConfig(type).run { listOf(adAppId, splashId, interactionId,
            bannerId, fullScreenVideoId, rewardVideoId, informationFlowId, drawFlowId) }
        val names = listOf("app", "splash", "interaction", "banner", "full_screen_video", "reward_video", "information_flow", "draw_flow")
        assertEquals(names.map { "csj_test_$it" }, ids(AdType.ADTYPE_CSJ))
        // GroMore has no flow ids; other platforms get an empty config.
        assertEquals(names.take(6).map { "gm_test_$it" } + listOf("", ""), ids(AdType.ADTYPE_GM))
        // With ADTYPE_KS all eight ids are empty strings.
        assertEquals(List(8) { "" }, ids(AdType.ADTYPE_KS))
    }
}

/*
 * Opens the setting pages, both from the Mine tab of MainActivity and directly, and checks what
 * they show from the configuration stored by SwitchKeyUtils.getSwitchKey. setUp calls
 * TestSupport.server and arouterOnThisApp before each test. open clicks a row, waits for the
 * started intent and builds the target activity from that intent, so each page gets the extras its
 * row sent.
 */
package com.lansadex.module_setting

import android.app.Activity
import android.content.Intent
import android.content.pm.PermissionGroupInfo
import android.content.res.Resources
import android.view.View
import com.galvivex.app.MainActivity
import com.galvivex.app.TestSupport
import com.galvivex.app.TestSupport.idleUntil
import com.galvivex.app.TestSupport.texts
import com.galvivex.module_gameboxone.fragment.MineFragment
import com.lansadex.lib_base.baseswitch.SwitchKeyUtils
import com.lansadex.module_setting.permission.PrivacySettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingPagesTest {
    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestSupport.server()
        TestSupport.arouterOnThisApp()
    }

    private fun <T : Activity> open(row: View, page: Class<T>): T {
        row.performClick()
        var intent: Intent? = null
        // idleUntil runs the looper until an activity start is recorded. The intent is captured
        // inside the check because nextStartedActivity removes it from the queue.
        assertTrue(idleUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null })
        assertEquals(page.name, intent!!.component!!.className)
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    @Test
    fun mineRowsOpenAboutFeedbackAndPrivacy() {
        // The configuration is fetched first, with no listener, so the email and the feedback link
        // that the pages show are already stored.
        runBlocking { SwitchKeyUtils.getSwitchKey(null) }
        // Robolectric has no permission groups: add the three that the manifest's permissions fall in
        for (group in listOf("storage", "camera", "calendar")) shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group." + group.uppercase()
            // Each label is the platform's own string id for its group, looked up by name.
            labelRes = Resources.getSystem().getIdentifier("permgrouplab_$group", "string", "android")
        })
        // Only CAMERA is granted, so only its row should read as enabled.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tvTabMine.performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding

        val about = texts(open(mine.stGuanYu, AboutUsActivity::class.java))
        assertTrue(about.containsAll(listOf("游戏盒子", "版本 1.0.0", "联系邮箱：galvivex@example.com")))
        val feedback = open(mine.stYiJian, FeedbackActivity::class.java).binding.wvFeedback
        assertEquals("https://chat.example/mq?app=galvivex", shadowOf(feedback).lastLoadedUrl)

        val privacy = open(mine.stYinSi, PrivacySettingActivity::class.java).binding.llPermission
        assertTrue(idleUntil { privacy.childCount > 0 })
        // Rows use fullwidth parentheses. Comparing from the first '（' leaves out the label, whose
        // text comes from the platform.
        val rows = texts(privacy) // one per group: label（state）\ndescription
        assertTrue(rows.all { it.indexOf('（') > 0 }) // the group's label first
        assertEquals(listOf("（未开启）\n用于读取存储空间内的媒体内容，诸如照片，视频等", "（已开启）\n用于预览或拍摄照片等", "（未开启）\n用于创建日历提醒等"),
            rows.map { it.substring(it.indexOf('（')) })
    }

    @Test
    fun withoutConfigThePagesSayNoneIsSet() {
        System.setProperty("switch.config.url", System.getProperty("switch.config.url") + "missing/")
        runBlocking { SwitchKeyUtils.getSwitchKey(null) } // 404: the defaults are stored
        TestSupport.server()
        // With the defaults stored, the about page shows the email as not set. The feedback page
        // shows only its title and the no-link notice.
        assertTrue("联系邮箱：未设置" in texts(Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()))
        assertEquals(listOf("意见反馈", "暂未设置客服链接"), texts(Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()))
    }
}

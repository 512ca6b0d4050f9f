/*
 * Tests PrivacyViewModel. getPermissionInfo turns the app's requested permissions into one entry
 * per permission group, each with label, icon, description, granted state and group name.
 * saveUserInfo writes text through MediaStore and shows the result on the activity. The first test
 * sets the requested permissions and the groups directly in the shadow package manager, so every
 * entry can be traced back to them.
 */
package com.lansadex.module_setting.permission

import android.Manifest.permission.*
import android.content.pm.PermissionGroupInfo
import android.net.Uri
import android.provider.MediaStore
import com.galvivex.app.TestSupport
import com.permissionx.guolindev.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream

@RunWith(RobolectricTestRunner::class)
class PrivacyViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun permissionsAreGroupedAndTheScanEndsAtAnUnknownGroup() {
        val pm = shadowOf(app.packageManager)
        // Order matters: the scan walks this array, so placing READ_CALL_LOG before RECORD_AUDIO
        // decides where the scan stops.
        pm.getInternalMutablePackageInfo(app.packageName).requestedPermissions = arrayOf(READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE, CAMERA, INTERNET, ACCESS_BACKGROUND_LOCATION, READ_CALL_LOG, RECORD_AUDIO)
        val labels = intArrayOf(android.R.string.copy, android.R.string.cut, android.R.string.ok, android.R.string.no)
        val group = { g: String -> "android.permission-group.$g" }
        // Each group gets a distinct stock label and an icon equal to its index, so an entry's
        // label and icon show which group produced it.
        for ((i, g) in listOf("STORAGE", "CAMERA", "LOCATION", "MICROPHONE").withIndex()) pm.addPermissionGroupInfo(
            PermissionGroupInfo().apply { name = group(g); labelRes = labels[i]; descriptionRes = android.R.string.paste; icon = i })
        shadowOf(app).grantPermissions(CAMERA)
        // One entry per group (WRITE joins READ), none for INTERNET (no group), a special permission under
        // its own label; CALL_LOG's group is unknown, which ends the scan before RECORD_AUDIO.
        assertEquals(listOf(
            PermissionData(app.getString(labels[0]), 0, "用于读取存储空间内的媒体内容，诸如照片，视频等", false, group("STORAGE")),
            PermissionData(app.getString(labels[1]), 1, "用于预览或拍摄照片等", true, group("CAMERA")),
            PermissionData("后台访问位置信息", R.drawable.permissionx_ic_setting, app.getString(android.R.string.paste), false, group("LOCATION"))
        ), runBlocking { PrivacyViewModel().getPermissionInfo(app).first() })
    }

    @Test
    fun saveUserInfoWritesATextFileInDownloadsAndTips() {
        val activity = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()
        val resolver = shadowOf(activity.contentResolver)
        val saved = ByteArrayOutputStream()
        val uri = { id: Int -> Uri.parse("${MediaStore.Files.getContentUri("external")}/$id") }
        // With the next id set to 0, the test expects the first insert's URI to end in 1 and the
        // second's in 2. These are the two streams registered below.
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(uri(1), saved)
        // The second file's stream throws on any write, so the second save exercises the failure
        // tip.
        resolver.registerOutputStream(uri(2), object : OutputStream() { override fun write(b: Int) { throw IOException() } })
        activity.model.saveUserInfo(activity, "name: Tom")
        TestSupport.idle()
        // single() also checks that the first save made exactly one insert.
        val values = resolver.insertStatements.single().contentValues
        assertEquals("Download", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".txt"))
        assertEquals("name: Tom", saved.toString())
        assertTrue("个人信息以保存到Download" in TestSupport.texts(activity))
        // A failed write (the second file) tips the failure.
        activity.model.saveUserInfo(activity, "name: Tom")
        TestSupport.idle()
        assertTrue("保存个人信息失败" in TestSupport.texts(activity))
    }
}

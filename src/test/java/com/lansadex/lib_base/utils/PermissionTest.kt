/*
 * Tests the two permission helpers on a FragmentActivity. Each helper first shows an explanation
 * dialog, which the test confirms through dialog. The test then answers the system request through
 * answer and checks what the helper reported. dialog and answer run in that order for each
 * request, and the main looper is idled around each step so pending dialogs and callbacks run.
 */
package com.lansadex.lib_base.utils

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.pm.PermissionGroupInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galvivex.app.TestSupport.find
import com.galvivex.app.TestSupport.idle
import com.galvivex.app.TestSupport.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    /**
     * Registers the camera group with a stock label and icon, so the dialog that lists the group
     * can be built.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also { a ->
        // The device's camera group, which PermissionX's explanation dialog shows; Robolectric has none
        shadowOf(a.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.CAMERA"; labelRes = android.R.string.ok; icon = android.R.drawable.ic_menu_camera
        })
    }
    private val events = mutableListOf<String>()

    private fun dialog(text: String, button: String) {
        idle()
        val decor = ShadowDialog.getLatestDialog().window!!.decorView
        // The failure message lists every text in the dialog, which shows what was there when the
        // expected text is missing.
        assertTrue(texts(decor).toString(), texts(decor).contains(text))
        find(decor, TextView::class.java) { it.text == button }!!.performClick()
        idle()
    }

    // The user's answer to the system's request; returns what was asked
    private fun answer(granted: Boolean): List<String> {
        val req = shadowOf(activity).lastRequestedPermission
        // Granting in the shadow application as well as passing GRANTED results keeps later
        // permission checks consistent with the answer.
        if (granted) shadowOf(activity.application).grantPermissions(*req.requestedPermissions)
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { if (granted) PERMISSION_GRANTED else PERMISSION_DENIED })
        idle()
        return req.requestedPermissions.toList()
    }

    @Test
    fun permissionUtilsExplainThenReportGrantOrDenial() {
        for (granted in listOf(true, false)) {
            PermissionUtils.doOnHasCameraPermission(activity, { events += "denied" }, { events += "ok" })
            dialog("相机权限使用说明:\n用于预览或拍摄照片等", "确定")
            assertEquals(listOf(CAMERA), answer(granted))
            // Denying CAMERA again after each round makes the second round start without the
            // permission. The helper therefore asks again instead of reporting success at once.
            shadowOf(activity.application).denyPermissions(CAMERA)
        }
        assertEquals(listOf("ok", "denied"), events)
    }

    @Test
    fun permissionUtilExplainsThenForwardsToSettings() {
        PermissionUtil.requestPermisions(activity, listOf(CAMERA)) { all, granted, denied -> events += "$all $granted $denied" }
        dialog("需要您同意以下权限才能正常使用", "确定")
        answer(false)
        // Denied for good: the settings dialog; cancelling it reports the denial
        dialog("去设置开启权限", "取消")
        // The callback gets false for all granted, an empty granted list and CAMERA as denied.
        assertEquals(listOf("false [] [$CAMERA]"), events)
    }
}

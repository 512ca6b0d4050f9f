/*
 * Gives one call per permission group (storage, camera and calendar), each requesting its
 * permissions through the requestPermission extension on FragmentActivity. Each call passes an
 * explanation text for the request and the caller's success and failure handlers. Every method
 * trims its raw-string explanation before passing it on. When the caller supplies no failure
 * handler, a short toast asks the user to request the permission again. onSuccess is passed
 * through unchanged, even when it is null.
 */
package com.lansadex.lib_base.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.recycler.requestPermission

object PermissionUtils {
    /**
     * This is the shared fallback message, shown by every method when the caller passes no onFail.
     */
    private const val GET_PERMISSION_FAILED = "获取权限失败,请重新获取权限"
    /**
     * Raw strings keep their source indentation and their blank first and last lines, which is why
     * each use calls trimIndent: it strips the common indent and those blank edge lines, leaving
     * just the two text lines.
     */
    private const val STORAGE_PERMISSION = """
            储存权限使用说明:
            用于读取存储空间内的媒体内容，诸如照片，视频等
        """

    private const val CAMERA_PERMISSION = """
            相机权限使用说明:
            用于预览或拍摄照片等
        """

    private const val CALENDAR_PERMISSION = """
            日历权限使用说明:
            用于创建日历提醒等
        """

    /**
     * 是否获取存储权限
     * @see Manifest.permission.READ_EXTERNAL_STORAGE
     * @see Manifest.permission.WRITE_EXTERNAL_STORAGE
     */
    fun doOnHasStoragePermission(
        fragment: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        // The elvis on onFail means a refusal always gives feedback, either from the caller's
        // handler or from the default toast.
        fragment.requestPermission(
            permissions = listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            whyShow = STORAGE_PERMISSION.trimIndent(),
            onFail = onFail ?: { ToastUtils.showShort(GET_PERMISSION_FAILED) },
            onSuccess = onSuccess
        )
    }

    /**
     * 是否获取相机权限
     *  @see Manifest.permission.CAMERA
     */
    fun doOnHasCameraPermission(
        fragment: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        // Here the permission list is passed by position rather than by name, and the remaining
        // arguments match the other two methods.
        fragment.requestPermission(
            listOf(Manifest.permission.CAMERA),
            whyShow = CAMERA_PERMISSION.trimIndent(),
            onFail = onFail ?: { ToastUtils.showShort(GET_PERMISSION_FAILED) },
            onSuccess = onSuccess
        )
    }

    /**
     * 是否获取日历权限
     * @see Manifest.permission.READ_CALENDAR
     * @see Manifest.permission.WRITE_CALENDAR
     */
    fun doOnHasCalendarPermission(
        fragment: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        // Read and write calendar access are asked for together in one request.
        fragment.requestPermission(
            permissions = listOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ),
            whyShow = CALENDAR_PERMISSION.trimIndent(),
            onFail = onFail ?: { ToastUtils.showShort(GET_PERMISSION_FAILED) },
            onSuccess = onSuccess
        )
    }
}

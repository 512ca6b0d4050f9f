package com.lansadex.module_setting.permission

import android.Manifest

/**
 * One row of the privacy settings page. permissionStr is the permission group, or the permission
 * itself when it has none; PrivacyViewModel matches entries on it.
 */
data class PermissionData(
    val permissionName: String,
    val permissionIcon: Int,
    val permissionDescribe: String,
    val isOpen: Boolean,
    val permissionStr: String
)

/**
 * 权限的使用说明，键为权限名；表中没有的权限显示其权限组的系统描述
 */
fun getPermissionDescribeStr(): Map<String, String> {
    /**
     * The read and write permissions of storage share one text, as do those of calendar.
     */
    val storage = "用于读取存储空间内的媒体内容，诸如照片，视频等"
    val calendar = "用于创建日历提醒等"
    /**
     * A new map is built on each call; a permission not listed here has no entry.
     */
    return mapOf(
        Manifest.permission.READ_EXTERNAL_STORAGE to storage,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to storage,
        Manifest.permission.CAMERA to "用于预览或拍摄照片等",
        Manifest.permission.READ_CALENDAR to calendar,
        Manifest.permission.WRITE_CALENDAR to calendar,
        Manifest.permission.SET_WALLPAPER to "用于设置手机壁纸"
    )
}

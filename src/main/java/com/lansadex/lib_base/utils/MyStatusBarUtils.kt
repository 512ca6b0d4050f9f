/*
 * Both entry points set the window's status bar colour from a colour string and pick the icon
 * tone; a light-status-bar appearance gives dark icons. parseColor throws IllegalArgumentException
 * on an unknown string such as one missing its #.
 */
package com.lansadex.lib_base.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object MyStatusBarUtils {

    /** 状态栏颜色，深色图标 */
    fun setStatusBar(activity: Activity, color: String) = setBar(activity, color, true)

    /** 状态栏颜色，白色图标 */
    fun setStatusBarWhite(activity: Activity, color: String) = setBar(activity, color, false)

    private fun setBar(activity: Activity, color: String, darkIcons: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.parseColor(color)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkIcons
    }
}

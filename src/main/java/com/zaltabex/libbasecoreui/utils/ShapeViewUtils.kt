/*
 * Recolors a view's GradientDrawable background fill or outline at runtime, mutating it first so
 * other views sharing that drawable's state keep their look.
 */
package com.zaltabex.libbasecoreui.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.SizeUtils

object ShapeViewUtils {
    fun setBackground(v : View?, colorInt : Int){
        // Only a GradientDrawable background is mutated; any other background is cleared
        val drawable = (v?.background as? GradientDrawable)?.mutate() as? GradientDrawable
        drawable?.setColor(colorInt)
        v?.background = drawable
    }
    fun setStroke(v : View?, colorInt : Int){
        val drawable = (v?.background as? GradientDrawable)?.mutate() as? GradientDrawable
        // The outline width is fixed at 2dp, converted to pixels for the screen density, and
        // replaces any earlier stroke width.
        drawable?.setStroke(SizeUtils.dp2px(2f),colorInt)
        v?.background = drawable
    }
}

package com.galvivex.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvivex.stubserver.StubServer
import org.robolectric.Shadows.shadowOf

/** Shared by the tests and RunApp: the server stand-in, the main looper, what a screen shows. */
object TestSupport {
    /** Starts the server stand-in once and points the app's settings at it. */
    fun server(): Int = StubServer.start().also { StubServer.pointAppHere() }

    /** ARouter is initialised once per sandbox and would start pages from the first test's Application. */
    fun arouterOnThisApp() = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, org.robolectric.RuntimeEnvironment.getApplication())

    /**
     * Runs every task that is due on the main looper without advancing its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds: network calls answer on other threads. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // done() is checked only after the looper has drained; false means the timeout passed
        // first.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            // The short sleep gives background threads time to post their results.
            Thread.sleep(20)
        }
        return false
    }

    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        // A view that is not VISIBLE is skipped together with all its children.
        if (v.visibility != View.VISIBLE) return out
        // Non-empty texts only, collected depth first in tree order.
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Every window's texts, dialogs included (DialogX adds its views to the activity's decor). */
    fun <T : View> find(v: View, type: Class<T>, test: (T) -> Boolean): T? {
        // Depth first, so the view itself wins over its children and earlier children over later
        // ones.
        if (type.isInstance(v) && test(type.cast(v)!!)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /**
     * Only a shown view with exactly this text is clicked; no match throws NullPointerException.
     */
    fun clickText(activity: Activity, text: String) =
        find(activity.window.decorView, TextView::class.java) { it.text.toString() == text && it.isShown }!!.performClick()
}

package com.galvivex.app

import com.galvivex.app.TestSupport.idleUntil
import com.galvivex.app.TestSupport.texts
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.system.exitProcess

/**
 * The start: `mvn -q -pl app -am test-compile exec:java` runs this main(). It does the host's part:
 * starts the server stand-in, points the app at it, launches the launcher and prints the screens.
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        println("server stand-in on port ${TestSupport.server()}")
        // Runs AppPreview through JUnit so that RobolectricTestRunner sets up the Android sandbox,
        // which main() itself does not have.
        val result = JUnitCore.runClasses(AppPreview::class.java)
        result.failures.forEach { println("FAILED: ${it.testHeader}\n${it.trace}") }
        // Robolectric leaves non-daemon threads behind; exec:java would wait for them
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not matched by surefire's includes (*Test): it runs only through RunApp. */
@RunWith(RobolectricTestRunner::class)
class AppPreview {
    @Test
    fun show() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The result is ignored: on timeout, whatever is on screen is printed anyway.
        idleUntil { "同意" in texts(splash) }
        println("=== first start: ${texts(splash)}")
        TestSupport.clickText(splash, "同意")
        val app = shadowOf(splash.application)
        var next: android.content.Intent? = null
        idleUntil { app.nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Waits for the home cards' view counts, which end in 看过, before printing.
        idleUntil { texts(main).any { it.endsWith("看过") } }
        println("=== ${main.javaClass.simpleName}: ${texts(main)}")
    }
}

/*
 * Plays the idiom-chain game against the shared test server under Robolectric. The idiom tab's
 * begin button opens IdiomSolitaireActivity, which shows an opening idiom and asks for one that
 * starts with its last character. opened() waits for the opening and then sets a fresh userid;
 * answer() types a word and taps commit. The tests check a right answer continuing the chain, the
 * win and fail dialogs each followed by a new opening, and the failure toast for a rejected key or
 * an unreachable server.
 */
package com.galvivex.module_idiom_solitaire

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.doAfterTextChanged
import com.galvivex.app.MainActivity
import com.galvivex.app.TestSupport
import com.galvivex.app.TestSupport.idleUntil
import com.galvivex.module_idiom_solitaire.activity.IdiomSolitaireActivity
import com.galvivex.module_idiom_solitaire.databinding.ActivityIdiomSolitaireBinding
import com.galvivex.module_idiom_solitaire.fragment.IdiomSolitaireFragment
import com.galvivex.stubserver.StubServer
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IdiomGameTest {
    @Before
    fun setUp() { TestSupport.server() } // before RequestAPIUtil's first use: it reads idiom.api.url once

    /** Waits for the opening; then a new user, for whom the server keeps no chain: any listed idiom is right. */
    private fun opened(b: ActivityIdiomSolitaireBinding) {
        assertTrue(idleUntil { b.tvIdiom.text.isNotEmpty() })
        // System.nanoTime gives each test a new id, so no chain left by an earlier test is found.
        userid = "test-" + System.nanoTime()
    }

    /**
     * The text is set before the click so the commit reads the typed word.
     */
    private fun answer(b: ActivityIdiomSolitaireBinding, word: String) = b.etIdiom.setText(word).also { b.ivCommit.performClick() }

    /**
     * An opening counts if it is one of firstIdiom or begins with the last character of one of
     * them. s must be non-empty, since first() throws on an empty string.
     */
    private fun isOpening(s: String) = firstIdiom.any { it == s || it.last() == s.first() }

    /**
     * Searches the whole view tree, so dialog views added to the decor view are counted by id.
     */
    private fun count(v: View, id: Int): Int =
        (if (v.id == id) 1 else 0) + ((v as? ViewGroup)?.children?.sumOf { count(it, id) } ?: 0)

    @Test
    fun entryOpensTheGameAndARightAnswerGoesOn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tvTabIdiom.performClick()
        main.supportFragmentManager.fragments.filterIsInstance<IdiomSolitaireFragment>().single().binding.ivBegin.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(IdiomSolitaireActivity::class.java.name, intent.component!!.className)
        val b = Robolectric.buildActivity(IdiomSolitaireActivity::class.java, intent).setup().get().binding
        opened(b)
        val opening = b.tvIdiom.text.toString()
        assertTrue(opening, isOpening(opening))
        // The hint quotes the opening's last character, which the answer must start with.
        assertEquals("请根据“${opening.last()}”字进行成语接龙", b.tvIntro.text.toString())

        answer(b, "腾云驾雾")
        // The server answers 腾云驾雾 with 雾里看花, which becomes the shown idiom and appears in the
        // toast together with the next character to chain.
        assertTrue(idleUntil { b.tvIdiom.text.toString() == "雾里看花" })
        assertEquals("接对了！我接「雾里看花」，请接「花」字", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWinOrAFailShowsItsDialogAndANewRound() {
        val game = Robolectric.buildActivity(IdiomSolitaireActivity::class.java).setup().get()
        val b = game.binding
        opened(b)
        val shown = mutableListOf<String>()
        // Records every change of the shown idiom, so the order of replies and new openings can be
        // checked by index.
        b.tvIdiom.doAfterTextChanged { shown += it.toString() }
        answer(b, "腾云驾雾")
        assertTrue(idleUntil { shown.size == 1 })
        // no listed idiom starts with 圆: result 5, the success dialog, then a new opening
        answer(b, "花好月圆")
        // A win makes two changes: the player's own word is shown first, then the new opening.
        assertTrue(idleUntil { shown.size == 3 })
        assertEquals("花好月圆", shown[1])
        // Exactly one iv_agan in the window shows that the win dialog was added once.
        assertEquals(1, count(game.window.decorView, R.id.iv_agan))
        assertTrue(shown[2], isOpening(shown[2]))
        // a wrong and an empty answer: result 4, the fail dialog, then a new opening
        for ((i, word) in listOf("不是成语", "").withIndex()) {
            answer(b, word)
            // Each fail adds two changes after the win's three, so round i ends at 5 + 2i changes:
            // 5, then 7. The fail dialogs stay in the window, so the iv_know count grows by one
            // per round.
            assertTrue(idleUntil { shown.size == 5 + 2 * i })
            assertEquals(i + 1, count(game.window.decorView, R.id.iv_know))
            assertTrue(shown.last(), isOpening(shown.last()))
        }
    }

    @Test
    fun aFailedRequestShowsAToast() {
        System.setProperty("idiom.api.key", "another-key") // the server answers code 230
        try {
            Robolectric.buildActivity(IdiomSolitaireActivity::class.java).setup()
            assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "获取结果失败" })
        } finally {
            // Cleared so later requests use the default key again.
            System.clearProperty("idiom.api.key")
        }
        // and so does a request that cannot reach the server
        ShadowToast.reset()
        // server() returns the port so the same port can be reopened; stopping the server makes
        // the next request fail to connect.
        val port = TestSupport.server()
        StubServer.stop()
        try {
            Robolectric.buildActivity(IdiomSolitaireActivity::class.java).setup()
            assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "获取结果失败" })
        } finally {
            // Restarting on the same port keeps the address the app already read valid for later
            // tests.
            StubServer.start(port)
        }
    }
}

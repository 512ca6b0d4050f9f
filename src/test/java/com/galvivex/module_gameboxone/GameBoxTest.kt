/*
 * Exercises the game box through its pages under Robolectric. start() builds MainActivity against
 * the shared test server and waits for four home cards. home and mine read the current fragments'
 * bindings, next() opens the page an activity started last, and card() scrolls a list so the
 * wanted row has a view holder before binding its item view. The tests cover the banner, the topic
 * buttons and the article page; the failure callbacks of the home request; collecting and the
 * collections page; and clearing the cache with its delayed tip. Collection state is checked both
 * on the lists and through DataUtil.queryAllCollection.
 */
package com.galvivex.module_gameboxone

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvivex.app.MainActivity
import com.galvivex.app.TestSupport
import com.galvivex.app.TestSupport.clickText
import com.galvivex.app.TestSupport.idle
import com.galvivex.app.TestSupport.idleUntil
import com.galvivex.app.TestSupport.texts
import com.galvivex.module_gameboxone.activity.CollectionActivity
import com.galvivex.module_gameboxone.activity.ContentDetailActivity
import com.galvivex.module_gameboxone.activity.TypeDetailActivity
import com.galvivex.module_gameboxone.adapter.TypeDetailAdapter
import com.galvivex.module_gameboxone.bean.GameBean
import com.galvivex.module_gameboxone.databinding.ItemTypeDetailBinding
import com.galvivex.module_gameboxone.fragment.HomeFragment
import com.galvivex.module_gameboxone.fragment.MineFragment
import com.galvivex.module_gameboxone.listenner.IRequestHomeDataListener
import com.galvivex.module_gameboxone.model.HomeFragmentVM
import com.galvivex.module_gameboxone.room.DataUtil
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

/** The game box as a user meets it: main page (home and mine tabs) and the pages they open. */
@RunWith(RobolectricTestRunner::class)
class GameBoxTest {
    private lateinit var main: MainActivity
    /**
     * Looked up on each access because MainActivity creates the fragments during setup; single()
     * fails unless there is exactly one fragment of that type.
     */
    private val home get() = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding
    private val mine get() = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding

    /** Main page with the home list loaded from the server stand-in. */
    private fun start() {
        TestSupport.server()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Four cards make up the first page of the home list, which loads on another thread, so
        // the looper runs until they arrive.
        assertTrue(idleUntil { home.rvGameConsult.adapter?.itemCount == 4 })
    }

    /** Opens the page that [from] started last, checking it is a [page]. */
    private fun <T : Activity> next(page: Class<T>, from: Activity = main): T {
        // Robolectric's nextStartedActivity removes the intent it returns, so each started page
        // can be opened only once; a second next for the same click finds no intent.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(page.name, intent.component!!.className)
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    private fun card(rv: RecyclerView, position: Int): ItemTypeDetailBinding {
        // A RecyclerView holds view holders only for laid-out rows. Scrolling and then idling lays
        // out the row, so findViewHolderForAdapterPosition finds it.
        rv.scrollToPosition(position)
        idle()
        return ItemTypeDetailBinding.bind(rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /**
     * Reads the adapter's data rather than the screen, so rows that are off-screen still count.
     */
    private fun shown(rv: RecyclerView) = (rv.adapter as TypeDetailAdapter).data.map { it.id1 }

    /**
     * idleFor moves the main looper's clock forward, running delayed posts without any real
     * waiting.
     */
    private fun waitOut(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun homeBannerTopicsAndArticle() {
        start()
        // 2: decrypted list: one banner page per category, 原神's first 4 games, 4 more at each end
        assertEquals(4, home.banner.realCount)
        assertEquals(listOf(1, 2, 3, 4), shown(home.rvGameConsult))
        assertTrue("原神新手入门指南，一文看懂" in texts(home.rvGameConsult))
        // Each scroll past the end loads more: 4 cards become 8, then only 2 more arrive, for 10.
        val counts = List(2) { home.rvGameConsult.scrollBy(0, 100_000); idle(); home.rvGameConsult.adapter!!.itemCount }
        assertEquals(listOf(8, 10), counts)

        // 3: a banner page opens its category's list
        var page: View = TestSupport.find(home.banner, TextView::class.java) { it.text == "王者荣耀" }!!
        // The click handler sits on the banner page's root, the direct child of the banner's
        // RecyclerView, so the loop climbs from the matched text up to that root.
        while (page.parent !is RecyclerView) page = page.parent as View
        page.performClick()
        val category = next(TypeDetailActivity::class.java)
        assertEquals("王者荣耀", category.binding.tvType.text.toString())
        // The category page lists that category's games, here ids 11 to 13.
        assertEquals(listOf(11, 12, 13), shown(category.binding.rv))

        // 4: the four topic buttons, every 4th game from the 1st, 2nd, 3rd and 4th on
        val topics = listOf(home.ivDayUpdate, home.ivHot, home.ivGood, home.ivCollection)
            .map { it.performClick(); next(TypeDetailActivity::class.java) }
        assertEquals(listOf("每日更新", "热门专题", "精彩专题", "收藏专题"), topics.map { it.binding.tvType.text.toString() })
        // The topics split ids 1 to 18 four ways by starting position, taking every fourth id. Ids
        // 17 and 18 make the first two lists five long and the others four long.
        assertEquals(
            listOf(listOf(1, 5, 9, 13, 17), listOf(2, 6, 10, 14, 18), listOf(3, 7, 11, 15), listOf(4, 8, 12, 16)),
            topics.map { shown(it.binding.rv) })

        // 5: a game card opens its article, text and html
        card(home.rvGameConsult, 0).root.performClick()
        // The first home card is id 1, whose article page shows its title, date and view count.
        val article = next(ContentDetailActivity::class.java)
        assertTrue(texts(article).containsAll(listOf("原神新手入门指南，一文看懂", "2024-06-01", "47万看过")))
        // Robolectric's WebView records the data it was given instead of rendering it, so the
        // article html is read back from that record.
        val html = shadowOf(article.binding.wv).lastLoadDataWithBaseURL.data
        // The html is passed as the failure message so a mismatch shows what was loaded.
        assertTrue(html, html.startsWith("<p style=\"color:white;text-align: center;color:white\">新手入门指南"))
    }

    @Test
    fun homeListFailureIsToldOnTheMainThread() {
        // 2: an empty body, then a server error: each reaches onFail, on the main thread (it closes the wait dialog)
        val answers = ArrayDeque(listOf(200, 500))
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Each request takes the next status from the queue. 200 with length -1 sends an empty
        // body, then 500 follows; a third request would find the queue empty and throw.
        server.createContext("/") { it.sendResponseHeaders(answers.removeFirst(), -1); it.close() }
        server.start()
        try {
            // gamebox.assets.url sends HomeFragmentVM's request to this server.
            System.setProperty("gamebox.assets.url", "http://127.0.0.1:${server.address.port}/")
            // A bare FragmentActivity is enough as the context for getUrlData; no game box page is
            // involved.
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val onMain = mutableListOf<Boolean>()
            repeat(2) {
                HomeFragmentVM().getUrlData(activity, object : IRequestHomeDataListener {
                    override fun onSuccess(list: List<GameBean>) = fail()
                    // Records, for each failure, whether the callback ran on the main looper.
                    override fun onFail() { onMain += Looper.myLooper() == Looper.getMainLooper() }
                })
                // it is the round index, so the looper runs until that round's callback is
                // recorded: one entry after round 0, two after round 1.
                assertTrue(idleUntil { onMain.size == it + 1 })
            }
            assertEquals(listOf(true, true), onMain)
        } finally {
            server.stop(0)
            // TestSupport.server() points the app's settings back at the shared test server for
            // later tests.
            TestSupport.server()
        }
    }

    @Test
    fun collectAndCollectionsPage() {
        start()
        // 7: no collection yet: the empty view
        main.binding.tvTabMine.performClick()
        mine.clCollection.performClick()
        val none = next(CollectionActivity::class.java)
        // A short wait in case the adapter is set late. With no collection it stays null, so this
        // wait is expected to run out.
        idleUntil(500) { none.binding.rvCollection.adapter != null }
        assertEquals(null, none.binding.rvCollection.adapter)
        assertEquals(View.VISIBLE, none.binding.llNoContent.visibility)

        // 6: collect and uncollect from a list
        main.binding.tvTabHome.performClick()
        home.ivHot.performClick()
        val hot = next(TypeDetailActivity::class.java).binding.rv
        card(hot, 0).ivCollection.performClick()
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertTrue(card(hot, 0).ivCollection.isSelected)
        // The hot topic starts at id 2, so its first card stores game 2.
        assertEquals(listOf(2), DataUtil.queryAllCollection().map { it.id1 })
        card(hot, 0).ivCollection.performClick()
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast())
        assertFalse(card(hot, 0).ivCollection.isSelected)
        assertEquals(listOf<Int>(), DataUtil.queryAllCollection().map { it.id1 })
        // Collects ids 2 and 6, the hot topic's first two cards, for the collections page below.
        card(hot, 0).ivCollection.performClick()
        card(hot, 1).ivCollection.performClick()

        // 7: the page lists what is collected; uncollecting removes it, the last one brings the empty view
        main.binding.tvTabMine.performClick()
        mine.clCollection.performClick()
        val page = next(CollectionActivity::class.java).binding
        // Unlike the empty case, the page sets an adapter once the stored games are read.
        assertTrue(idleUntil { page.rvCollection.adapter != null })
        assertEquals(listOf(2, 6), shown(page.rvCollection))
        assertEquals(View.GONE, page.llNoContent.visibility)
        // Uncollecting here removes the row from the list and from DataUtil together; the empty
        // view stays hidden while one row remains.
        card(page.rvCollection, 0).ivCollection.performClick()
        assertEquals(listOf(6), shown(page.rvCollection))
        assertEquals(listOf(6), DataUtil.queryAllCollection().map { it.id1 })
        assertEquals(View.GONE, page.llNoContent.visibility)
        card(page.rvCollection, 0).ivCollection.performClick()
        assertEquals(listOf<Int>(), shown(page.rvCollection))
        assertEquals(0, DataUtil.queryAllCollection().size)
        assertEquals(View.VISIBLE, page.llNoContent.visibility)

        // 6: back on the list, a rebind clears the stars that page took away, and collecting works again
        hot.adapter!!.notifyDataSetChanged()
        assertFalse(card(hot, 0).ivCollection.isSelected)
        // After the rebind, the card is unstarred, and clicking it stores id 2 again.
        card(hot, 0).ivCollection.performClick()
        assertEquals(listOf(2), DataUtil.queryAllCollection().map { it.id1 })
    }

    @Test
    fun mineClearsCache() {
        start()
        // 4096 bytes in cacheDir give the clear a file to delete and check.
        val junk = File(main.cacheDir, "junk.bin").apply { writeBytes(ByteArray(4096)) }
        main.binding.tvTabMine.performClick()
        // 8: confirm dialog; 取消 keeps the cache
        mine.stHuanCun.performClick()
        idle()
        assertTrue(texts(main).containsAll(listOf("您确定要清除缓存吗?", "确定", "取消")))
        clickText(main, "取消")
        // Runs a second of posted work so the dialog finishes closing before its text is checked.
        waitOut(1000)
        assertFalse("您确定要清除缓存吗?" in texts(main))
        assertTrue(junk.exists())
        // 确定 clears it, and the tip follows the 1.5 s wait
        mine.stHuanCun.performClick()
        idle()
        clickText(main, "确定")
        // The file is already gone while the tip has not shown: the deletion happens on 确定, and
        // the tip comes after the delay.
        assertFalse(junk.exists())
        assertFalse("清理成功!" in texts(main))
        // 1600 ms covers the 1.5 s delay with 100 ms to spare.
        waitOut(1600)
        // The screen's texts are the failure message, so a missing tip shows what was on screen.
        assertTrue(texts(main).toString(), "清理成功!" in texts(main))
    }
}

/*
 * Tests the file, wallpaper, audio and shape helpers of the base UI library under Robolectric,
 * mostly with a success case and a failing one. Files go to the app's filesDir, and downloads come
 * from a local HttpServer. toast reads the latest toast's texts, which is how several helpers
 * report results. A WallpaperManager shadow records the bitmap that was set and reports no live
 * wallpaper.
 */
package com.zaltabex.libbasecoreui.utils

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.ComponentName
import android.graphics.*
import android.graphics.drawable.*
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.galvivex.app.TestSupport.idle
import com.galvivex.app.TestSupport.idleUntil
import com.galvivex.app.TestSupport.texts
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.launch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import java.io.File
import java.net.InetSocketAddress
import java.nio.*

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = app.filesDir
    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    // Returns null when no toast has been shown yet; otherwise all texts in the toast's view,
    // joined with commas.
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() }

    @Test
    fun copyFileReportsProgressThenSuccessOrFailure() {
        val heard = mutableListOf<String>()
        val listener = object : SaveFileUtils.OnProgressListener {
            override fun onProgressUpdate(percentage: Int) { heard += "$percentage" }
            override fun onSuccess() { heard += "ok" }
            override fun onFail() { heard += "fail" }
        }
        // With 2560 bytes, the expected progress reports 40, 80 and 100 are 1024, 2048 and 2560 of
        // 2560 as percentages.
        val src = File(dir, "in").apply { writeBytes(ByteArray(2560) { it.toByte() }) }
        SaveFileUtils.copyFile(src.path, "$dir/out", listener)
        assertArrayEquals(src.readBytes(), File(dir, "out").readBytes())
        // An empty file reports no progress; a missing one fails.
        SaveFileUtils.copyFile(File(dir, "empty").apply { createNewFile() }, "$dir/e", listener)
        SaveFileUtils.copyFile("$dir/missing", "$dir/m", listener)
        assertEquals(listOf("40", "80", "100", "ok", "ok", "fail"), heard)
    }

    @Test
    fun saveAssetsFileCopiesOnlyOnceWriteIsGranted() {
        val activity = activity()
        val target = File(dir, "docs/README.md")
        val asset = "geoid_map/README.md" // the app ships no asset; the framework does
        SaveFileUtils.saveAssetsFile(activity, target.path, asset)
        val asked = shadowOf(activity).lastRequestedPermission
        // -1 is PERMISSION_DENIED, given once for the single permission that was asked.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        idle()
        assertTrue(toast() == "权限被拒绝" && !target.exists())
        // Granting exactly the permission that was asked lets the second call write the file.
        shadowOf(app).grantPermissions(asked.requestedPermissions.single())
        SaveFileUtils.saveAssetsFile(activity, target.path, asset)
        idle()
        assertEquals(app.assets.open(asset).readBytes().decodeToString(), target.readText())
        assertEquals("文件保存至$target", toast())
    }

    /** Robolectric's ShadowWallpaperManager cannot load on SDK 35 (it names API 36's WallpaperDescription). */
    @Implements(WallpaperManager::class)
    class Wallpapers {
        @Implementation
        fun setBitmap(bitmap: Bitmap, crop: Rect?, backup: Boolean, which: Int) = 1.also { set = bitmap }
        @Implementation
        fun getWallpaperInfo(): WallpaperInfo? = null
        /**
         * Static, because Robolectric creates the shadow instance itself; the test reads the
         * bitmap through the class.
         */
        companion object { var set: Bitmap? = null }
    }

    @Test
    @Config(shadows = [Wallpapers::class])
    fun wallpapersAreDownloadedSavedAndApplied() {
        val body = ByteArray(3000) { it.toByte() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Paths containing "gone" get 404. Every response, including a 404, sends the same
        // 3000-byte array.
        server.createContext("/") { it.sendResponseHeaders(if ("gone" in it.requestURI.path) 404 else 200, 3000); it.responseBody.use { o -> o.write(body) } }
        server.start()
        try {
            val activity = activity()
            // The "app.Live" class and request code 7 passed here come back in the live wallpaper
            // picker intent below. "live/now.mp4" is where the download lands under filesDir.
            WallpaperUtil.initLive("http://127.0.0.1:${server.address.port}/", "app.Live", "live", "live/now.mp4", 7)
            var saved: Boolean? = null
            activity.lifecycleScope.launch { saved = WallpaperUtil.saveLiveWallpaper(activity.lifecycleScope, "v.mp4", activity) }
            // idleUntil drives the looper while the coroutine downloads; saved stays null until it
            // returns.
            assertTrue(idleUntil { saved != null } && saved!!)
            assertArrayEquals(body, File(dir, "live/now.mp4").readBytes())
            // A failed download answers false, once it has failed.
            saved = null
            activity.lifecycleScope.launch { saved = WallpaperUtil.saveLiveWallpaper(activity.lifecycleScope, "gone.mp4", activity) }
            assertTrue(idleUntil { saved != null } && !saved!!)
            // Video and picture go to the app's DCIM folder, and the media scanner is told.
            val scanned = { ShadowMediaScannerConnection.getSavedPaths() }
            WallpaperUtil.saveVideo(activity, "v.mp4")
            assertTrue(idleUntil { scanned().size == 1 })
            // The scanned path is the saved video file, and its bytes equal the server body.
            val video = File(scanned().single())
            assertArrayEquals(body, video.readBytes())
            val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
            WallpaperUtil.saveBitmap(activity, bitmap, "p.png")
            // The picture lands in the same folder as the video, and both were passed to the media
            // scanner.
            assertTrue(idleUntil { scanned().size == 2 } && File(video.parent, "p.png").length() > 0)
            // Names that leave that folder save nothing.
            WallpaperUtil.saveBitmap(activity, bitmap, "../q.png")
            WallpaperUtil.saveVideo(activity, "../v.mp4")
            // The "../" names add no scanned path and end with the failure toast.
            assertTrue(idleUntil { toast() == "保存失败!!" } && scanned().size == 2)

            WallpaperUtil.setStaticWallpaper(activity, bitmap)
            assertTrue(idleUntil { toast() == "设置成功!!" } && Wallpapers.set === bitmap)
            WallpaperUtil.applyLiveWallpaper(activity)
            // The picker is started for a result, with the component built from this package and
            // the class given to initLive.
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.action)
            assertEquals(ComponentName(app.packageName, "app.Live"),
                picker.intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
            assertEquals(7, picker.requestCode)
            assertFalse(WallpaperUtil.isLiveWallpaperRunning(app, app.packageName))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun audioIsConvertedIntoEachFormat() {
        // 0.1 s of 8 kHz mono 16-bit PCM: RIFF header, then a sawtooth
        val wav = ByteBuffer.allocate(1644).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(1636)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2)
            .putShort(16).put("data".toByteArray()).putInt(1600)
        // 800 samples of 2 bytes fill the 1600 data bytes. Values rise by 1000 from 0 to 15000,
        // which stays within a Short.
        repeat(800) { wav.putShort((it % 16 * 1000).toShort()) }
        val tone = File(dir, "tone").apply { writeBytes(wav.array()) }
        val out = mutableListOf<File?>()
        AudioConverterUtils.init(app)
        with(AudioConverterUtils) {
            for (to in listOf(::converterToMP3, ::converterToAAC, ::converterToM4A, ::converterToFLAC, ::converterToWAV,
                ::converterToWMA)) to(app, tone) { out += it }
        }
        assertEquals(listOf("mp3", "aac", "m4a", "flac", "wav", "wma"), out.map { it?.extension })
        assertTrue(out.all { it!!.parentFile == dir && it.length() > 0 })
        // A failed conversion calls back with no file.
        AudioConverterUtils.converterToMP3(app, File(dir, "noise").apply { writeText("noise") }) { out += it }
        assertEquals(listOf(null), out.drop(6))
    }

    @Test
    fun shapesRecolourOnlyGradientBackgrounds() {
        val view = View(app).apply { background = GradientDrawable() }
        ShapeViewUtils.setBackground(view, Color.RED)
        ShapeViewUtils.setStroke(view, Color.BLUE)
        val shape = shadowOf(view.background as GradientDrawable)
        // The expected stroke width is 2 dp converted to pixels with the same SizeUtils call.
        assertEquals(listOf(Color.RED, Color.BLUE, SizeUtils.dp2px(2f)), listOf(shape.lastSetColor, shape.strokeColor, shape.strokeWidth))
        val plain = View(app).apply { background = ColorDrawable(Color.GREEN) }
        ShapeViewUtils.setStroke(plain, Color.BLUE)
        // A background that is not a GradientDrawable ends up null after setStroke.
        assertNull(plain.background)
    }
}

/*
 * Keeps wallpaper and media-saving helpers in one singleton whose settings come from initStatic or
 * initLive, and whichever ran last sets the base URL for every download. Downloads go through a
 * Retrofit service built from that URL. saveLiveWallpaper writes into app-private storage and
 * reports a Boolean, while saveVideo and saveBitmap write under a DCIM folder named after the app
 * and then pass the file to SaveFileUtils.notifyMedia. applyLiveWallpaper opens the system picker
 * with the stored service name and request code, so initLive has to run first. The static
 * wallpaper is set on a background thread.
 */
package com.zaltabex.libbasecoreui.utils

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.BaseUrlService
import com.lansadex.lib_net.RetrofitClient
import com.orhanobut.logger.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume

object WallpaperUtil {
    private var isStaticInit = false
    private var isLiveInit = false

    //相册下以App名命名的保存目录
    private val SAVE_PARENT_PATH =
        Environment.getExternalStorageDirectory().path + "/DCIM/" + AppUtils.getAppName() + "/"
    /**
     * Request code that applyLiveWallpaper passes to startActivityForResult, so the activity's
     * result callback sees this same code; it stays 0 until initLive sets it.
     */
    private var setLiveCode = 0
    private var baseUrl = ""
    private var liveServiceName = ""
    private var liveWallpaperPath = ""
    /**
     * Path relative to context.filesDir, where saveLiveWallpaper writes the downloaded MP4.
     */
    private var currentLiveWallpaperPath = ""
    private var staticWallpaperPath = ""

    // Built on each use, from the baseUrl that initStatic/initLive set last.
    private val client: Retrofit get() = RetrofitClient.build(baseUrl).build()

    /**
     * "快速初始化静态壁纸基本服务"
     * 请复用[initLive()]
     */
    fun initStatic(baseUrl: String, staticWallpaperPath: String) {
        this.baseUrl = baseUrl;
        this.staticWallpaperPath = staticWallpaperPath;
        this.isStaticInit = true
    }

    /**
     * 快速初始化动态壁纸基本服务
     * 请复用[initStatic()]
     *
     *  @param setLiveCode  设置壁纸请求码
     */
    fun initLive(
        baseUrl: String,
        liveServiceName: String,
        liveWallpaperPath: String,
        currentLiveWallpaperPath: String,
        setLiveCode: Int
    ) {
        this.baseUrl = baseUrl;
        this.liveServiceName = liveServiceName
        this.liveWallpaperPath = liveWallpaperPath
        this.currentLiveWallpaperPath = currentLiveWallpaperPath
        this.setLiveCode = setLiveCode
        this.isLiveInit = true
    }

    /**
     * 请在协程中使用此方法
     */
    suspend fun saveLiveWallpaper(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        url: String, context: Context
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val service = client.create(BaseUrlService::class.java)
        // The download runs in the scope passed in, and the suspended caller resumes only when
        // onSuccess or onFailure calls resume.
        lifecycleCoroutineScope.launch {
            runCatching {
                // use closes the response body after writing; bytes() reads the whole download
                // into memory before anything is written.
                service.getUrl(url).use { responseBody ->
                    val mp4File = File(context.filesDir, currentLiveWallpaperPath)
                    Logger.t(this@WallpaperUtil.javaClass.name).d(mp4File)
                    // Missing parent directories are created first so that opening the
                    // FileOutputStream does not fail on a missing directory.
                    mp4File.parentFile?.let {
                        if (!it.exists()) {
                            it.mkdirs()
                        }
                    }
                    FileOutputStream(mp4File).use { it.write(responseBody.bytes()) }
                }

            }.onSuccess {
                Logger.t(javaClass.name).d("保存成功")
                // True only after the file is fully written; an exception from the request, the
                // directory step or the write resumes with false instead of throwing.
                continuation.resume(true)
            }.onFailure { e ->
                Logger.t("javaClass").e("保存失败\n$e")
                continuation.resume(false)
            }
        }
    }

    /**
     * 设置静态壁纸
     */
    fun setStaticWallpaper(activity: FragmentActivity, bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(activity)
        // setBitmap blocks while the system applies the image, so it runs on its own thread, and
        // errors become a log entry and a failure toast.
        object : Thread() {
            override fun run() {
                try {
                    wallpaperManager.setBitmap(bitmap)
                    ToastUtils.showShort("设置成功!!")
                } catch (e: Throwable) {
                    Log.e("设置静态壁纸失败", e.toString())
                    ToastUtils.showShort("设置失败!!")
                }
            }
        }.start()
    }

    /**
     * 设置动态壁纸
     */
    fun applyLiveWallpaper(activity: FragmentActivity) {
        val intent = Intent()
        intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(activity.applicationContext.packageName, liveServiceName)
        )
        // Uses the liveServiceName and setLiveCode stored by initLive; without that call the
        // component name is empty and the code is 0.
        activity.startActivityForResult(intent, setLiveCode)
    }

    /**
     * 动态壁纸是否正在运行(全局只有一个动态壁纸)
     */
    fun isLiveWallpaperRunning(context: Context?, targetPackageName: String): Boolean {
        val wallpaperInfo = WallpaperManager.getInstance(context).wallpaperInfo
        // Only one live wallpaper can be active; wallpaperInfo is null while a static wallpaper is
        // shown, which gives false.
        return wallpaperInfo != null && wallpaperInfo.packageName == targetPackageName
    }

    /**
     * 保存视频 & 刷新相册
     */
    fun saveVideo(activity: FragmentActivity, url: String) {
        activity.lifecycleScope.launch {
            val service = client.create(BaseUrlService::class.java)
            runCatching {
                service.getUrl(url).use { responseBody ->
                    val videoFile = resolveSaveFile(url) ?: throw IllegalArgumentException(url)
                    videoFile.parentFile?.let {
                        if (!it.exists()) {
                            it.mkdirs()
                        }
                    }
                    FileOutputStream(videoFile).use { it.write(responseBody.bytes()) }
                }
            }.onSuccess {
                ToastUtils.showLong("视频保存成功!!")
                // The path to scan is rebuilt from SAVE_PARENT_PATH and url, which is the same
                // path the file was written to.
                SaveFileUtils.notifyMedia(SAVE_PARENT_PATH + url, activity)
            }.onFailure { e ->
                ToastUtils.showShort("保存失败!!")
                Logger.t("javaClass").e(e.toString())
            }
        }
    }

    fun saveBitmap(activity: FragmentActivity, bitmap: Bitmap, url: String) {
        activity.lifecycleScope.launch {
            // A rejected url ends the coroutine quietly, with no toast and no scan.
            val file = resolveSaveFile(url) ?: return@launch
            file.parentFile?.let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
            // A file that cannot be opened, like a failed compress, shows no success and scans
            // nothing.
            try {
                FileOutputStream(file).use { fos ->
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                        ToastUtils.showLong("图片保存成功!!")
                        SaveFileUtils.notifyMedia(file.path, activity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun resolveSaveFile(url: String): File? {
        // canonicalFile resolves ".." and symlinks; "a/b.png" resolves inside base and is
        // accepted, while "../../x.png" resolves outside and gives null.
        val base = File(SAVE_PARENT_PATH).canonicalFile
        val file = File(SAVE_PARENT_PATH + url)
        // The added separator keeps a sibling folder whose name starts with the same text from
        // matching; an empty url resolves to base itself and is also rejected.
        return if (file.canonicalPath.startsWith(base.path + File.separator)) file else null
    }
}

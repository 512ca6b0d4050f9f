/*
 * File-saving helpers. `saveAssetsFile` calls `requestPermission` for storage writes, shows a
 * toast in the deny callback, and in the other callback copies an app asset to a target path and
 * toasts the result. `copyFile` streams one file to another in 1 KB chunks, reporting percentages
 * and then either success or failure to an optional `OnProgressListener`. The three path-based
 * overloads only turn strings into `File` objects and delegate to the `File`-to-`File` version.
 * `notifyMedia` asks the system media scanner to index one path.
 */
package com.zaltabex.libbasecoreui.utils

import android.Manifest
import android.media.MediaScannerConnection
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.recycler.requestPermission
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileOutputStream

/**
 *文件存储相关
 */
object SaveFileUtils {

     /**
      * `dir` is the full destination file path, not a directory: it is opened for writing and only
      * its parent directories are created. `path` is the asset name.
      */
     fun saveAssetsFile(context: FragmentActivity, dir: String, path: String) {
         context.requestPermission(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), deny = {
             ToastUtils.showShort("权限被拒绝");
         }){
             val file = File(dir)
             val parentDir = file.parentFile
             // `parentFile` is null for a bare file name, and then no directories are created.
             if (parentDir != null) {
                 if (!parentDir.exists()){
                     parentDir.mkdirs()
                 }
             }
             // The first read happens before the output opens, so an empty asset still produces an
             // empty file. Exceptions from opening or writing are not caught here.
             context.assets.open(path).use { inputStream ->
                 val bytes = ByteArray(1024)
                 var len = inputStream.read(bytes)
                 FileOutputStream(file).use { os ->
                     while (len != -1) {
                         os.write(bytes, 0, len)
                         len = inputStream.read(bytes)
                     }
                 }
             }
             ToastUtils.showShort("文件保存至$file")
        }
    }

    fun copyFile(inputPath:String,outputPath:String,onProgressListener:OnProgressListener?=null){
        copyFile(File(inputPath),File(outputPath),onProgressListener)
    }

    fun copyFile(inputPath:String,outputFile:File,onProgressListener:OnProgressListener?=null){
        copyFile(File(inputPath),outputFile,onProgressListener)
    }

    fun copyFile(inputFile:File,outputPath:String,onProgressListener:OnProgressListener?=null){
        copyFile(inputFile,File(outputPath),onProgressListener)
    }

        /*
     * 复制文件
     * */
fun copyFile(inputFile:File,outputFile:File,onProgressListener:OnProgressListener?=null){
    val buffer = ByteArray(1024)
    var bytesRead: Int
    var totalBytesRead: Long = 0
    // Size is read once before copying. For an empty or missing file it is 0, and then no progress
    // is reported.
    val totalSize: Long = inputFile.length()

    val result = kotlin.runCatching {
        inputFile.inputStream().use{input->
            outputFile.outputStream().use{output->
                while (input.read(buffer).also { bytesRead = it } > 0) {
                    output.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    // Example for a 2500-byte file: reads of 1024, 1024 and 452 bytes report 40,
                    // 81 and 100.
                    val percentage = (totalBytesRead.toDouble() / totalSize * 100).toInt()
                    onProgressListener?.onProgressUpdate(percentage)
                }
            }
        }
    }

    // `runCatching` catches any throwable, including one thrown by the listener, so a failure ends
    // in `onFail` plus a log. The output may be left partly written.
    result.exceptionOrNull()?.let{
        onProgressListener?.onFail()
        Logger.t(this@SaveFileUtils::class.java.name).e("copyFile:$it");
    }

    // Each call ends in exactly one of `onFail` or `onSuccess`.
    if (result.isSuccess){
        onProgressListener?.onSuccess()
    }
}

    /**
     * No MIME types and no completion callback are passed, so nothing reports when the scan
     * finishes.
     */
    fun notifyMedia(path: String,context: FragmentActivity){
        //通知扫描多媒体
        MediaScannerConnection.scanFile(context, arrayOf(File(path).toString()), null, null)
    }

    /**
     * `copyFile` calls these synchronously on its own thread. `SaveFileProgressListener` supplies
     * empty defaults.
     */
    interface OnProgressListener{
        fun onProgressUpdate(percentage:Int)
        fun onSuccess()
        fun onFail()
    }
}

/*
 * Wraps a third-party audio converter library. `init` loads the converter once and only logs the
 * outcome: success, or that FFmpeg does not support this device. Each `converterToX` method fixes
 * one target `AudioFormat` and hands off to the private `converter`. `converter` builds the
 * library request for the given file and forwards the library's success or failure to the caller's
 * single nullable lambda. `init` is meant to run before any conversion is requested.
 */
package com.zaltabex.libbasecoreui.utils

import android.content.Context
import cafe.adriel.androidaudioconverter.AndroidAudioConverter
import cafe.adriel.androidaudioconverter.callback.IConvertCallback
import cafe.adriel.androidaudioconverter.callback.ILoadCallback
import cafe.adriel.androidaudioconverter.model.AudioFormat
import com.orhanobut.logger.Logger
import java.io.File

/**
 *音频转换
 */
object AudioConverterUtils {

    /**
     * Loading happens through the library callback, so `init` itself returns no result and callers
     * cannot tell here whether loading worked.
     */
    fun init(context: Context) {
        AndroidAudioConverter.load(context, object : ILoadCallback {
            override fun onSuccess() {
                // Every log call in this object is tagged with the object's class name, so all its
                // messages can be filtered together.
                Logger.t(this@AudioConverterUtils::class.java.name).d("init:初始化成功");
            }

            // A load failure is only logged here; later conversions on this device report it
            // through the convert callback (null).
            override fun onFailure(error: Exception) {
                Logger.t(this@AudioConverterUtils::class.java.name).e("init:FFmpeg不支持此设备");
            }
        })
    }

    /**
     * All six wrappers differ only in the `AudioFormat` they pass. No output path is set here, so
     * the library decides where the converted file goes.
     */
    fun converterToMP3(context: Context, file: File, event: (file: File?) -> Unit) {
        converter(AudioFormat.MP3, context, file, event)
    }
    fun converterToAAC(context: Context, file: File, event: (file: File?) -> Unit) {
        converter(AudioFormat.AAC, context, file, event)
    }
    fun converterToM4A(context: Context, file: File, event: (file: File?) -> Unit) {
        converter(AudioFormat.M4A, context, file, event)
    }
    fun converterToFLAC(context: Context, file: File, event: (file: File?) -> Unit) {
        converter(AudioFormat.FLAC, context, file, event)
    }
    fun converterToWAV(context: Context, file: File, event: (file: File?) -> Unit) {
        converter(AudioFormat.WAV, context, file, event)
    }
    fun converterToWMA(context: Context, file: File, event: (file: File?) -> Unit) {
        converter(AudioFormat.WMA, context, file, event)
    }

    /**
     * The result callback gets the converted file, or null when the conversion fails (the error is
     * logged).
     */
    private fun converter(type: AudioFormat,context: Context, file: File, event: (file: File?) -> Unit) {
        // Maps the library's two outcomes onto one lambda. Success passes the converted file, and
        // failure passes null after logging the exception.
        val callback: IConvertCallback = object : IConvertCallback {
            override fun onSuccess(convertedFile: File) {
                event.invoke(convertedFile)
            }

            override fun onFailure(error: Exception) {
                Logger.t(this@AudioConverterUtils::class.java.name).e("converter:" + error);
                event.invoke(null)
            }
        }
        // File, format and callback are all set on the builder before `convert()` is called, so
        // the request starts with every setting in place.
        AndroidAudioConverter.with(context)
            .setFile(file)
            .setFormat(type)
            .setCallback(callback)
            .convert()
    }
}

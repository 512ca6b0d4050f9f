/*
 * Thin typed wrapper over the default MMKV instance, which is looked up on every access; the !!
 * throws if that lookup returns null.
 */
package com.lansadex.lib_base.utils

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * MMKV 存取工具，列表以 Gson JSON 字符串保存
 */
object MMKVUtils {

    val mmkv: MMKV get() = MMKV.defaultMMKV()!!

    fun save(key: String, value: Boolean) { mmkv.encode(key, value) }

    fun save(key: String, value: String) { mmkv.encode(key, value) }

    fun save(key: String, value: Int) { mmkv.encode(key, value) }

    fun save(key: String, value: Parcelable?) { mmkv.encode(key, value) }

    fun get(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    fun get(key: String, defaultValue: String): String = mmkv.decodeString(key, defaultValue) ?: defaultValue

    fun get(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    // 未保存时抛出异常，由调用方处理
    fun <T : Parcelable> get(key: String, clazz: Class<T>): T = mmkv.decodeParcelable(key, clazz)!!

    fun <T> saveList(key: String, list: List<T>) = save(key, Gson().toJson(list))

    /**
     * A key never saved reads as the empty default, which Gson parses to null, so the elvis
     * returns a fresh empty list; the parameterised type makes elements come back as clazz
     * instances.
     */
    fun <T> getList(key: String, clazz: Class<T>): MutableList<T> =
        Gson().fromJson<MutableList<T>>(get(key, ""), TypeToken.getParameterized(MutableList::class.java, clazz).type)
            ?: mutableListOf()
}

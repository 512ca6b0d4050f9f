/*
 * Whitespace is stripped first so line-wrapped Base64 still decodes; malformed Base64, a wrong key
 * or bad padding throw from the decoder or doFinal rather than returning text.
 */
package com.lansadex.lib_base.recycler

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

const val DECRYPT_KEY = "galvivex2024game"

/**
 * 首页列表解密：Base64（去掉空白）的 AES/ECB/PKCS5Padding 密文，UTF-8 文本
 */
fun decrypt(data: String): String {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(DECRYPT_KEY.toByteArray(Charsets.UTF_8), "AES"))
    return String(cipher.doFinal(Base64.getDecoder().decode(data.replace(Regex("\\s"), ""))), Charsets.UTF_8)
}

// Stand-in for the app's three servers, which cannot be reached here: the asset server (game list,
// encrypted as lib_base.recycler.decrypt expects), the tianapi idiom-chain API
// (chengyujielong/index) and the switch-config API (app/config). Data: games.json, idioms.txt,
// switch-config.json beside this file.
package com.galvivex.stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lansadex.lib_base.recycler.DECRYPT_KEY
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object StubServer {
    private var server: HttpServer? = null
    private val idioms by lazy { res("idioms.txt").lines().map { it.trim() }.filter { it.isNotEmpty() } }

    // 每个用户当前一轮：要接的成语和本轮用过的成语
    private class Round(val idiom: String, val used: MutableSet<String>)
    private val rounds = HashMap<String, Round>()

    // 1x1 灰色占位图
    private val png = Base64.getDecoder()
        .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPwmnACAALKAaNoxM9oAAAAAElFTkSuQmCC")

    /** Starts on 127.0.0.1 (port 0 = any free port) unless running; returns the bound port. */
    @Synchronized
    fun start(port: Int = 0): Int {
        server?.let { return it.address.port }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return s.address.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        rounds.clear()
    }

    /** Starts the server if needed and points the app's three base addresses at it. */
    fun pointAppHere() {
        val base = "http://127.0.0.1:${start()}/"
        listOf("gamebox.assets.url", "idiom.api.url", "switch.config.url").forEach { System.setProperty(it, base) }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val port = start(args.firstOrNull()?.toInt() ?: 8080)
        println("StubServer listening on http://127.0.0.1:$port/")
        Thread.currentThread().join()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val q = ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val json = "application/json; charset=utf-8"
        when {
            path == "/apps/games/游戏专题_en.json" -> send(ex, 200, encrypt(games(ex)), "text/plain")
            path.startsWith("/img/") -> send(ex, 200, png, "image/png")
            path == "/chengyujielong/index" -> send(ex, 200, idiom(q).toByteArray(), json)
            path == "/app/config" -> send(ex, 200, switchConfig(q["pkg_name"].orEmpty()).toByteArray(), json)
            else -> send(ex, 404, "not found".toByteArray(), "text/plain")
        }
    }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun res(name: String) =
        StubServer::class.java.getResourceAsStream("/com/galvivex/stubserver/$name")!!.use { String(it.readBytes(), Charsets.UTF_8) }

    // 图片地址指向本服务
    private fun games(ex: HttpExchange) = res("games.json").replace("{base}", "http://127.0.0.1:${ex.localAddress.port}/")

    // AES/ECB/PKCS5Padding + Base64，与 decrypt 相反
    private fun encrypt(text: String): ByteArray {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(DECRYPT_KEY.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.getEncoder().encode(cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
    }

    /**
     * A listed word that starts with the last character of the user's idiom (any listed word when the
     * user has none) is answered with an unused listed idiom (result 1) or, when none is left, wins
     * (result 5). Anything else is result 4. Results 4 and 5 end the round. chengyu, startstr and
     * endstr name the idiom the user must continue from: the server's reply, else the round's last.
     * Runs only on the server's one dispatcher thread.
     */
    private fun idiom(q: Map<String, String>): String {
        if (q["key"] != System.getProperty("idiom.api.key", "YOUR_TIANAPI_KEY")) {
            return """{"code":230,"msg":"key错误或为空"}"""
        }
        val user = q["userid"].orEmpty()
        val word = q["word"].orEmpty().trim()
        val round = rounds[user]
        val right = word in idioms && (round == null || word.first() == round.idiom.last())
        val used = round?.used ?: mutableSetOf()
        if (right) used += word
        val reply = if (right) idioms.firstOrNull { it.first() == word.last() && it !in used } else null
        val result: Int
        val shown: String
        val tip: String
        if (reply != null) {
            used += reply
            rounds[user] = Round(reply, used)
            result = 1; shown = reply; tip = "接对了！我接「$reply」，请接「${reply.last()}」字"
        } else {
            rounds.remove(user)
            result = if (right) 5 else 4
            shown = if (right) word else round?.idiom ?: word
            tip = if (right) "我接不上了，你赢了！" else "接龙失败"
        }
        val r = mapOf(
            "chengyu" to shown, "chuchu" to "", "endstr" to shown.takeLast(1), "grade" to used.size,
            "jieshi" to "", "pinyin" to "", "result" to result, "startstr" to shown.take(1), "tip" to tip
        )
        return Gson().toJson(mapOf("code" to 200, "msg" to "success", "result" to r))
    }

    // 包名对应的配置覆盖 default；除 ad 外的对象部分按接口约定以 JSON 字符串下发
    private fun switchConfig(pkg: String): String {
        val all = JsonParser.parseString(res("switch-config.json")).asJsonObject
        val data = all["default"].asJsonObject.deepCopy()
        all[pkg]?.takeIf { pkg != "default" }?.asJsonObject?.entrySet()?.forEach { data.add(it.key, it.value) }
        data.entrySet().filter { it.key != "ad" && !it.value.isJsonPrimitive }.forEach { data.addProperty(it.key, it.value.toString()) }
        return JsonObject().apply {
            addProperty("code", 200)
            addProperty("msg", "success")
            add("data", data)
        }.toString()
    }
}

/*
 * Tests the HTTP client that RetrofitClient builds. One test checks the headers and cookies it
 * sends, as echoed back by a local server. The other checks certificate pins, which depend on the
 * host given to RetrofitClient.init. client reaches the OkHttpClient through Retrofit's call
 * factory.
 */
package com.lansadex.lib_net

import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {
    private fun client(baseUrl: String) = RetrofitClient.build(baseUrl).build().callFactory() as OkHttpClient

    @Test
    fun appClientAddsHeadersAndKeepsCookies() {
        // Echoes the request's headers; /login also sets a cookie
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            if (ex.requestURI.path == "/login") ex.responseHeaders.add("Set-Cookie", "sid=abc; Path=/; Max-Age=3600")
            val body = listOf("User-Agent", "AppVersionCode", "AppVersionName", "Cookie")
                .joinToString(" ") { "${ex.requestHeaders.getFirst(it)}" }.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/"
        val retrofit = RetrofitClient.build(base).build()
        // The App's onCreate gave RetrofitClient.init BaseApplication's headers, and no host of its own: no pin
        val client = retrofit.callFactory() as OkHttpClient
        fun get(path: String) = client.newCall(Request.Builder().url(base + path).build()).execute().body!!.string()
        // login and next run in that order. The first response sets the cookie and the second
        // request must send it back, so "null" followed by "sid=abc" shows a cookie store shared
        // across calls.
        val got = listOf(retrofit.baseUrl().toString(), get("login"), get("next"), client.certificatePinner.pins.size)
        server.stop(0)
        assertEquals(listOf(base, "com.galvivex.app/1.0.0 1 1.0.0 null", "com.galvivex.app/1.0.0 1 1.0.0 sid=abc", 0), got)
    }

    @Test
    fun pinsOnlyRealHosts() {
        val app = RuntimeEnvironment.getApplication()
        RetrofitClient.init(app, "api.example.com") { mutableMapOf() }
        // With this host the client has exactly one pin, and its pattern is that host.
        assertEquals(listOf("api.example.com"), client("https://api.example.com/").certificatePinner.pins.map { it.pattern })
        RetrofitClient.init(app, "xxxx.example.com") { mutableMapOf() }
        // For the xxxx.example.com host no pin is added.
        assertEquals(0, client("https://xxxx.example.com/").certificatePinner.pins.size)
    }
}

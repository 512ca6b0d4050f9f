/*
 * Adds caller-supplied headers to each outgoing OkHttp request. intercept asks the abstract
 * buildHeaders() for a map. If the map is empty, the original request passes through untouched.
 * Otherwise it copies the request's existing headers, appends every non-null map value, and
 * proceeds with the rebuilt request.
 */
package com.lansadex.lib_net

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

abstract class HttpHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //新的请求对象，添加上我们需要的请求头
        val originalRequest = chain.request()
        val headerMap = buildHeaders()
        if (headerMap.isEmpty()) {
            //没有需要添加的请求头时，直接使用原请求
            return chain.proceed(originalRequest)
        }
        val request = originalRequest.newBuilder()
            .headers(buildHeaders(originalRequest, headerMap))
            .build()

        return chain.proceed(request)
    }

    private fun buildHeaders(
        request: Request,
        headerMap: MutableMap<String, String>
    ): Headers {
        val builder = request.headers.newBuilder()
        for (key in headerMap.keys) {
            // add appends rather than replaces, so a name that the request already carries is sent
            // twice, once with each value.
            headerMap[key]?.let { builder.add(key, it) }
        }
        return builder.build()
    }

    abstract fun buildHeaders(): MutableMap<String, String>
}

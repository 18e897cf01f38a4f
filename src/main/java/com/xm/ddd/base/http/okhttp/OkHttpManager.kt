/*
 * Holds a single lazily built OkHttpClient and the two application interceptors it runs on every
 * call. Requests pass first through HeadInterceptor, which adds a JSON content type and, when
 * present, the stored access token. They then go through LoggerInterceptor, which logs the
 * outgoing request and a peek of the response. Connect and read timeouts are 10 seconds each.
 */
package com.xm.ddd.base.http.okhttp

import android.util.Log
import com.xm.ddd.data.DataManager
import com.xm.ddd.util.ext.isNotNullAndNotEmpty
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * OkHttpClient对象相关配置
 */
class OkHttpManager {

    companion object {

        private var client: OkHttpClient? = null

        private fun getClient(): OkHttpClient? {
            // Built on the first call and reused afterwards; the interceptors run in the order
            // they are added.
            if (client == null) {
                client = OkHttpClient.Builder()
                    .addInterceptor(HeadInterceptor())
                    .addInterceptor(LoggerInterceptor())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build()
            }
            return client
        }

        fun get(): OkHttpClient {
            // The !! holds because getClient assigns client before returning it.
            return getClient()!!
        }
    }

    class HeadInterceptor: Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // The URL is rebuilt unchanged, so request.url below keeps the original address.
            val modifiedUrl = chain.request().url.newBuilder()
            val request = chain.request().newBuilder()

            request.addHeader("Content-Type", "application/json")
            // The token is checked on each request, so a changed token applies from the next call
            // on.
            if (DataManager.token.isNotNullAndNotEmpty()) {
                request.addHeader("accessToken", DataManager.token)
            }

            request.url(modifiedUrl.build())

            return chain.proceed(request.build())
        }
    }

    /**
     * Logs each request and its response; the body is peeked (at most 1 MB), so the caller can
     * still read it.
     */
    class LoggerInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The headers logged here already include those from HeadInterceptor, because that
            // interceptor was added first and runs before this one.
            Log.d("OkHttp", "--> ${request.method} ${request.url}\n${request.headers}")
            val response = chain.proceed(request)
            // Logging runs after proceed, so it shows the status code and the final request URL
            // after any redirects.
            Log.d("OkHttp", "<-- ${response.code} ${response.request.url}\n${response.peekBody(1024L * 1024).string()}")
            return response
        }
    }
}

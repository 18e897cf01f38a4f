/*
 * Builds Retrofit ApiService instances that share the OkHttpClient from OkHttpManager and decode
 * JSON with kotlinx.serialization. One instance is cached lazily for a fixed base URL, and getHttp
 * builds a fresh one on each call.
 */
package com.xm.ddd.base.http

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.xm.ddd.base.http.okhttp.OkHttpManager
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

object HttpManager {

    /**
     * Created on first access and reused afterwards; by lazy synchronizes that first creation by
     * default.
     */
    val api: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl("https://api6.ipify.org/")
            .client(OkHttpManager.get())
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ApiService::class.java)
    }

    /**
     * A new Retrofit and service is built on every call, so callers should keep the result;
     * Retrofit rejects a baseUrl whose path does not end in a slash.
     */
    fun getHttp(baseUrl: String): ApiService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpManager.get())
            //转换工厂
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ApiService::class.java)
    }
}

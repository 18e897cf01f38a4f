/*
 * Declares one Retrofit GET call that returns the raw body at a caller-given URL.
 */
package com.xm.ddd.base.http

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    @GET
    suspend fun downFile(@Url url:String): ResponseBody?
}

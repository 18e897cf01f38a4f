/*
 * Unwraps a response envelope. It reads the whole body as text and checks error_code, and only
 * when that is 0 maps the same text to mType with Gson; otherwise it throws with the server's
 * message.
 */
package com.xm.ddd.base.http.okhttp

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.xm.ddd.base.http.error.ApiException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

/**
 * 返回数据转换器
 */
class CustomResponseConverter<T>(
        gson: Gson,
        adapter: TypeAdapter<T>,
        mType: Type
) : Converter<ResponseBody, T> {

    private var mGson: Gson = gson
    private var mAdapter: TypeAdapter<T> = adapter
    private var mType: Type = mType

    override fun convert(value: ResponseBody): T? {
        try {
            val result = value.string()
            val jsonObject = JSONObject(result)
            // getInt and getString throw JSONException when a key is missing, so a body without
            // both fields fails here; a nonzero code, e.g. 2, turns error_msg into an
            // ApiException.
            val errorCode: Int = jsonObject.getInt("error_code")
            val errorMsg = jsonObject.getString("error_msg")
            when (errorCode) {
                0 -> {
                    // The whole JSON, envelope fields included, is parsed as mType, not a nested
                    // data field.
                    return mGson.fromJson(result, mType)
                }
                else -> throw ApiException(errorMsg)
            }
        } catch (e: Exception) {
            throw e
        } finally {
            // The body is closed both on success and on every exception.
            value.close()
        }
    }
}

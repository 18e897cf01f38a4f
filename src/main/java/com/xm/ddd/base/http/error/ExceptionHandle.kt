/*
 * Turns a Throwable from a network call into a message string, mostly localized resources chosen
 * by exception type. HTTP errors are split by status code. For codes other than 404, 401 and 504,
 * the error body is parsed as a BaseBean wrapper so the server's own message can be shown.
 * ApiException passes its message through, and any other type gets a generic fallback text.
 */
package com.xm.ddd.base.http.error

import com.google.gson.JsonParseException
import com.xm.ddd.R
import com.xm.ddd.base.bean.BaseBean
import com.xm.ddd.util.ext.getCompatString
import com.xm.ddd.util.ext.isNull
import com.xm.ddd.util.ext.toNullString
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import retrofit2.HttpException

/**
 * 网络访问后异常处理，转换成异常消息
 */
class ExceptionHandle {

    companion object {

        fun handleException(throws: Throwable): String {

            return when (throws) {

                is SocketTimeoutException -> getCompatString(R.string.http_error_socket)

                is ConnectException -> getCompatString(R.string.http_error_connect)

                is HttpException -> {
                    // For example, 404, 401 and 504 map to fixed strings, while any other code,
                    // such as 500, goes to the error body below.
                    when (throws.code()) {
                        404 -> getCompatString(R.string.http_error_404)

                        401 ->
                            getCompatString(R.string.http_error_401)

                        504 -> getCompatString(R.string.http_error_504)

                        else ->
                            //服务端返回错误信息
                            if (!throws.response().isNull()) {
                                // If the response carries no error body, the elvis after this
                                // block yields the generic request-error text.
                                throws.response()?.errorBody()?.let {
                                    if (!it.isNull()) {

                                        // string() reads the body once, so it cannot be read again
                                        // after this; a body that does not fit BaseBean makes
                                        // decodeFromString throw.
                                        val errBean = Json.decodeFromString<BaseBean<JsonElement>>(it.string().toNullString())
                                        // The wrapper's code is checked on its own: a 500 response
                                        // whose body has code 401 still shows the 401 text, and
                                        // any other code shows the server's msg.
                                        if (errBean.code == 401) {
                                            getCompatString(R.string.http_error_401)
                                        } else {
                                            errBean.msg
                                        }
                                    } else {
                                        getCompatString(R.string.http_error_request)
                                    }
                                }?: getCompatString(R.string.http_error_request)
                            } else {
                                //未知错误
                                getCompatString(R.string.http_error_request)
                            }
                    }
                }

                is UnknownHostException -> getCompatString(R.string.http_error_unkonown)

                is JsonParseException -> getCompatString(R.string.http_error_json)

                is SSLHandshakeException -> getCompatString(R.string.http_error_ssl)

                is ApiException -> throws.message ?: ""

                else -> getCompatString(R.string.http_error_retun)
            }
        }
    }
}

/*
 * Tests for the HTTP layer. A MockWebServer checks the headers that HttpManager's client sends,
 * and handleException is fed one exception of each kind and compared with the expected message.
 * The two custom converters are checked for error handling, body closing and UTF-8 output.
 */
package com.xm.ddd.base.http

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.xm.ddd.R
import com.xm.ddd.base.http.error.ApiException
import com.xm.ddd.base.http.error.ExceptionHandle.Companion.handleException
import com.xm.ddd.base.http.okhttp.CustomGsonRequestBodyConverter
import com.xm.ddd.base.http.okhttp.CustomResponseConverter
import com.xm.ddd.data.DataManager
import com.xm.ddd.util.ext.getCompatString
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.net.*
import javax.net.ssl.SSLHandshakeException

@RunWith(RobolectricTestRunner::class)
class HttpTest {
    @Test
    fun downFileSendsHeadersAndReturnsBody() {
        val server = MockWebServer()
        server.start()
        try {
            // Built on the mock server's base URL, so every request goes there.
            val api = HttpManager.getHttp(server.url("/").toString())
            // Runs once without a token and once with one, to show the header appears only when a
            // token is set.
            for (token in listOf("", "tk1")) {
                DataManager.token = token
                server.enqueue(MockResponse().setBody("文件内容"))
                // downFile gives a nullable body; the !! fails the test if it is null.
                assertEquals("文件内容", runBlocking { api.downFile("f.txt") }!!.string())
                val req = server.takeRequest()
                assertEquals("application/json", req.getHeader("Content-Type"))
                // An empty token sends no accessToken header at all, so ifEmpty maps "" to the
                // null that getHeader returns.
                assertEquals(token.ifEmpty { null }, req.getHeader("accessToken"))
            }
        } finally {
            server.shutdown()
        }
    }

    /**
     * Builds a retrofit HttpException for the given status, with body as its JSON error body.
     */
    private fun http(code: Int, body: String = "") =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun handleExceptionMapsEachKind() {
        // Function reference, kept short for the table below.
        val s = ::getCompatString
        // Each pair is an exception and its expected message; a 500 with a JSON body yields the
        // body's msg, a 400 whose body code is 401 gives the 401 message, and e.toString() names
        // any failing case.
        mapOf(
            SocketTimeoutException() to s(R.string.http_error_socket),
            ConnectException() to s(R.string.http_error_connect),
            http(404) to s(R.string.http_error_404),
            http(401) to s(R.string.http_error_401),
            http(504) to s(R.string.http_error_504),
            http(500, """{"code":1,"msg":"服务器出错"}""") to "服务器出错",
            http(400, """{"code":401,"msg":"x"}""") to s(R.string.http_error_401),
            HttpException(Response.success("ok")) to s(R.string.http_error_request),
            UnknownHostException() to s(R.string.http_error_unkonown),
            JsonParseException("j") to s(R.string.http_error_json),
            SSLHandshakeException("s") to s(R.string.http_error_ssl),
            ApiException("余额不足") to "余额不足",
            IllegalStateException() to s(R.string.http_error_retun),
        ).forEach { (e, msg) -> assertEquals(e.toString(), msg, handleException(e)) }
    }

    @Test
    fun convertersParseErrorsAndEncodeUtf8() {
        // Counts close calls; the final 3 shows the body is closed on success, on an API error and
        // on a parse failure.
        var closed = 0
        fun body(s: String) = object : ResponseBody() {
            val b = s.toResponseBody()
            override fun contentType() = b.contentType()
            override fun contentLength() = b.contentLength()
            override fun source() = b.source()
            override fun close() { closed++ }
        }
        val gson = Gson()
        val conv = CustomResponseConverter(gson, gson.getAdapter(JsonObject::class.java), JsonObject::class.java)
        // With error_code 0 the whole object comes back, error fields included.
        val ok = conv.convert(body("""{"error_code":0,"error_msg":"","name":"闹钟"}"""))!!
        assertEquals("0闹钟", ok["error_code"].asString + ok["name"].asString)
        // A nonzero error_code throws ApiException whose message is error_msg.
        assertEquals("参数错误", assertThrows(ApiException::class.java) {
            conv.convert(body("""{"error_code":2,"error_msg":"参数错误"}"""))
        }.message)
        // A body with only error_code makes convert throw; only the Exception type is checked.
        assertThrows(Exception::class.java) { conv.convert(body("""{"error_code":0}""")) }
        assertEquals(3, closed)

        val value = JsonObject().apply { addProperty("name", "闹钟") }
        val req = CustomGsonRequestBodyConverter(gson, gson.getAdapter(JsonObject::class.java)).convert(value)!!
        // The request body declares an explicit UTF-8 charset.
        assertEquals("application/json; charset=UTF-8".toMediaType(), req.contentType())
        val buf = Buffer().also { req.writeTo(it) }
        // Comparing bytes checks the non-ASCII text as UTF-8 rather than through a default
        // charset.
        assertArrayEquals("""{"name":"闹钟"}""".toByteArray(Charsets.UTF_8), buf.readByteArray())
    }
}

/*
 * Serializes a request object to JSON through a Gson TypeAdapter and wraps the bytes as a request
 * body with a UTF-8 JSON media type.
 */
package com.xm.ddd.base.http.okhttp

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

/**
 * GSON的数据转换器
 */
class CustomGsonRequestBodyConverter<T>(
        gson: Gson,
        adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    private val UTF_8 = Charset.forName("UTF-8")
    private val mGson: Gson = gson
    private val mAdapter: TypeAdapter<T> = adapter

    override fun convert(value: T): RequestBody? {

        val buffer = Buffer()
        // The writer encodes as UTF-8 straight into the in-memory Okio buffer.
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)

        val jsonWriter = mGson.newJsonWriter(writer)
        mAdapter.write(jsonWriter, value)

        // Closing flushes the writer chain into the buffer; reading the buffer before this could
        // miss characters still held by the writers.
        jsonWriter.close()

        // Draining the buffer into an immutable ByteString gives the body a fixed, known length.
        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }
}

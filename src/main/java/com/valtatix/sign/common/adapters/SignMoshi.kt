@file:JvmName("SignMoshiKt")

package com.valtatix.sign.common.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.valtatix.foundation.common.adapters.foundationMoshiBuilder
import com.valtatix.sign.common.model.vo.clientsync.session.payload.SessionRequestVO

/**
 * Moshi of the sign protocol: the relay types, the generated sign adapters, the dapp call with its
 * params kept as raw JSON, and reflection for the sign params that have no generated adapter.
 */
fun signMoshi(): Moshi =
    foundationMoshiBuilder()
        .add(SessionRequestVOAdapter)
        .addLast(KotlinJsonAdapterFactory())
        .build()

/**
 * The call inside wc_sessionRequest: params are whatever JSON the dapp sent (usually an array) and
 * are kept as that JSON text, so they reach the wallet service exactly as sent and go out unchanged.
 */
object SessionRequestVOAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): SessionRequestVO {
        var method: String? = null
        var params: String? = null
        var expiry: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "method" -> method = reader.nextString()
                "params" -> params = reader.nextSource().use { it.readUtf8() }
                "expiryTimestamp" -> expiry = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<Long>() else reader.nextLong()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return SessionRequestVO(method ?: throw com.squareup.moshi.JsonDataException("Required value 'method' missing at ${reader.path}"), params ?: "[]", expiry)
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: SessionRequestVO) {
        writer.beginObject()
        writer.name("method").value(value.method)
        writer.name("params")
        writer.valueSink().use { it.writeUtf8(value.params) }
        if (value.expiryTimestamp != null) writer.name("expiryTimestamp").value(value.expiryTimestamp)
        writer.endObject()
    }
}

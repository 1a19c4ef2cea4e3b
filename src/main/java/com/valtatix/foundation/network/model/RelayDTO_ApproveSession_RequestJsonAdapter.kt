/*
 * Reads and writes RelayDTO.ApproveSession.Request as a JSON object with id, jsonrpc, method and
 * params, using one Moshi adapter per value type, each fetched when the adapter is built. fromJson
 * stores each recognised value in a local and collects problems instead of throwing at the first
 * one. After endObject it checks whether params was absent, then builds the request or throws a
 * single JsonDataException. toJson emits all four keys in a fixed order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonErrors

class RelayDTO_ApproveSession_RequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.ApproveSession.Request>() {
  /**
   * selectName returns an index into this list, so the order must match branches 0 to 3 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method",
      "params")

  private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id"
      )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc"
      )

  private val paramsAdapter: JsonAdapter<RelayDTO.ApproveSession.Request.Params> =
      moshi.adapter(RelayDTO.ApproveSession.Request.Params::class.java, emptySet(),
      "params")

  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("RelayDTO.ApproveSession.Request").append(')') }

  override fun fromJson(reader: JsonReader): RelayDTO.ApproveSession.Request {
    // Problems are collected so that all of them are reported together.
    var errors: Set<Any?> = emptySet()
    var id: Long = 0L
    var jsonrpc: String? = null
    var method: String? = null
    var params: RelayDTO.ApproveSession.Request.Params? = null
    // Separates an explicit null params, which is already reported inside the loop, from an absent
    // key, which is reported after the loop.
    var paramsWasNull = false
    // A cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = nullableLongAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("id", "id", reader, errors)
          } else {
            id = value
          }
          // The bit is cleared even when the value was null, so the mask records that the key
          // appeared; the null has already made errors non-empty.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("jsonrpc", "jsonrpc", reader, errors)
          } else {
            jsonrpc = value
          }
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("method", "method", reader, errors)
          } else {
            method = value
          }
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          val value = paramsAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("params", "params", reader, errors)
            paramsWasNull = true
          } else {
            params = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!paramsWasNull && params == null) {
      errors = JsonErrors.missingProperty("params", "params", reader, errors)
    }
    if (errors.isEmpty()) {
      // Bits 0, 1 and 2 stand for id, jsonrpc and method, so -8 is -1 with all three cleared: for
      // example, a body carrying all four keys gives -1 & ~1 & ~2 & ~4 = -8.
      if (mask0 == -8) {
        return RelayDTO.ApproveSession.Request(
            id = id,
            jsonrpc = jsonrpc as String,
            method = method as String,
            params = params!!
        )
      }
      // Any other mask, such as -6 when only jsonrpc was absent, goes to the constructor that
      // takes mask0 together with the possibly-null jsonrpc and method.
      return RelayDTO.ApproveSession.Request(id, jsonrpc, method, params, mask0)
    }
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.ApproveSession.Request?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("jsonrpc")
    stringAdapter.toJson(writer, value_.jsonrpc)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("params")
    paramsAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}

/*
 * Maps RelayDTO.BatchSubscribe.Request to and from a JSON object with id, jsonrpc, method and
 * params, using Moshi adapters looked up once when the adapter is created. fromJson reads keys in
 * any order and tracks in a bit mask which of id, jsonrpc and method appeared. params is required.
 * After the object ends, fromJson either constructs the request or throws all gathered problems in
 * one JsonDataException. toJson writes the four keys in a fixed order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonErrors

class RelayDTO_BatchSubscribe_RequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.BatchSubscribe.Request>() {
  /**
   * The list order defines the selectName indices handled by branches 0 to 3 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method",
      "params")

  private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val paramsAdapter: JsonAdapter<RelayDTO.BatchSubscribe.Request.Params> =
      moshi.adapter(RelayDTO.BatchSubscribe.Request.Params::class.java, emptySet(), "params")

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("RelayDTO.BatchSubscribe.Request").append(')') }

  override fun fromJson(reader: JsonReader): RelayDTO.BatchSubscribe.Request {
    // Problems are collected so that all of them are reported together.
    var errors: Set<Any?> = emptySet()
    // id, jsonrpc and method have no missing-property check; their absence is carried to
    // construction through mask0 instead.
    var id: Long = 0L
    var jsonrpc: String? = null
    var method: String? = null
    var params: RelayDTO.BatchSubscribe.Request.Params? = null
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
          // Bit 0 marks id, bit 1 jsonrpc and bit 2 method; each is cleared when its key is seen,
          // whether or not its value was null.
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
    // params is the only key whose absence is an error here; for example, a body with just id and
    // method fails at this check.
    if (!paramsWasNull && params == null) {
      errors = JsonErrors.missingProperty("params", "params", reader, errors)
    }
    if (errors.isEmpty()) {
      // -8 means bits 0 to 2 are all cleared, so all three keys appeared and their values go
      // straight to the named-argument constructor.
      if (mask0 == -8) {
        return RelayDTO.BatchSubscribe.Request(
            id = id,
            jsonrpc = jsonrpc as String,
            method = method as String,
            params = params!!
        )
      }
      // A partial mask such as -2, from a body with only id and params, is passed to the
      // constructor that also takes mask0.
      return RelayDTO.BatchSubscribe.Request(id, jsonrpc, method, params, mask0)
    }
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.BatchSubscribe.Request?) {
    // Null input is refused; the message directs callers to Moshi's nullSafe().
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

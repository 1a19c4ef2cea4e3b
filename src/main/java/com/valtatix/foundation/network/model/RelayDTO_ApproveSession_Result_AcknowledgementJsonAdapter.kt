/*
 * Converts RelayDTO.ApproveSession.Result.Acknowledgement, a JSON object holding id, jsonrpc and a
 * boolean result, to and from JSON through Moshi adapters fetched at construction. fromJson
 * collects problems while reading and reports an absent id or result after endObject. It then
 * either builds the value or throws all problems at once. toJson writes the three keys in a fixed
 * order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonErrors

class RelayDTO_ApproveSession_Result_AcknowledgementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.ApproveSession.Result.Acknowledgement>() {
  /**
   * Indices 0, 1 and 2 from selectName map to id, jsonrpc and result in the branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "result")

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("RelayDTO.ApproveSession.Result.Acknowledgement").append(')') }

  override fun fromJson(reader: JsonReader): RelayDTO.ApproveSession.Result.Acknowledgement {
    // Problems are collected so that all of them are reported together.
    var errors: Set<Any?> = emptySet()
    var id: Long? = null
    var idWasNull = false
    // jsonrpc has no WasNull flag because an absent jsonrpc is not an error here; only an explicit
    // null for it is reported.
    var jsonrpc: String? = null
    var result: Boolean? = null
    var resultWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("id", "id", reader, errors)
            idWasNull = true
          } else {
            id = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("jsonrpc", "jsonrpc", reader, errors)
          } else {
            jsonrpc = value
          }
        }
        2 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("result", "result", reader, errors)
            resultWasNull = true
          } else {
            result = value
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
    // Only id and result are required, so a body holding just jsonrpc produces two
    // missing-property messages.
    if (!idWasNull && id == null) {
      errors = JsonErrors.missingProperty("id", "id", reader, errors)
    }
    if (!resultWasNull && result == null) {
      errors = JsonErrors.missingProperty("result", "result", reader, errors)
    }
    if (errors.isEmpty()) {
      // An absent jsonrpc falls back to "2.0"; for example, {"id":5,"result":true} yields
      // Acknowledgement(5, "2.0", true).
      return RelayDTO.ApproveSession.Result.Acknowledgement(
          id = id!!,
          jsonrpc = jsonrpc ?: "2.0",
          result = result!!
      )
    }
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.ApproveSession.Result.Acknowledgement?) {
    // A null value is refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("jsonrpc")
    stringAdapter.toJson(writer, value_.jsonrpc)
    writer.name("result")
    booleanAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}

/*
 * Converts RelayDTO.ApproveSession.Result.JsonRpcError, an object of jsonrpc, a nested
 * RelayDTO.Error and an id, to and from JSON with adapters fetched from Moshi at construction.
 * fromJson gathers problems during one pass and reports an absent error or id after endObject. It
 * then builds the value or throws every problem together. toJson writes jsonrpc, error and id in
 * that order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonErrors

class RelayDTO_ApproveSession_Result_JsonRpcErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.ApproveSession.Result.JsonRpcError>() {
  /**
   * Here index 0 means jsonrpc, 1 means error and 2 means id, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  /**
   * The nested error object is parsed by whatever adapter Moshi resolves for RelayDTO.Error.
   */
  private val errorAdapter: JsonAdapter<RelayDTO.Error> =
      moshi.adapter(RelayDTO.Error::class.java, emptySet(), "error")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("RelayDTO.ApproveSession.Result.JsonRpcError").append(')') }

  override fun fromJson(reader: JsonReader): RelayDTO.ApproveSession.Result.JsonRpcError {
    // Problems are collected so that all of them are reported together.
    var errors: Set<Any?> = emptySet()
    var jsonrpc: String? = null
    var error: RelayDTO.Error? = null
    // Set when the error key held JSON null, so the check after the loop does not report the same
    // key a second time as missing.
    var errorWasNull = false
    var id: Long? = null
    var idWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("jsonrpc", "jsonrpc", reader, errors)
          } else {
            jsonrpc = value
          }
        }
        1 -> {
          val value = errorAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("error", "error", reader, errors)
            errorWasNull = true
          } else {
            error = value
          }
        }
        2 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("id", "id", reader, errors)
            idWasNull = true
          } else {
            id = value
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
    // Only error and id are required; jsonrpc may be absent.
    if (!errorWasNull && error == null) {
      errors = JsonErrors.missingProperty("error", "error", reader, errors)
    }
    if (!idWasNull && id == null) {
      errors = JsonErrors.missingProperty("id", "id", reader, errors)
    }
    // With no problems recorded, an absent jsonrpc becomes "2.0"; an explicit null for it never
    // reaches this point, because the loop already recorded an error for it.
    if (errors.isEmpty()) {
      return RelayDTO.ApproveSession.Result.JsonRpcError(
          jsonrpc = jsonrpc ?: "2.0",
          error = error!!,
          id = id!!
      )
    }
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.ApproveSession.Result.JsonRpcError?) {
    // A null value is refused rather than emitted as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jsonrpc")
    stringAdapter.toJson(writer, value_.jsonrpc)
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

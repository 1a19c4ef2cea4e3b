/*
 * Converts RelayDTO.Subscription.Result.Acknowledgement to and from an object with id, jsonrpc and
 * result. id and result must be present and not null. jsonrpc may be absent, in which case
 * RelayDTO.JSONRPC is used, but a jsonrpc sent as JSON null still fails. fromJson reads the entire
 * object, skips unknown keys, then throws one JsonDataException that joins all recorded problems.
 * toJson writes id, jsonrpc and result in that order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonErrors

/**
 * Moshi adapter for RelayDTO.Subscription.Result.Acknowledgement; jsonrpc defaults to "2.0".
 */
class RelayDTO_Subscription_Result_AcknowledgementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.Subscription.Result.Acknowledgement>() {
  /**
   * Indexes 0 to 2 map to id, jsonrpc and result in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")

  /**
   * Primitive Boolean reading, so result must be a JSON true or false; a string such as "true" is
   * rejected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "result")

  override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Subscription.Result.Acknowledgement)"

  override fun fromJson(reader: JsonReader): RelayDTO.Subscription.Result.Acknowledgement {
    var errors: Set<Any?> = emptySet()
    var id: Long? = null
    var idWasNull = false
    var jsonrpc: String? = null
    var jsonrpcWasNull = false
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
            jsonrpcWasNull = true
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
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unlike the request adapters, id has no fallback here, so an acknowledgement without an id
    // fails.
    if (!idWasNull && id == null) {
      errors = JsonErrors.missingProperty("id", "id", reader, errors)
    }
    if (!resultWasNull && result == null) {
      errors = JsonErrors.missingProperty("result", "result", reader, errors)
    }
    if (errors.isEmpty()) {
      // For example, {"id":7,"result":true} gives id 7, jsonrpc RelayDTO.JSONRPC and result true,
      // while {"id":7} throws for the missing result.
      return RelayDTO.Subscription.Result.Acknowledgement(
          id = id!!,
          jsonrpc = jsonrpc ?: RelayDTO.JSONRPC,
          result = result!!
      )
    }
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.Subscription.Result.Acknowledgement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // jsonrpc is always written, including when it came from the default during parsing.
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

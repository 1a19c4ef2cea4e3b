/*
 * Converts RelayDTO.Publish.Request to and from a JSON-RPC style object with id, jsonrpc, method
 * and params. When id, jsonrpc or method are absent, fromJson fills them with generateId(),
 * RelayDTO.JSONRPC and RelayDTO.IRN_PUBLISH. A key that is present with a JSON null is treated
 * differently: it records an unexpected-null error and the call throws, even for keys that have
 * defaults. params is parsed by the adapter Moshi supplies for RelayDTO.Publish.Request.Params.
 * toJson always writes all four keys in the order id, jsonrpc, method, params.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.valtatix.foundation.util.generateId
import unnamed.JsonErrors

/**
 * Moshi adapter for RelayDTO.Publish.Request; params is required, the others take their defaults when absent.
 */
class RelayDTO_Publish_RequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.Publish.Request>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method", "params")

  /**
   * Primitive Long reading, so an id must be a whole number within Long range.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  /**
   * This one String adapter serves both the jsonrpc key and the method key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")

  /**
   * Resolved through Moshi, so a nested params object is parsed by whatever adapter Moshi holds
   * for that class, and its exceptions pass straight out of fromJson.
   */
  private val paramsAdapter: JsonAdapter<RelayDTO.Publish.Request.Params> = moshi.adapter(RelayDTO.Publish.Request.Params::class.java, emptySet(), "params")

  override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Publish.Request)"

  override fun fromJson(reader: JsonReader): RelayDTO.Publish.Request {
    var errors: Set<Any?> = emptySet()
    var id: Long? = null
    var idWasNull = false
    var jsonrpc: String? = null
    var jsonrpcWasNull = false
    var method: String? = null
    var methodWasNull = false
    var params: RelayDTO.Publish.Request.Params? = null
    var paramsWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys fall to -1 and are skipped along with their values, so extra fields from a
      // peer do not fail parsing; a repeated known key overwrites its earlier value.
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
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("method", "method", reader, errors)
            methodWasNull = true
          } else {
            method = value
          }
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
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only params is checked for absence, because id, jsonrpc and method may be missing and are
    // filled in below.
    if (!paramsWasNull && params == null) {
      errors = JsonErrors.missingProperty("params", "params", reader, errors)
    }
    if (errors.isEmpty()) {
      // For example, {"params":{...}} gives id = generateId(), jsonrpc = RelayDTO.JSONRPC and
      // method = RelayDTO.IRN_PUBLISH, while {"id":null,"params":{...}} throws because of the null
      // id. generateId() runs only when id was absent, so each such parse may get its own id.
      return RelayDTO.Publish.Request(
          id = id ?: generateId(),
          jsonrpc = jsonrpc ?: RelayDTO.JSONRPC,
          method = method ?: RelayDTO.IRN_PUBLISH,
          params = params!!
      )
    }
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.Publish.Request?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("jsonrpc")
    stringAdapter.toJson(writer, value_.jsonrpc)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("params")
    paramsAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}

/*
 * Converts RelayDTO.Subscribe.Request to and from JSON with Moshi. fromJson accepts id, jsonrpc,
 * method and params in any order. It records in the low bits of mask0 which of the first three
 * appeared and gathers every null or missing-property problem before deciding. With no errors, it
 * calls the plain constructor when all three tracked properties were read. Otherwise it passes the
 * mask to the constructor overload that takes one. params is the only property whose absence is an
 * error. toJson writes the four properties in a fixed order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonWriterHelper
import unnamed.MiscUtils
import unnamed.Preconditions2

public class RelayDTO_Subscribe_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelayDTO.Subscribe.Request>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method",
      "params")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val paramsAdapter: JsonAdapter<RelayDTO.Subscribe.Request.Params> =
      moshi.adapter(RelayDTO.Subscribe.Request.Params::class.java, emptySet(), "params")

  public override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Request? {
    reader.beginObject()
    var errors: Set<Any?> = emptySet()
    // Starts at 0 rather than null because id is never checked as missing; an absent id is
    // signalled by bit 0 staying set instead.
    var id: Long = 0L
    // A cleared bit marks a defaulted property that was read.
    var mask0 = -1
    // Set when params was present but null, so it is not also reported as missing.
    var null_params: Boolean = false
    var jsonrpc: String? = null
    var method: String? = null
    var params: RelayDTO.Subscribe.Request.Params? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // id
            val value = idAdapter.fromJson(reader)
            if (value == null) {
              errors = MiscUtils.toSetWithUnexpectedNull("id", "id", reader, errors)
            } else {
              id = value.toLong()
            }
            // Bits 0, 1 and 2 stand for id, jsonrpc and method; each is cleared once its name is
            // seen, whether or not the value was null.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // jsonrpc
            val value = jsonrpcAdapter.fromJson(reader)
            if (value == null) {
              errors = MiscUtils.toSetWithUnexpectedNull("jsonrpc", "jsonrpc", reader, errors)
            } else {
              jsonrpc = value
            }
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // method
            val value = jsonrpcAdapter.fromJson(reader)
            if (value == null) {
              errors = MiscUtils.toSetWithUnexpectedNull("method", "method", reader, errors)
            } else {
              method = value
            }
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            // params
            val value = paramsAdapter.fromJson(reader)
            if (value == null) {
              errors = MiscUtils.toSetWithUnexpectedNull("params", "params", reader, errors)
              null_params = true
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
    // Only params is tested for absence, because it is the only property here without a mask bit.
    if (!null_params && params == null) {
      errors = MiscUtils.toSetWithMissingProperty("params", "params", reader, errors)
    }
    if (errors.isEmpty()) {
      // 0xfffffff8 has bits 0 to 2 cleared, so id, jsonrpc and method all came from the payload
      // and the casts are backed by read values.
      if (mask0 == 0xfffffff8.toInt()) {
        return RelayDTO.Subscribe.Request(id, jsonrpc as String, method as String, params as
            RelayDTO.Subscribe.Request.Params)
      }
      // At least one of bits 0 to 2 is still set here. If only id and params were present, mask0
      // is 0xfffffffe with bits 1 and 2 set. jsonrpc and method then go through uncast and can be
      // null, together with the mask.
      return RelayDTO.Subscribe.Request(id, jsonrpc, method,
          params as RelayDTO.Subscribe.Request.Params, mask0)
    }
    Preconditions2.failWithErrors(errors.joinToString("\n"))
    return null
  }

  public override fun toJson(writer: JsonWriter, value: RelayDTO.Subscribe.Request?) {
    if (value == null) {
      Preconditions2.failNullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    // No writer.name("jsonrpc") follows, so this call is relied on to write id through idAdapter
    // and then leave the writer at the jsonrpc name before the next value.
    JsonWriterHelper.writeValueAndName(value.id, idAdapter, writer, "jsonrpc")
    jsonrpcAdapter.toJson(writer, value.jsonrpc)
    writer.name("method")
    jsonrpcAdapter.toJson(writer, value.method)
    writer.name("params")
    paramsAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("RelayDTO.Subscribe.Request")
    append(')')
  }
}

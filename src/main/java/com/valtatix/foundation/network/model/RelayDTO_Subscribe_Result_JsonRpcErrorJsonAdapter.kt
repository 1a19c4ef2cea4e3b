/*
 * Converts a subscribe result's JSON-RPC error object between JSON and
 * RelayDTO.Subscribe.Result.JsonRpcError. fromJson maps each known name to its adapter through
 * options and skips the rest. It collects null and missing-property messages and constructs the
 * object only when none were found. error and id are mandatory, while an absent jsonrpc is
 * replaced with "2.0". toJson emits jsonrpc, error and id in that order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.MiscUtils
import unnamed.Preconditions2

public class RelayDTO_Subscribe_Result_JsonRpcErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelayDTO.Subscribe.Result.JsonRpcError>() {
  /**
   * Index positions in this list are what selectName returns, so reordering it requires reordering
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter(RelayDTO.Error::class.java,
      emptySet(), "error")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Result.JsonRpcError? {
    reader.beginObject()
    var errors: Set<Any?> = emptySet()
    // Set when a property was present but null, so it is not also reported as missing.
    var null_error: Boolean = false
    var null_id: Boolean = false
    // A cleared bit marks a defaulted property that was read.
    var mask0 = -1
    var error: RelayDTO.Error? = null
    var id: Long? = null
    var jsonrpc: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // jsonrpc
            val value = jsonrpcAdapter.fromJson(reader)
            if (value == null) {
              errors = MiscUtils.toSetWithUnexpectedNull("jsonrpc", "jsonrpc", reader, errors)
            } else {
              jsonrpc = value
            }
            // Cleared regardless of whether the read value was null; a null jsonrpc is already an
            // error, so the mask tracks presence only.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // error
            val value = errorAdapter.fromJson(reader)
            if (value == null) {
              errors = MiscUtils.toSetWithUnexpectedNull("error", "error", reader, errors)
              null_error = true
            } else {
              error = value
            }
        }
        2 -> {
            // id
            val value = idAdapter.fromJson(reader)
            if (value == null) {
              errors = MiscUtils.toSetWithUnexpectedNull("id", "id", reader, errors)
              null_id = true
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
    // The null flag stops an explicit "error": null from being reported a second time as missing.
    if (!null_error && error == null) {
      errors = MiscUtils.toSetWithMissingProperty("error", "error", reader, errors)
    }
    if (!null_id && id == null) {
      errors = MiscUtils.toSetWithMissingProperty("id", "id", reader, errors)
    }
    if (errors.isEmpty()) {
      // Bit 0 cleared means jsonrpc was read, so every cast uses a payload value.
      if (mask0 == 0xfffffffe.toInt()) {
        return RelayDTO.Subscribe.Result.JsonRpcError(jsonrpc as String, error as RelayDTO.Error,
            id as Long)
      }
      // Only reached when jsonrpc never appeared and bit 0 is still set, e.g.
      // {"error":{...},"id":9} yields jsonrpc "2.0".
      return RelayDTO.Subscribe.Result.JsonRpcError(
          if ((mask0 and 1) != 0) "2.0" else jsonrpc as String, error as RelayDTO.Error, id as Long)
    }
    // All gathered problems are passed at once, separated by newlines.
    Preconditions2.failWithErrors(errors.joinToString("\n"))
    return null
  }

  public override fun toJson(writer: JsonWriter, value: RelayDTO.Subscribe.Result.JsonRpcError?) {
    if (value == null) {
      Preconditions2.failNullValue()
      return
    }
    writer.beginObject()
    writer.name("jsonrpc")
    jsonrpcAdapter.toJson(writer, value.jsonrpc)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("RelayDTO.Subscribe.Result.JsonRpcError")
    append(')')
  }
}

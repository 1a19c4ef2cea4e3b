/*
 * Converts RelayDTO.Subscription.Request to and from JSON. fromJson reads id, jsonrpc, method and
 * params and records in mask0 which of the first three appeared. It fails unless params is present
 * and non-null and no read value was null. Properties that never appeared are filled in here: id
 * from IdGenerator.generateId(), jsonrpc with "2.0" and method with "irn_subscription". toJson
 * writes all four properties, so a serialized request carries the filled-in values.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.IdGenerator
import unnamed.JsonWriterHelper
import unnamed.MiscUtils
import unnamed.Preconditions2

public class RelayDTO_Subscription_RequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelayDTO.Subscription.Request>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method",
      "params")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val paramsAdapter: JsonAdapter<RelayDTO.Subscription.Request.Params> =
      moshi.adapter(RelayDTO.Subscription.Request.Params::class.java, emptySet(), "params")

  public override fun fromJson(reader: JsonReader): RelayDTO.Subscription.Request? {
    reader.beginObject()
    var errors: Set<Any?> = emptySet()
    // 0 is only a placeholder; when bit 0 stays set this value is replaced by a generated id.
    var id: Long = 0L
    // Set when params was present but null, so it is not also reported as missing.
    var null_params: Boolean = false
    // A cleared bit marks a defaulted property that was read.
    var mask0 = -1
    var jsonrpc: String? = null
    var method: String? = null
    var params: RelayDTO.Subscription.Request.Params? = null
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
            // Bits 0, 1 and 2 mark id, jsonrpc and method as seen, whether or not their values
            // were null.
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
    // params has no default, so its absence is the only missing-property error this adapter
    // raises.
    if (!null_params && params == null) {
      errors = MiscUtils.toSetWithMissingProperty("params", "params", reader, errors)
    }
    if (errors.isEmpty()) {
      // All three tracked bits cleared, so nothing needs a default and the read values are used as
      // they are.
      if (mask0 == 0xfffffff8.toInt()) {
        return RelayDTO.Subscription.Request(id, jsonrpc as String, method as String, params as
            RelayDTO.Subscription.Request.Params)
      }
      // Each default is chosen from its own bit, so any mix can occur. {"params":{...}} leaves
      // mask0 at -1 and gets a generated id, "2.0" and "irn_subscription". Adding "id":3 keeps 3
      // and defaults only the other two.
      val requestId = if ((mask0 and 1) != 0) IdGenerator.generateId() else id
      val requestJsonrpc = if ((mask0 and 2) != 0) "2.0" else jsonrpc as String
      val requestMethod = if ((mask0 and 4) != 0) "irn_subscription" else method as String
      return RelayDTO.Subscription.Request(requestId, requestJsonrpc, requestMethod,
          params as RelayDTO.Subscription.Request.Params)
    }
    // Reached only when a value was null or params was missing; the messages are joined one per
    // line.
    Preconditions2.failWithErrors(errors.joinToString("\n"))
    return null
  }

  public override fun toJson(writer: JsonWriter, value: RelayDTO.Subscription.Request?) {
    if (value == null) {
      Preconditions2.failNullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    // No name call for jsonrpc follows, so this helper is relied on to write id through idAdapter
    // and then the jsonrpc name.
    JsonWriterHelper.writeValueAndName(value.id, idAdapter, writer, "jsonrpc")
    jsonrpcAdapter.toJson(writer, value.jsonrpc)
    writer.name("method")
    jsonrpcAdapter.toJson(writer, value.method)
    writer.name("params")
    paramsAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("RelayDTO.Subscription.Request")
    append(')')
  }
}

/*
 * Converts the subscribe acknowledgement, holding id, jsonrpc and a SubscriptionId result, between
 * JSON and RelayDTO.Subscribe.Result.Acknowledgement. fromJson requires id and result and tracks
 * jsonrpc through bit 1 of mask0. It builds the object only after every null and missing-property
 * problem has been gathered. When jsonrpc never appeared, it is filled with "2.0". toJson writes
 * id, jsonrpc and result in that order.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.common.model.SubscriptionId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonWriterHelper
import unnamed.MiscUtils
import unnamed.Preconditions2

public class RelayDTO_Subscribe_Result_AcknowledgementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelayDTO.Subscribe.Result.Acknowledgement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val resultAdapter: JsonAdapter<SubscriptionId> = moshi.adapter(SubscriptionId::class.java,
      emptySet(), "result")

  public override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Result.Acknowledgement? {
    reader.beginObject()
    var errors: Set<Any?> = emptySet()
    // A cleared bit marks a defaulted property that was read.
    var mask0 = -1
    // Set when a property was present but null, so it is not also reported as missing.
    var null_id: Boolean = false
    // Unlike the request adapters, id is nullable here and checked for absence, so a missing id is
    // an error rather than a default.
    var id: Long? = null
    var null_result: Boolean = false
    var result: SubscriptionId? = null
    var jsonrpc: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // id
            val value = idAdapter.fromJson(reader)
            if (value == null) {
              errors = MiscUtils.toSetWithUnexpectedNull("id", "id", reader, errors)
              null_id = true
            } else {
              id = value
            }
        }
        1 -> {
            // jsonrpc
            val value = jsonrpcAdapter.fromJson(reader)
            if (value == null) {
              errors = MiscUtils.toSetWithUnexpectedNull("jsonrpc", "jsonrpc", reader, errors)
            } else {
              jsonrpc = value
            }
            // jsonrpc is tracked by bit 1, not bit 0; bit 0 is never cleared in this adapter,
            // which is why the check below compares with 0xfffffffd.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // result
            val value = resultAdapter.fromJson(reader)
            if (value == null) {
              errors = MiscUtils.toSetWithUnexpectedNull("result", "result", reader, errors)
              null_result = true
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
    // Both required properties are tested after endObject, so one payload can report a missing id
    // and a missing result together.
    if (!null_id && id == null) {
      errors = MiscUtils.toSetWithMissingProperty("id", "id", reader, errors)
    }
    if (!null_result && result == null) {
      errors = MiscUtils.toSetWithMissingProperty("result", "result", reader, errors)
    }
    if (errors.isEmpty()) {
      // Equal only when bit 1 was cleared, meaning jsonrpc came from the payload.
      if (mask0 == 0xfffffffd.toInt()) {
        return RelayDTO.Subscribe.Result.Acknowledgement(id as Long, jsonrpc as String,
            result as SubscriptionId)
      }
      // Reached with bit 1 still set, so jsonrpc was absent; {"id":7,"result":...} gives jsonrpc
      // "2.0".
      return RelayDTO.Subscribe.Result.Acknowledgement(id as Long,
          if ((mask0 and 2) != 0) "2.0" else jsonrpc as String, result as SubscriptionId)
    }
    // Messages for every failed property are joined with newlines into one report.
    Preconditions2.failWithErrors(errors.joinToString("\n"))
    return null
  }

  public override fun toJson(writer: JsonWriter, value: RelayDTO.Subscribe.Result.Acknowledgement?) {
    if (value == null) {
      Preconditions2.failNullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    // The helper is relied on to emit both the id value and the following jsonrpc name, since no
    // separate name call precedes the jsonrpc value.
    JsonWriterHelper.writeValueAndName(value.id, idAdapter, writer, "jsonrpc")
    jsonrpcAdapter.toJson(writer, value.jsonrpc)
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("RelayDTO.Subscribe.Result.Acknowledgement")
    append(')')
  }
}

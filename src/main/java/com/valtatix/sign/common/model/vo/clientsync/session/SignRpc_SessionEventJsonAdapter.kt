/*
 * Converts SessionEvent to and from a JSON object keyed id, jsonrpc, method and params. params is
 * mandatory. An absent id, jsonrpc or method is replaced with IdGenerator.generateId(), "2.0" or
 * "wc_sessionEvent" respectively. fromJson gathers all null and missing-key errors and fails with
 * them together, and otherwise builds the event; toJson writes all four keys in the same order
 * every time.
 */
package com.valtatix.sign.common.model.vo.clientsync.session

import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc.SessionEvent
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams.EventParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.IdGenerator
import unnamed.JsonWriterHelper
import unnamed.MiscUtils
import unnamed.Preconditions2

internal class SignRpc_SessionEventJsonAdapter(moshi: Moshi) : JsonAdapter<SessionEvent>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "jsonrpc", "method", "params")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "jsonrpc")

  private val paramsAdapter: JsonAdapter<EventParams> =
      moshi.adapter<EventParams>(EventParams::class.java, emptySet(), "params")

  override fun fromJson(reader: JsonReader): SessionEvent? {
    reader.beginObject()
    var errors: Set<String> = emptySet()
    // A cleared bit marks a field that was present in the JSON
    var _mask0: Int = -1
    var Suppid: Long? = null
    var Suppjsonrpc: String? = null
    var Suppmethod: String? = null
    var Enum_params: EventParams? = null
    // Marks params as seen but null, so that only the unexpected-null error is reported for it and
    // not a missing-property error too.
    var paramsSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _Suppid: Long? = idAdapter.fromJson(reader)
          if (_Suppid == null) {
            errors = MiscUtils.toSetWithUnexpectedNull("id", "id", reader, errors)
          } else {
            Suppid = _Suppid
          }
          // Presence is recorded whether or not the value parsed to null, because a null id is
          // already an error and must not be quietly replaced by a generated one.
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          val _Suppjsonrpc: String? = stringAdapter.fromJson(reader)
          if (_Suppjsonrpc == null) {
            errors = MiscUtils.toSetWithUnexpectedNull("jsonrpc", "jsonrpc", reader,
                errors)
          } else {
            Suppjsonrpc = _Suppjsonrpc
          }
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          val _Suppmethod: String? = stringAdapter.fromJson(reader)
          if (_Suppmethod == null) {
            errors = MiscUtils.toSetWithUnexpectedNull("method", "method", reader, errors)
          } else {
            Suppmethod = _Suppmethod
          }
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          val _Enum_params: EventParams? = paramsAdapter.fromJson(reader)
          if (_Enum_params == null) {
            errors = MiscUtils.toSetWithUnexpectedNull("params", "params", reader,
                errors)
            paramsSet = true
          } else {
            Enum_params = _Enum_params
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // params has no default, so its absence is an error even though the other three keys may be
    // omitted.
    if (!paramsSet && Enum_params === null) {
      errors = MiscUtils.toSetWithMissingProperty("params", "params", reader, errors)
    }
    return if (errors.isEmpty()) {
      // A bit still set means the key never appeared. For instance, JSON with only params leaves
      // the mask at -1, so the id is generated, jsonrpc is "2.0" and method is "wc_sessionEvent".
      SessionEvent(
        id = if (_mask0 and 0x1 == 0) Suppid!! else IdGenerator.generateId(),
        jsonrpc = if (_mask0 and 0x2 == 0) Suppjsonrpc!! else "2.0",
        method = if (_mask0 and 0x4 == 0) Suppmethod!! else "wc_sessionEvent",
        params = Enum_params!!
      )
    } else {
      Preconditions2.fail(errors.joinToString("\n"))
      null
    }
  }

  override fun toJson(writer: JsonWriter, value: SessionEvent?) {
    if (value == null) {
      Preconditions2.failNullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    // The "jsonrpc" name is handed to JsonWriterHelper.writeLongThenName along with the id instead
    // of being written by writer.name, so the next line writes only its value.
    JsonWriterHelper.writeLongThenName(value.id, idAdapter, writer, "jsonrpc")
    stringAdapter.toJson(writer, value.jsonrpc)
    writer.name("method")
    stringAdapter.toJson(writer, value.method)
    writer.name("params")
    paramsAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "SignRpc.SessionEvent" + ")"
  }
}

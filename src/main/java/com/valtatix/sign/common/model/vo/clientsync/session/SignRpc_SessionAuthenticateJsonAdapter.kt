/*
 * Converts SessionAuthenticate to and from a JSON-RPC style object with id, jsonrpc, method and
 * params. Only params is required. When their keys are absent, the other three fall back to a
 * generated id, "2.0" and "wc_sessionAuthenticate". A bit mask tracks which optional keys
 * appeared, params uses its own flag, and all errors are gathered before the adapter decides to
 * build or fail. Writing always emits all four keys.
 */
package com.valtatix.sign.common.model.vo.clientsync.session

import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc.SessionAuthenticate
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams.SessionAuthenticateParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.IdGenerator
import unnamed.JsonWriterHelper
import unnamed.MiscUtils
import unnamed.Preconditions2

internal class SignRpc_SessionAuthenticateJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionAuthenticate>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "jsonrpc", "method", "params")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  /**
   * This single String adapter is used for both the jsonrpc and method values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "jsonrpc")

  private val paramsAdapter: JsonAdapter<SessionAuthenticateParams> =
      moshi.adapter<SessionAuthenticateParams>(SessionAuthenticateParams::class.java, emptySet(),
      "params")

  override fun fromJson(reader: JsonReader): SessionAuthenticate? {
    reader.beginObject()
    var errors: Set<String> = emptySet()
    // A cleared bit marks a field that was present in the JSON
    var _mask0: Int = -1
    var Suppid: Long? = null
    var Suppjsonrpc: String? = null
    var Suppmethod: String? = null
    var Enum_params: SessionAuthenticateParams? = null
    // Set only when params was present but null, so the error for it is reported once rather than
    // also as missing.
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
          // The bit is cleared even when the value was null; that case already carries an error,
          // so a generated default id never replaces a null.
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
          val _Enum_params: SessionAuthenticateParams? = paramsAdapter.fromJson(reader)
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
    if (!paramsSet && Enum_params === null) {
      errors = MiscUtils.toSetWithMissingProperty("params", "params", reader, errors)
    }
    return if (errors.isEmpty()) {
      // Each optional field uses its parsed value only if its bit was cleared. For example, with
      // id and method present the mask is -1 & ~1 & ~4 = -6; bit 0x2 is still set, so jsonrpc
      // becomes "2.0" while id and method come from the JSON.
      SessionAuthenticate(
        id = if (_mask0 and 0x1 == 0) Suppid!! else IdGenerator.generateId(),
        jsonrpc = if (_mask0 and 0x2 == 0) Suppjsonrpc!! else "2.0",
        method = if (_mask0 and 0x4 == 0) Suppmethod!! else "wc_sessionAuthenticate",
        params = Enum_params!!
      )
    } else {
      Preconditions2.fail(errors.joinToString("\n"))
      null
    }
  }

  override fun toJson(writer: JsonWriter, value: SessionAuthenticate?) {
    if (value == null) {
      Preconditions2.failNullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    // Unlike the other keys, the jsonrpc name is not written with writer.name; it goes to
    // JsonWriterHelper.writeLongThenName together with the id, and the jsonrpc value is written
    // straight after.
    JsonWriterHelper.writeLongThenName(value.id, idAdapter, writer, "jsonrpc")
    stringAdapter.toJson(writer, value.jsonrpc)
    writer.name("method")
    stringAdapter.toJson(writer, value.method)
    writer.name("params")
    paramsAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "SignRpc.SessionAuthenticate" + ")"
  }
}

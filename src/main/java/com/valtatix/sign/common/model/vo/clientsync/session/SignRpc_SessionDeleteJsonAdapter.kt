/*
 * Converts SessionDelete to and from a JSON object with id, jsonrpc, method and params, where only
 * params must be present. Each optional key that appears clears one bit of a mask. After reading,
 * the mask picks which named arguments to pass, so absent keys fall to SessionDelete's own
 * constructor defaults rather than to values fixed in this adapter. Problems such as explicit
 * nulls or a missing params are collected and reported together.
 */
package com.valtatix.sign.common.model.vo.clientsync.session

import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc.SessionDelete
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams.DeleteParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonWriterHelper
import unnamed.MiscUtils
import unnamed.Preconditions2

internal class SignRpc_SessionDeleteJsonAdapter(moshi: Moshi) : JsonAdapter<SessionDelete>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "jsonrpc", "method", "params")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "jsonrpc")

  private val paramsAdapter: JsonAdapter<DeleteParams> = moshi.adapter<DeleteParams>(DeleteParams::class.java, emptySet(),
      "params")

  override fun fromJson(reader: JsonReader): SessionDelete? {
    reader.beginObject()
    var Suppid: Long? = null
    var Suppjsonrpc: String? = null
    var Suppmethod: String? = null
    var Enum_params: DeleteParams? = null
    var errors: Set<String> = emptySet()
    // A cleared bit marks a field that was present in the JSON
    var _mask0: Int = -1
    // True only after params appeared as an explicit null, which already produced an error, so the
    // check after the loop skips adding a missing-property error.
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
          // Cleared even for a null value, since that path has already recorded an error and the
          // object will not be built.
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
          val _Enum_params: DeleteParams? = paramsAdapter.fromJson(reader)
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
      // -8 is the mask with bits 0x1, 0x2 and 0x4 all cleared and the higher bits still set. It
      // means all three optional keys appeared, so every value is passed explicitly.
      if (_mask0 == -8) {
        SessionDelete(
          id = Suppid!!,
          jsonrpc = Suppjsonrpc!!,
          method = Suppmethod!!,
          params = Enum_params!!
        )
      } else {
        // Fields missing from the JSON take the constructor's default values
        val hasId = _mask0 and 0x1 == 0
        val hasJsonrpc = _mask0 and 0x2 == 0
        val hasMethod = _mask0 and 0x4 == 0
        // Since the all-present case was handled above, at most two flags are true here, and the
        // branches cover each of the seven remaining combinations. For example, id and method
        // present gives mask -6, so hasId and hasMethod are true and the second branch runs.
        when {
          hasId && hasJsonrpc -> SessionDelete(id = Suppid!!, jsonrpc = Suppjsonrpc!!, params = Enum_params!!)
          hasId && hasMethod -> SessionDelete(id = Suppid!!, method = Suppmethod!!, params = Enum_params!!)
          hasJsonrpc && hasMethod -> SessionDelete(jsonrpc = Suppjsonrpc!!, method = Suppmethod!!, params = Enum_params!!)
          hasId -> SessionDelete(id = Suppid!!, params = Enum_params!!)
          hasJsonrpc -> SessionDelete(jsonrpc = Suppjsonrpc!!, params = Enum_params!!)
          hasMethod -> SessionDelete(method = Suppmethod!!, params = Enum_params!!)
          else -> SessionDelete(params = Enum_params!!)
        }
      }
    } else {
      Preconditions2.fail(errors.joinToString("\n"))
      null
    }
  }

  override fun toJson(writer: JsonWriter, value: SessionDelete?) {
    if (value == null) {
      Preconditions2.failNullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    // The id is written through JsonWriterHelper.writeLongThenName, which also receives the next
    // key name "jsonrpc"; the jsonrpc value follows with no separate writer.name call.
    JsonWriterHelper.writeLongThenName(value.id, idAdapter, writer, "jsonrpc")
    stringAdapter.toJson(writer, value.jsonrpc)
    writer.name("method")
    stringAdapter.toJson(writer, value.method)
    writer.name("params")
    paramsAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "SignRpc.SessionDelete" + ")"
  }
}

/*
 * Converts SessionExtend to and from a JSON object with id, jsonrpc, method and params, requiring
 * only params. Reading marks each optional key it meets by clearing a bit in a mask, and a null
 * params in a separate flag. It gathers every error and only then builds the object. When some
 * optional keys are absent, the constructor call leaves them out so SessionExtend's own default
 * values apply; the adapter supplies none of its own. Writing always outputs all four keys.
 */
package com.valtatix.sign.common.model.vo.clientsync.session

import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc.SessionExtend
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams.ExtendParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonWriterHelper
import unnamed.MiscUtils
import unnamed.Preconditions2

internal class SignRpc_SessionExtendJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionExtend>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "jsonrpc", "method", "params")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  /**
   * One String adapter is shared by the jsonrpc and method values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "jsonrpc")

  private val paramsAdapter: JsonAdapter<ExtendParams> =
      moshi.adapter<ExtendParams>(ExtendParams::class.java, emptySet(), "params")

  override fun fromJson(reader: JsonReader): SessionExtend? {
    reader.beginObject()
    var Suppid: Long? = null
    var Suppjsonrpc: String? = null
    var Suppmethod: String? = null
    var Enum_params: ExtendParams? = null
    var errors: Set<String> = emptySet()
    // A cleared bit marks a field that was present in the JSON
    var _mask0: Int = -1
    // Set after an explicit null for params, so that the later missing check does not report
    // params a second time.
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
          // Clearing this bit for a null too keeps the key counted as present; the error already
          // recorded stops construction.
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          val _Enum_params: ExtendParams? = paramsAdapter.fromJson(reader)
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
      // The mask equals -8 only when bits 0x1, 0x2 and 0x4 are all cleared, that is, every
      // optional key was read, and then all four values are passed.
      if (_mask0 == -8) {
        SessionExtend(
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
        // Pairs are tested before single flags so that two present keys are both passed. For
        // example, jsonrpc alone gives mask -1 & ~2 = -3, so only hasJsonrpc is true and the
        // constructor gets jsonrpc and params.
        when {
          hasId && hasJsonrpc -> SessionExtend(id = Suppid!!, jsonrpc = Suppjsonrpc!!, params = Enum_params!!)
          hasId && hasMethod -> SessionExtend(id = Suppid!!, method = Suppmethod!!, params = Enum_params!!)
          hasJsonrpc && hasMethod -> SessionExtend(jsonrpc = Suppjsonrpc!!, method = Suppmethod!!, params = Enum_params!!)
          hasId -> SessionExtend(id = Suppid!!, params = Enum_params!!)
          hasJsonrpc -> SessionExtend(jsonrpc = Suppjsonrpc!!, params = Enum_params!!)
          hasMethod -> SessionExtend(method = Suppmethod!!, params = Enum_params!!)
          else -> SessionExtend(params = Enum_params!!)
        }
      }
    } else {
      Preconditions2.fail(errors.joinToString("\n"))
      null
    }
  }

  override fun toJson(writer: JsonWriter, value: SessionExtend?) {
    if (value == null) {
      Preconditions2.failNullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    // Here the id is written by JsonWriterHelper.writeLongThenName, which is also given the
    // following key "jsonrpc", so only the jsonrpc value is written next.
    JsonWriterHelper.writeLongThenName(value.id, idAdapter, writer, "jsonrpc")
    stringAdapter.toJson(writer, value.jsonrpc)
    writer.name("method")
    stringAdapter.toJson(writer, value.method)
    writer.name("params")
    paramsAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "SignRpc.SessionExtend" + ")"
  }
}

/*
 * Turns SignRpc.SessionUpdate into a JSON object and back, with an UpdateNamespacesParams under
 * params. The read loop matches names against a fixed option list. It clears a mask bit for each
 * of id, jsonrpc and method that it meets, and it records null or missing values as errors instead
 * of throwing straight away. After the loop, a mask of -8 with no errors selects the plain
 * constructor. Any other mask selects the constructor that fills in defaults for the absent keys.
 * The writer emits the four keys in the order id, jsonrpc, method, params.
 */
package com.valtatix.sign.common.model.vo.clientsync.session

import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams.UpdateNamespacesParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonWriterHelper
import unnamed.MiscUtils
import unnamed.Preconditions2

class SignRpc_SessionUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<SignRpc.SessionUpdate>() {
    /**
     * selectName reports each name's position in this list, and the branches in fromJson use those
     * positions.
     */
    val nameOptions: JsonReader.Options =
      JsonReader.Options.of("id", "jsonrpc", "method", "params")

    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Used for method too, as both values are strings.
     */
    val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "jsonrpc")

    val paramsAdapter: JsonAdapter<UpdateNamespacesParams> =
        moshi.adapter(UpdateNamespacesParams::class.java, emptySet(), "params")

    /**
     * Errors from all keys are accumulated in a set, so that one malformed object yields a single
     * failure naming every problem.
     */
    override fun fromJson(reader: JsonReader): SignRpc.SessionUpdate? {
      reader.beginObject()
      var errors: Set<String> = emptySet()
      var id = 0L
      // A cleared bit marks a defaulted property (id, jsonrpc, method) that was present in the JSON.
      var mask = -1
      // True only when params appeared as an explicit null. It keeps the missing-property check
      // from also firing for that key.
      var paramsWasNull = false
      var jsonrpc: String? = null
      var method: String? = null
      var params: UpdateNamespacesParams? = null
      while (reader.hasNext()) {
        when (reader.selectName(nameOptions)) {
          0 -> {
            val idValue = idAdapter.fromJson(reader)
            if (idValue == null) {
              errors = MiscUtils.unexpectedNull("id", "id", reader, errors)
            } else {
              id = idValue.toLong()
            }
            // Bits 1, 2 and 4 track id, jsonrpc and method respectively. Clearing all three from
            // -1 yields -8.
            mask = mask and 1.inv()
          }
          1 -> {
            val jsonrpcValue = jsonrpcAdapter.fromJson(reader)
            if (jsonrpcValue == null) {
              errors = MiscUtils.unexpectedNull("jsonrpc", "jsonrpc", reader, errors)
            } else {
              jsonrpc = jsonrpcValue
            }
            mask = mask and 2.inv()
          }
          2 -> {
            val methodValue = jsonrpcAdapter.fromJson(reader)
            if (methodValue == null) {
              errors = MiscUtils.unexpectedNull("method", "method", reader, errors)
            } else {
              method = methodValue
            }
            mask = mask and 4.inv()
          }
          3 -> {
            val paramsValue = paramsAdapter.fromJson(reader)
            if (paramsValue == null) {
              // The nested payload adapter returned null, so the error is recorded and params is
              // left unset.
              errors = MiscUtils.unexpectedNull("params", "params", reader, errors)
              paramsWasNull = true
            } else {
              params = paramsValue
            }
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // An unknown name and its value, however deep, are discarded, and the loop continues
            // with the next key.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Reached after endObject, so every key has already been seen. A still-null params without
      // the null flag means the key never appeared.
      if (!paramsWasNull && params == null) {
        errors = MiscUtils.missingProperty("params", "params", reader, errors)
      }
      if (errors.isEmpty()) {
        // For example, an object with all four keys leaves the mask at -8. Omitting jsonrpc leaves
        // bit 2 set (mask -7), so the default path is taken.
        if (mask == -8) {
          return SignRpc.SessionUpdate(
            id = id,
            jsonrpc = jsonrpc!!,
            method = method!!,
            params = params!!
          )
        }
        // Some defaulted properties were absent: the constructor fills them in from the mask.
        return SignRpc.SessionUpdate(id, jsonrpc, method, params, mask)
      }
      // Throws one failure that carries all collected messages, separated by newlines.
      Preconditions2.throwError(errors.joinToString("\n"))
      // Only reached if throwError does not throw.
      return null
    }

    override fun toJson(writer: JsonWriter, value: SignRpc.SessionUpdate?) {
      if (value == null) {
        // Rejects a null SessionUpdate instead of writing a JSON null.
        Preconditions2.throwNullValue()
        return
      }
      writer.beginObject()
      writer.name("id")
      // The helper gets the id, its adapter and the following key "jsonrpc". No separate
      // writer.name call is made for jsonrpc.
      JsonWriterHelper.writeValueAndName(value.id, idAdapter, writer, "jsonrpc")
      jsonrpcAdapter.toJson(writer, value.jsonrpc)
      writer.name("method")
      jsonrpcAdapter.toJson(writer, value.method)
      writer.name("params")
      paramsAdapter.toJson(writer, value.params)
      writer.endObject()
    }

    override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SignRpc.SessionUpdate").append(')')
    }
  }

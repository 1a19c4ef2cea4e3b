/*
 * Reads and writes SignParams.DeleteParams by hand with Moshi's streaming API, using an int
 * adapter for code and a string adapter for message. fromJson scans every field and collects each
 * problem in a set instead of stopping at the first. It then throws one JsonDataException listing
 * them all. toJson writes both fields in a fixed order.
 */
package com.valtatix.sign.common.model.vo.clientsync.session.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonErrors

/**
 * Moshi adapter for SignParams.DeleteParams; code and message are both required.
 */
class SignParams_DeleteParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignParams.DeleteParams>() {
  /**
   * The order matters: selectName returns 0 for code and 1 for message, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(SignParams.DeleteParams)"

  override fun fromJson(reader: JsonReader): SignParams.DeleteParams {
    var errors: Set<Any?> = emptySet()
    var code: Int? = null
    var codeWasNull = false
    var message: String? = null
    var messageWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("code", "code", reader, errors)
            codeWasNull = true
          } else {
            // A repeated code key overwrites the earlier value, so the last one read wins.
            code = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("message", "message", reader, errors)
            messageWasNull = true
          } else {
            message = value
          }
        }
        -1 -> {
          // Unknown names are skipped together with their values, so extra fields never make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The wasNull flags keep an explicit null from also being reported as missing.
    if (!codeWasNull && code == null) {
      errors = JsonErrors.missingProperty("code", "code", reader, errors)
    }
    if (!messageWasNull && message == null) {
      errors = JsonErrors.missingProperty("message", "message", reader, errors)
    }
    if (errors.isEmpty()) {
      return SignParams.DeleteParams(code = code!!, message = message!!)
    }
    // Example: {"code":null} yields an unexpected null for code plus a missing message, joined by
    // a newline in one exception.
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter, value_: SignParams.DeleteParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The fields are written as code and then message, whatever order they were read in.
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}

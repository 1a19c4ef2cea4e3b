/*
 * Converts RelayDTO.BatchSubscribe.Request.Params to and from a JSON object whose topics key holds
 * an array of strings. fromJson reads the object key by key, keeps the topics list and skips every
 * other key. After the whole object is read, it checks whether topics was absent and throws one
 * JsonDataException that holds every problem found. toJson writes the single topics key through
 * the same list adapter.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.JsonErrors

/**
 * Moshi adapter for RelayDTO.BatchSubscribe.Request.Params; topics is required.
 */
class RelayDTO_BatchSubscribe_Request_ParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.BatchSubscribe.Request.Params>() {
  /**
   * selectName returns 0 for "topics" and -1 for any key not in this list, and that index drives
   * the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topics")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "topics")

  override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.BatchSubscribe.Request.Params)"

  override fun fromJson(reader: JsonReader): RelayDTO.BatchSubscribe.Request.Params {
    var errors: Set<Any?> = emptySet()
    var topics: List<String>? = null
    // Set when topics arrives as JSON null, so the absence check after the loop does not report
    // the same key a second time as missing.
    var topicsWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = listOfStringAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("topics", "topics", reader, errors)
            topicsWasNull = true
          } else {
            topics = value
          }
        }
        -1 -> {
          // Both the name and its whole value are skipped, so unknown keys with nested objects or
          // arrays do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!topicsWasNull && topics == null) {
      errors = JsonErrors.missingProperty("topics", "topics", reader, errors)
    }
    if (errors.isEmpty()) {
      // The !! depends on a null or absent topics having already added to errors, which sends
      // control to the throw instead of here.
      return RelayDTO.BatchSubscribe.Request.Params(topics = topics!!)
    }
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.BatchSubscribe.Request.Params?) {
    // A null value is rejected instead of written as JSON null; callers that need null must wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    listOfStringAdapter.toJson(writer, value_.topics)
    writer.endObject()
  }
}

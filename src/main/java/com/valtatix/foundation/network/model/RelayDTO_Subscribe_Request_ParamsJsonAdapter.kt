/*
 * Converts RelayDTO.Subscribe.Request.Params, an object with a single topic property, to and from
 * JSON. fromJson skips unknown names and records an error if topic is null or absent. It
 * constructs Params only when no error was recorded. toJson writes topic through the Topic
 * adapter.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.common.model.Topic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.MiscUtils
import unnamed.Preconditions2

public class RelayDTO_Subscribe_Request_ParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelayDTO.Subscribe.Request.Params>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topic")

  /**
   * Topic's JSON shape is whatever the adapter Moshi supplies for Topic reads and writes; this
   * class only delegates to it.
   */
  private val topicAdapter: JsonAdapter<Topic> = moshi.adapter(Topic::class.java, emptySet(),
      "topic")

  public override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Request.Params? {
    reader.beginObject()
    var errors: Set<Any?> = emptySet()
    var topic: Topic? = null
    // Set when topic was present but null, so it is not also reported as missing.
    var null_topic: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // topic
            val value = topicAdapter.fromJson(reader)
            if (value == null) {
              errors = MiscUtils.toSetWithUnexpectedNull("topic", "topic", reader, errors)
              null_topic = true
            } else {
              topic = value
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
    // If the topic name appears twice with non-null values, the later value simply overwrites the
    // earlier one.
    if (!null_topic && topic == null) {
      errors = MiscUtils.toSetWithMissingProperty("topic", "topic", reader, errors)
    }
    if (errors.isEmpty()) {
      // The cast holds because an empty errors set means topic was read and was not null.
      return RelayDTO.Subscribe.Request.Params(topic as Topic)
    }
    Preconditions2.failWithErrors(errors.joinToString("\n"))
    return null
  }

  public override fun toJson(writer: JsonWriter, value: RelayDTO.Subscribe.Request.Params?) {
    if (value == null) {
      Preconditions2.failNullValue()
      return
    }
    writer.beginObject()
    writer.name("topic")
    topicAdapter.toJson(writer, value.topic)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("RelayDTO.Subscribe.Request.Params")
    append(')')
  }
}

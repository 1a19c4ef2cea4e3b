/*
 * Reads and writes the params of a relay unsubscribe request as a JSON object with the fields
 * "topic" and "id", handing each value to the adapter Moshi gives for Topic or SubscriptionId.
 * fromJson collects every problem it finds, null values and missing fields alike, and throws them
 * together in one JsonDataException with one message per line.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.common.model.SubscriptionId
import unnamed.JsonErrors

/**
 * Moshi adapter for RelayDTO.Unsubscribe.Request.Params; topic and id are required.
 */
class RelayDTO_Unsubscribe_Request_ParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.Unsubscribe.Request.Params>() {
  /**
   * Order matters: selectName returns 0 for "topic" and 1 for "id", and the when in fromJson keys
   * on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topic", "id")

  private val topicAdapter: JsonAdapter<Topic> = moshi.adapter(Topic::class.java, emptySet(), "topic")

  /**
   * Looked up under the property name subscriptionId, while the JSON field it reads and writes is
   * "id".
   */
  private val subscriptionIdAdapter: JsonAdapter<SubscriptionId> = moshi.adapter(SubscriptionId::class.java, emptySet(), "subscriptionId")

  override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Unsubscribe.Request.Params)"

  override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Request.Params {
    var errors: Set<Any?> = emptySet()
    var topic: Topic? = null
    // A separate flag lets a field that is present but null be reported as an unexpected null, not
    // also as missing.
    var topicWasNull = false
    var subscriptionId: SubscriptionId? = null
    var subscriptionIdWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = topicAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("topic", "topic", reader, errors)
            topicWasNull = true
          } else {
            topic = value
          }
        }
        1 -> {
          val value = subscriptionIdAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("subscriptionId", "id", reader, errors)
            subscriptionIdWasNull = true
          } else {
            subscriptionId = value
          }
        }
        -1 -> {
          // Unknown names are skipped along with their values, so extra fields never fail the
          // read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"topic":null} gives an unexpected-null error for topic (its flag is set) and a
    // missing-property error for id, both in one exception.
    if (!topicWasNull && topic == null) {
      errors = JsonErrors.missingProperty("topic", "topic", reader, errors)
    }
    if (!subscriptionIdWasNull && subscriptionId == null) {
      errors = JsonErrors.missingProperty("subscriptionId", "id", reader, errors)
    }
    // The !! below cannot fail: an empty error set means both fields were read with non-null
    // values.
    if (errors.isEmpty()) {
      return RelayDTO.Unsubscribe.Request.Params(
          topic = topic!!,
          subscriptionId = subscriptionId!!
      )
    }
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.Unsubscribe.Request.Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic")
    topicAdapter.toJson(writer, value_.topic)
    // Written under "id", the name fromJson expects, so a round trip keeps the value.
    writer.name("id")
    subscriptionIdAdapter.toJson(writer, value_.subscriptionId)
    writer.endObject()
  }
}

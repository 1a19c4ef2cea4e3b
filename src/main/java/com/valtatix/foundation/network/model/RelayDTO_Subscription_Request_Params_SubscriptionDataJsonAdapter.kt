/*
 * Reads and writes the data object of a subscription request: topic, message, publishedAt,
 * attestation and tag. Four keys are required and may not be null; attestation alone may be null
 * or missing and is passed through as read. fromJson consumes the whole object before it
 * validates, so errors for several keys are joined into one JsonDataException, one per line.
 * Unknown keys are skipped together with their values, so extra fields do not cause a failure.
 * toJson writes the five keys in the same fixed order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.valtatix.foundation.common.model.Topic
import unnamed.JsonErrors

/**
 * Moshi adapter for RelayDTO.Subscription.Request.Params.SubscriptionData; attestation may be null
 * or absent, every other key is required.
 */
class RelayDTO_Subscription_Request_Params_SubscriptionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.Subscription.Request.Params.SubscriptionData>() {
  /**
   * Indexes 0 to 4 follow this list, so attestation is 3 and tag is 4 in the when below, and
   * reordering the names requires reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topic", "message", "publishedAt",
      "attestation", "tag")

  private val topicAdapter: JsonAdapter<Topic> = moshi.adapter(Topic::class.java, emptySet(),
      "topic")

  /**
   * Used only for message; attestation has its own adapter that allows null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * publishedAt is read as a Long, and a fractional number such as 1.5 is rejected by Moshi's long
   * reading with a JsonDataException.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "publishedAt")

  /**
   * Uses the same String class as stringAdapter but is typed nullable, because attestation is read
   * without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "attestation")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "tag")

  override fun toString(): String =
      "GeneratedJsonAdapter(RelayDTO.Subscription.Request.Params.SubscriptionData)"

  override fun fromJson(reader: JsonReader): RelayDTO.Subscription.Request.Params.SubscriptionData {
    var errors: Set<Any?> = emptySet()
    var topic: Topic? = null
    var topicWasNull = false
    var message: String? = null
    var messageWasNull = false
    var publishedAt: Long? = null
    var publishedAtWasNull = false
    // No WasNull flag is kept, because a null or absent attestation is not an error.
    var attestation: String? = null
    var tag: Int? = null
    var tagWasNull = false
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
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("message", "message", reader, errors)
            messageWasNull = true
          } else {
            message = value
          }
        }
        2 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("publishedAt", "publishedAt", reader, errors)
            publishedAtWasNull = true
          } else {
            publishedAt = value
          }
        }
        // Assigned directly, so if attestation repeats, an explicit null clears an earlier value.
        3 -> attestation = nullableStringAdapter.fromJson(reader)
        4 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("tag", "tag", reader, errors)
            tagWasNull = true
          } else {
            tag = value
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key flagged as null is skipped here, so it is reported once as an unexpected null
    // and not also as missing.
    if (!topicWasNull && topic == null) {
      errors = JsonErrors.missingProperty("topic", "topic", reader, errors)
    }
    if (!messageWasNull && message == null) {
      errors = JsonErrors.missingProperty("message", "message", reader, errors)
    }
    if (!publishedAtWasNull && publishedAt == null) {
      errors = JsonErrors.missingProperty("publishedAt", "publishedAt", reader, errors)
    }
    if (!tagWasNull && tag == null) {
      errors = JsonErrors.missingProperty("tag", "tag", reader, errors)
    }
    if (errors.isEmpty()) {
      // For example, {"topic":t,"message":"m","publishedAt":1,"tag":2} builds the object with
      // attestation null, and adding "attestation":null gives the same result.
      return RelayDTO.Subscription.Request.Params.SubscriptionData(
          topic = topic!!,
          message = message!!,
          publishedAt = publishedAt!!,
          attestation = attestation,
          tag = tag!!
      )
    }
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter,
      value_: RelayDTO.Subscription.Request.Params.SubscriptionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic")
    topicAdapter.toJson(writer, value_.topic)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("publishedAt")
    longAdapter.toJson(writer, value_.publishedAt)
    writer.name("attestation")
    // The writer's serializeNulls setting decides whether a null attestation is written as null or
    // left out.
    nullableStringAdapter.toJson(writer, value_.attestation)
    writer.name("tag")
    intAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }
}

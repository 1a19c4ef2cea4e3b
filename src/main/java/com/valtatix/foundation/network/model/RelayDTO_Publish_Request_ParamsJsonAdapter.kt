/*
 * Maps the params object of a publish request. topic, message, ttl and tag are required, while
 * prompt is optional and may be null. fromJson collects values per key and treats a JSON null in a
 * required key as one kind of error and an absent required key as another. It throws a single
 * JsonDataException listing every problem only after the whole object has been consumed. prompt
 * goes through a nullable Boolean adapter and is stored as read, so null and absent both end as
 * null. toJson writes all five keys in a fixed order with the same adapters.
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
 * Moshi adapter for RelayDTO.Publish.Request.Params; prompt may be null or absent.
 */
class RelayDTO_Publish_Request_ParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.Publish.Request.Params>() {
  /**
   * Indexes 0 to 4 follow this list and select the when branches in fromJson, so reordering the
   * names means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topic", "message", "ttl", "tag", "prompt")

  /**
   * A Topic is read by whatever adapter Moshi supplies for that class, and this adapter does not
   * inspect its contents.
   */
  private val topicAdapter: JsonAdapter<Topic> = moshi.adapter(Topic::class.java, emptySet(), "topic")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * ttl is read as a Long and tag as an Int, so a tag outside Int range, such as 2147483648, fails
   * inside Moshi's int reading and not in the checks below.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "ttl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "tag")

  /**
   * Uses the boxed Boolean class, so a JSON null reads as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "prompt")

  override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Publish.Request.Params)"

  override fun fromJson(reader: JsonReader): RelayDTO.Publish.Request.Params {
    var errors: Set<Any?> = emptySet()
    var topic: Topic? = null
    var topicWasNull = false
    var message: String? = null
    var messageWasNull = false
    var ttl: Long? = null
    var ttlWasNull = false
    var tag: Int? = null
    var tagWasNull = false
    // prompt has no WasNull flag because both null and absence are valid for it.
    var prompt: Boolean? = null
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
            errors = JsonErrors.unexpectedNull("ttl", "ttl", reader, errors)
            ttlWasNull = true
          } else {
            ttl = value
          }
        }
        3 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("tag", "tag", reader, errors)
            tagWasNull = true
          } else {
            tag = value
          }
        }
        // If prompt repeats, the later value overwrites the earlier one, even when the later value
        // is null.
        4 -> prompt = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that was flagged as null is skipped here, so it is reported once and not also
    // as missing.
    if (!topicWasNull && topic == null) {
      errors = JsonErrors.missingProperty("topic", "topic", reader, errors)
    }
    if (!messageWasNull && message == null) {
      errors = JsonErrors.missingProperty("message", "message", reader, errors)
    }
    // Each required key is checked on its own, so {"topic":...,"message":"m"} produces two lines,
    // one for ttl and one for tag.
    if (!ttlWasNull && ttl == null) {
      errors = JsonErrors.missingProperty("ttl", "ttl", reader, errors)
    }
    if (!tagWasNull && tag == null) {
      errors = JsonErrors.missingProperty("tag", "tag", reader, errors)
    }
    if (errors.isEmpty()) {
      // The !! operators hold only because every null or absent required key has already added to
      // errors and led to the throw below.
      return RelayDTO.Publish.Request.Params(
          topic = topic!!,
          message = message!!,
          ttl = ttl!!,
          tag = tag!!,
          prompt = prompt
      )
    }
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.Publish.Request.Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic")
    topicAdapter.toJson(writer, value_.topic)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("ttl")
    longAdapter.toJson(writer, value_.ttl)
    writer.name("tag")
    intAdapter.toJson(writer, value_.tag)
    writer.name("prompt")
    // For a null prompt, the writer's serializeNulls setting decides whether the key is written
    // with null or dropped.
    nullableBooleanAdapter.toJson(writer, value_.prompt)
    writer.endObject()
  }
}

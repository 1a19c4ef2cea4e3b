/*
 * Converts RelayDTO.ApproveSession.Request.Params to and from a JSON object of ten keys, using
 * adapters for Topic, String, string lists, string maps and a long, all taken from Moshi when the
 * adapter is built. fromJson reads the keys in any order into locals. pairingTopic, sessionTopic,
 * sessionProposalResponse, sessionSettlementRequest and correlationId are required, and each has a
 * flag telling an explicit null from an absent key; the lists and maps are optional. After
 * endObject, absent required keys are reported, and then either a Params is built or every
 * recorded problem is thrown together. toJson writes all ten keys in declaration order.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.common.model.Topic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.JsonErrors

class RelayDTO_ApproveSession_Request_ParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.ApproveSession.Request.Params>() {
  /**
   * The position of each name is the index selectName yields, and fromJson's branches 0 to 9
   * depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pairingTopic", "sessionTopic",
      "sessionProposalResponse", "sessionSettlementRequest", "approvedChains", "approvedMethods",
      "approvedEvents", "sessionProperties", "scopedProperties", "correlationId")

  /**
   * One Topic adapter serves both pairingTopic and sessionTopic, just as the String adapter below
   * serves both sessionProposalResponse and sessionSettlementRequest.
   */
  private val topicAdapter: JsonAdapter<Topic> = moshi.adapter(Topic::class.java, emptySet(),
      "pairingTopic")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionProposalResponse")

  /**
   * Shared by approvedChains, approvedMethods and approvedEvents; likewise, the map adapter below
   * is shared by sessionProperties and scopedProperties.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "approvedChains")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "sessionProperties")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "correlationId")

  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("RelayDTO.ApproveSession.Request.Params").append(')') }

  override fun fromJson(reader: JsonReader): RelayDTO.ApproveSession.Request.Params {
    // Problems are collected so that all of them are reported together.
    var errors: Set<Any?> = emptySet()
    var pairingTopic: Topic? = null
    // Each WasNull flag is set only when its key held JSON null, so the check after the loop does
    // not add a second, missing-property error for the same key.
    var pairingTopicWasNull = false
    var sessionTopic: Topic? = null
    var sessionTopicWasNull = false
    var sessionProposalResponse: String? = null
    var sessionProposalResponseWasNull = false
    var sessionSettlementRequest: String? = null
    var sessionSettlementRequestWasNull = false
    var approvedChains: List<String>? = null
    var approvedMethods: List<String>? = null
    var approvedEvents: List<String>? = null
    var sessionProperties: Map<String, String>? = null
    var scopedProperties: Map<String, String>? = null
    var correlationId: Long? = null
    var correlationIdWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, but a null on any occurrence of a required key
      // leaves its error in place even if a later occurrence is valid.
      when (reader.selectName(options)) {
        0 -> {
          val value = topicAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("pairingTopic", "pairingTopic", reader, errors)
            pairingTopicWasNull = true
          } else {
            pairingTopic = value
          }
        }
        1 -> {
          val value = topicAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("sessionTopic", "sessionTopic", reader, errors)
            sessionTopicWasNull = true
          } else {
            sessionTopic = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("sessionProposalResponse", "sessionProposalResponse",
                reader, errors)
            sessionProposalResponseWasNull = true
          } else {
            sessionProposalResponse = value
          }
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("sessionSettlementRequest",
                "sessionSettlementRequest", reader, errors)
            sessionSettlementRequestWasNull = true
          } else {
            sessionSettlementRequest = value
          }
        }
        // Optional entries are assigned straight from the adapter with no null check, so an
        // explicit null and an absent key both leave the local null and neither adds an error.
        4 -> approvedChains = nullableListOfStringAdapter.fromJson(reader)
        5 -> approvedMethods = nullableListOfStringAdapter.fromJson(reader)
        6 -> approvedEvents = nullableListOfStringAdapter.fromJson(reader)
        7 -> sessionProperties = nullableMapOfStringStringAdapter.fromJson(reader)
        8 -> scopedProperties = nullableMapOfStringStringAdapter.fromJson(reader)
        9 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("correlationId", "correlationId", reader, errors)
            correlationIdWasNull = true
          } else {
            correlationId = value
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
    // Runs after endObject, so every key has been seen; a required local that is still null
    // without its WasNull flag means the key never appeared, as with a body lacking correlationId.
    if (!pairingTopicWasNull && pairingTopic == null) {
      errors = JsonErrors.missingProperty("pairingTopic", "pairingTopic", reader, errors)
    }
    if (!sessionTopicWasNull && sessionTopic == null) {
      errors = JsonErrors.missingProperty("sessionTopic", "sessionTopic", reader, errors)
    }
    if (!sessionProposalResponseWasNull && sessionProposalResponse == null) {
      errors = JsonErrors.missingProperty("sessionProposalResponse", "sessionProposalResponse",
          reader, errors)
    }
    if (!sessionSettlementRequestWasNull && sessionSettlementRequest == null) {
      errors = JsonErrors.missingProperty("sessionSettlementRequest", "sessionSettlementRequest",
          reader, errors)
    }
    if (!correlationIdWasNull && correlationId == null) {
      errors = JsonErrors.missingProperty("correlationId", "correlationId", reader, errors)
    }
    // The !! assertions rely on the loop and the checks above having recorded an error for every
    // required local left null, so reaching this point means all five were read.
    if (errors.isEmpty()) {
      return RelayDTO.ApproveSession.Request.Params(
          pairingTopic = pairingTopic!!,
          sessionTopic = sessionTopic!!,
          sessionProposalResponse = sessionProposalResponse!!,
          sessionSettlementRequest = sessionSettlementRequest!!,
          approvedChains = approvedChains,
          approvedMethods = approvedMethods,
          approvedEvents = approvedEvents,
          sessionProperties = sessionProperties,
          scopedProperties = scopedProperties,
          correlationId = correlationId!!
      )
    }
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.ApproveSession.Request.Params?) {
    // A null Params is refused rather than written as JSON null; the message points callers to
    // Moshi's nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairingTopic")
    topicAdapter.toJson(writer, value_.pairingTopic)
    writer.name("sessionTopic")
    topicAdapter.toJson(writer, value_.sessionTopic)
    writer.name("sessionProposalResponse")
    stringAdapter.toJson(writer, value_.sessionProposalResponse)
    writer.name("sessionSettlementRequest")
    stringAdapter.toJson(writer, value_.sessionSettlementRequest)
    writer.name("approvedChains")
    // Null optional values are still passed to their adapters after the name is written, so how
    // they appear depends on those adapters and on the writer's null handling.
    nullableListOfStringAdapter.toJson(writer, value_.approvedChains)
    writer.name("approvedMethods")
    nullableListOfStringAdapter.toJson(writer, value_.approvedMethods)
    writer.name("approvedEvents")
    nullableListOfStringAdapter.toJson(writer, value_.approvedEvents)
    writer.name("sessionProperties")
    nullableMapOfStringStringAdapter.toJson(writer, value_.sessionProperties)
    writer.name("scopedProperties")
    nullableMapOfStringStringAdapter.toJson(writer, value_.scopedProperties)
    writer.name("correlationId")
    longAdapter.toJson(writer, value_.correlationId)
    writer.endObject()
  }
}

/*
 * Converts RelayDTO.Subscription.Request.Params, whose properties subscriptionId and
 * subscriptionData are sent under the JSON keys id and data. fromJson reads both keys in any order
 * and skips all others. It throws one JsonDataException listing every null or absent key, and each
 * error is given both the property name and the JSON key. Both values are parsed by the adapters
 * Moshi supplies for SubscriptionId and SubscriptionData, so nested failures come from those
 * adapters. toJson writes id and then data.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.valtatix.foundation.common.model.SubscriptionId
import unnamed.JsonErrors

/**
 * Moshi adapter for RelayDTO.Subscription.Request.Params; the keys are id and data, both required.
 */
class RelayDTO_Subscription_Request_ParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RelayDTO.Subscription.Request.Params>() {
  /**
   * These JSON names differ from the property names; editing these strings changes the wire keys,
   * and toJson must be changed to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  /**
   * The name passed to Moshi here is the property name, not the JSON key id.
   */
  private val subscriptionIdAdapter: JsonAdapter<SubscriptionId> =
      moshi.adapter(SubscriptionId::class.java, emptySet(), "subscriptionId")

  private val subscriptionDataAdapter:
      JsonAdapter<RelayDTO.Subscription.Request.Params.SubscriptionData> =
      moshi.adapter(RelayDTO.Subscription.Request.Params.SubscriptionData::class.java, emptySet(),
      "subscriptionData")

  override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Subscription.Request.Params)"

  override fun fromJson(reader: JsonReader): RelayDTO.Subscription.Request.Params {
    var errors: Set<Any?> = emptySet()
    var subscriptionId: SubscriptionId? = null
    var subscriptionIdWasNull = false
    var subscriptionData: RelayDTO.Subscription.Request.Params.SubscriptionData? = null
    var subscriptionDataWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = subscriptionIdAdapter.fromJson(reader)
          if (value == null) {
            // The first argument is the property name and the second the JSON key, so the
            // resulting message can refer to both.
            errors = JsonErrors.unexpectedNull("subscriptionId", "id", reader, errors)
            subscriptionIdWasNull = true
          } else {
            subscriptionId = value
          }
        }
        1 -> {
          val value = subscriptionDataAdapter.fromJson(reader)
          if (value == null) {
            errors = JsonErrors.unexpectedNull("subscriptionData", "data", reader, errors)
            subscriptionDataWasNull = true
          } else {
            subscriptionData = value
          }
        }
        -1 -> {
          // Unknown keys are skipped together with their values, and a repeated id or data
          // replaces the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":...} without data adds one missing-property error for
    // subscriptionData/data, and the call throws.
    if (!subscriptionIdWasNull && subscriptionId == null) {
      errors = JsonErrors.missingProperty("subscriptionId", "id", reader, errors)
    }
    if (!subscriptionDataWasNull && subscriptionData == null) {
      errors = JsonErrors.missingProperty("subscriptionData", "data", reader, errors)
    }
    if (errors.isEmpty()) {
      // Both !! depend on the null and absence checks having routed any bad input to the throw.
      return RelayDTO.Subscription.Request.Params(
          subscriptionId = subscriptionId!!,
          subscriptionData = subscriptionData!!
      )
    }
    throw JsonDataException(errors.joinToString("\n"))
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.Subscription.Request.Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same id, data order that options lists.
    writer.beginObject()
    writer.name("id")
    subscriptionIdAdapter.toJson(writer, value_.subscriptionId)
    writer.name("data")
    subscriptionDataAdapter.toJson(writer, value_.subscriptionData)
    writer.endObject()
  }
}

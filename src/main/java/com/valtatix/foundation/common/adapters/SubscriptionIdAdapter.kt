/*
 * Moshi adapter, registered in foundationMoshiBuilder, that writes a SubscriptionId as a plain
 * JSON string rather than an object with an id field. JSON null maps to Kotlin null in both
 * directions.
 */
package com.valtatix.foundation.common.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.valtatix.foundation.common.model.SubscriptionId

/**
 * Writes a SubscriptionId as its bare string and reads it back from one.
 */
object SubscriptionIdAdapter : JsonAdapter<SubscriptionId>() {
    override fun fromJson(reader: JsonReader): SubscriptionId? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // Numbers, booleans and objects are rejected with the token and path instead of being
        // coerced.
        if (reader.peek() != JsonReader.Token.STRING) {
            throw JsonDataException("Expected a subscription id string but was ${reader.peek()} at path ${reader.path}")
        }
        return SubscriptionId(reader.nextString())
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionId?) {
        if (value == null) writer.nullValue() else writer.value(value.id)
    }

    override fun toString(): String = "JsonAdapter(SubscriptionId)"
}

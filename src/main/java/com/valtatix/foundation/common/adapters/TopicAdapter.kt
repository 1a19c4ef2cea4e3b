/*
 * Moshi adapter, registered in foundationMoshiBuilder, that writes a Topic's value as a bare JSON
 * string and reads back only a string or null.
 */
package com.valtatix.foundation.common.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.valtatix.foundation.common.model.Topic

/**
 * Writes a Topic as its bare string and reads it back from one.
 */
object TopicAdapter : JsonAdapter<Topic>() {
    override fun fromJson(reader: JsonReader): Topic? {
        // JSON null reads as a null Topic, which decodes only into nullable fields.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        if (reader.peek() != JsonReader.Token.STRING) {
            throw JsonDataException("Expected a topic string but was ${reader.peek()} at path ${reader.path}")
        }
        return Topic(reader.nextString())
    }

    override fun toJson(writer: JsonWriter, value: Topic?) {
        if (value == null) writer.nullValue() else writer.value(value.value)
    }

    override fun toString(): String = "JsonAdapter(Topic)"
}

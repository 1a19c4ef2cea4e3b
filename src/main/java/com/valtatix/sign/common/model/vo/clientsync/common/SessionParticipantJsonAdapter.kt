/*
 * Converts SessionParticipant to and from a JSON object with two keys, publicKey and metadata,
 * each handled by a Moshi adapter built once in the constructor. Reading walks the object once and
 * records every problem as a message instead of stopping at the first one. It builds the
 * participant only when no message was recorded. Writing emits the two keys in a fixed order.
 */
package com.valtatix.sign.common.model.vo.clientsync.common

import com.valtatix.android.internal.common.model.AppMetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.MiscUtils
import unnamed.Preconditions2

internal class SessionParticipantJsonAdapter(moshi: Moshi) : JsonAdapter<SessionParticipant>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 for publicKey and 1 for metadata,
   * matching the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("publicKey", "metadata")

  private val publicKeyAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "publicKey")

  private val metadataAdapter: JsonAdapter<AppMetaData> = moshi.adapter<AppMetaData>(AppMetaData::class.java,
      emptySet(), "metadata")

  override fun fromJson(reader: JsonReader): SessionParticipant? {
    reader.beginObject()
    var Suppublic: String? = null
    var Enum_metadata: AppMetaData? = null
    var errors: Set<String> = emptySet()
    var publicKeySet: Boolean = false
    var metadataSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _Suppublic: String? = publicKeyAdapter.fromJson(reader)
          // An explicit JSON null records one error and marks the key as seen, so the
          // missing-property check after the loop does not add a second message for it.
          if (_Suppublic == null) {
            errors = MiscUtils.toSetWithUnexpectedNull("publicKey", "publicKey", reader, errors)
            publicKeySet = true
          } else {
            Suppublic = _Suppublic
          }
        }
        1 -> {
          val _Enum_metadata: AppMetaData? = metadataAdapter.fromJson(reader)
          if (_Enum_metadata == null) {
            errors = MiscUtils.toSetWithUnexpectedNull("metadata", "metadata", reader, errors)
            metadataSet = true
          } else {
            Enum_metadata = _Enum_metadata
          }
        }
        -1 -> {
          // Keys outside options make selectName return -1 without consuming the name, so both the
          // name and its value must be skipped to keep the reader in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!publicKeySet && Suppublic == null) {
      errors = MiscUtils.toSetWithMissingProperty("publicKey", "publicKey", reader,
          errors)
    }
    if (!metadataSet && Enum_metadata == null) {
      errors = MiscUtils.toSetWithMissingProperty("metadata", "metadata", reader, errors)
    }
    // An empty error set means both keys held non-null values, so the two !! below cannot throw.
    return if (errors.isEmpty()) {
      SessionParticipant(
        publicKey = Suppublic!!,
        metadata = Enum_metadata!!
      )
    } else {
      Preconditions2.fail(errors.joinToString("\n"))
      null
    }
  }

  override fun toJson(writer: JsonWriter, value: SessionParticipant?) {
    if (value == null) {
      Preconditions2.failNullValue()
      return
    }
    writer.beginObject()
    writer.name("publicKey")
    publicKeyAdapter.toJson(writer, value.publicKey)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "SessionParticipant" + ")"
  }
}

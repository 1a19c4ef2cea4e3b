/*
 * Converts RpcParams to and from JSON for Moshi without keeping any state; every read returns a
 * new instance.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for RpcParams: writes an empty object and reads any object, skipping its keys.
 */
class RpcParamsJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<RpcParams>() {
  override fun toString(): String = "GeneratedJsonAdapter(RpcParams)"

  /**
   * Every key and value is skipped, so any JSON object, even one with nested values, reads as
   * RpcParams. Input that is not an object fails at beginObject.
   */
  override fun fromJson(reader: JsonReader): RpcParams {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return RpcParams()
  }

  /**
   * Null is refused here; writing null needs the adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: RpcParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}

/*
 * Converts the notification icon enum to and from a byte buffer as a 4-byte tag (Emoji 1, Asset 2,
 * Image 3) followed by that variant's fields. The tags in read and write and the fields summed in
 * allocationSize must stay in step. A mismatch would make read take payload bytes for a tag, or
 * shift every later field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail

object FfiConverterTypeGemNotificationIcon : uniffi.gemstone.FfiConverterRustBuffer<GemNotificationIcon> {
  override fun read(buf: java.nio.ByteBuffer): GemNotificationIcon {
      
      return when(buf.getInt()) {
          1 -> GemNotificationIcon.Emoji(
            FfiConverterString.read(buf),
            )
          // Asset carries two fields, read in order: the asset id string, then the asset icon,
          // which matches the write order below.
          2 -> GemNotificationIcon.Asset(
            FfiConverterString.read(buf),
            FfiConverterTypeGemAssetIcon.read(buf),
            )
          3 -> GemNotificationIcon.Image(
            FfiConverterString.read(buf),
            )
          else -> Fail.withMessage("invalid enum value, something is very wrong!!")
      }
  }

  /**
   * Size is the 4-byte tag plus each payload field's own size; for Asset, both the string and the
   * icon are counted.
   */
  override fun allocationSize(value: GemNotificationIcon): ULong {
      return when(value) {
          is GemNotificationIcon.Emoji -> (
              4UL
              + FfiConverterString.allocationSize(value.glyph)
          )
          is GemNotificationIcon.Asset -> (
              4UL
              + FfiConverterString.allocationSize(value.assetId)
              + FfiConverterTypeGemAssetIcon.allocationSize(value.icon)
          )
          is GemNotificationIcon.Image -> (
              4UL
              + FfiConverterString.allocationSize(value.url)
          )
      }
  }

  override fun write(value: GemNotificationIcon, buf: java.nio.ByteBuffer) {
      when(value) {
          is GemNotificationIcon.Emoji -> {
              buf.putInt(1)
              FfiConverterString.write(value.glyph, buf)
              Unit
          }
          is GemNotificationIcon.Asset -> {
              buf.putInt(2)
              FfiConverterString.write(value.assetId, buf)
              FfiConverterTypeGemAssetIcon.write(value.icon, buf)
              Unit
          }
          is GemNotificationIcon.Image -> {
              buf.putInt(3)
              FfiConverterString.write(value.url, buf)
              Unit
          }
      }
  }
}

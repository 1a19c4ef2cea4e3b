/*
 * Serializes the notification destination enum into and out of a byte buffer. Each value is a
 * 4-byte integer tag followed by its payload: InApp is tagged 1 and Web is tagged 2. read,
 * allocationSize and write must agree on the tags and the payload order, because allocationSize
 * sizes the buffer that write then fills.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail

object FfiConverterTypeGemNotificationDestination : uniffi.gemstone.FfiConverterRustBuffer<GemNotificationDestination> {
  override fun read(buf: java.nio.ByteBuffer): GemNotificationDestination {
      
      // The tag is consumed first, and any tag other than 1 or 2 goes to Fail.withMessage.
      return when(buf.getInt()) {
          1 -> GemNotificationDestination.InApp(
            FfiConverterTypeUrlAction.read(buf),
            )
          2 -> GemNotificationDestination.Web(
            FfiConverterString.read(buf),
            )
          else -> Fail.withMessage("invalid enum value, something is very wrong!!")
      }
  }

  override fun allocationSize(value: GemNotificationDestination): ULong {
      return when(value) {
          is GemNotificationDestination.InApp -> (
              4UL
              + FfiConverterTypeUrlAction.allocationSize(value.action)
          )
          is GemNotificationDestination.Web -> (
              4UL
              + FfiConverterString.allocationSize(value.url)
          )
      }
  }

  override fun write(value: GemNotificationDestination, buf: java.nio.ByteBuffer) {
      when(value) {
          is GemNotificationDestination.InApp -> {
              buf.putInt(1)
              FfiConverterTypeUrlAction.write(value.action, buf)
              Unit
          }
          is GemNotificationDestination.Web -> {
              buf.putInt(2)
              FfiConverterString.write(value.url, buf)
              Unit
          }
      }
  }
}

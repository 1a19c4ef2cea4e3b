/*
 * Serializes a notification row record field by field with no tags of its own, so the field order
 * alone is the format. The order is id, created-at time, title, three optional strings, optional
 * destination, optional tag text and optional icon. read, allocationSize and write must list the
 * fields in this same order. Each optional field is handled by its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemNotificationRow : uniffi.gemstone.FfiConverterRustBuffer<GemNotificationRow> {
  override fun read(buf: java.nio.ByteBuffer): GemNotificationRow {
      // Arguments are read positionally, so their order must match both the constructor parameters
      // and the write order below. Swapping the three optional strings would silently mix up
      // subtitle, value and subvalue.
      return GemNotificationRow(
          FfiConverterString.read(buf),
          FfiConverterTypeDateTimeUtc.read(buf),
          FfiConverterString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterOptionalTypeGemNotificationDestination.read(buf),
          FfiConverterOptionalTypeGemLocalizedText.read(buf),
          FfiConverterOptionalTypeGemNotificationIcon.read(buf),
        )
  }

  override fun allocationSize(value: GemNotificationRow) = (
      FfiConverterString.allocationSize(value.`id`)
      + FfiConverterTypeDateTimeUtc.allocationSize(value.`createdAt`)
      + FfiConverterString.allocationSize(value.`title`)
      + FfiConverterOptionalString.allocationSize(value.`subtitle`)
      + FfiConverterOptionalString.allocationSize(value.`value`)
      + FfiConverterOptionalString.allocationSize(value.`subvalue`)
      + FfiConverterOptionalTypeGemNotificationDestination.allocationSize(value.`destination`)
      + FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.`tag`)
      + FfiConverterOptionalTypeGemNotificationIcon.allocationSize(value.`icon`)
  )

  override fun write(value: GemNotificationRow, buf: java.nio.ByteBuffer) {
      FfiConverterString.write(value.`id`, buf)
      FfiConverterTypeDateTimeUtc.write(value.`createdAt`, buf)
      FfiConverterString.write(value.`title`, buf)
      FfiConverterOptionalString.write(value.`subtitle`, buf)
      FfiConverterOptionalString.write(value.`value`, buf)
      FfiConverterOptionalString.write(value.`subvalue`, buf)
      FfiConverterOptionalTypeGemNotificationDestination.write(value.`destination`, buf)
      FfiConverterOptionalTypeGemLocalizedText.write(value.`tag`, buf)
      FfiConverterOptionalTypeGemNotificationIcon.write(value.`icon`, buf)
  }
}

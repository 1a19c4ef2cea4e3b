/*
 * Encodes GemRowMenuItem as a four-byte tag, 1 for Copy and 2 for Open, followed by that variant's
 * fields in declaration order. read, allocationSize and write share the same tag numbers and field
 * order, and an unknown tag on read throws RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRowMenuItem : FfiConverterRustBuffer<GemRowMenuItem> {
  override fun read(buf: ByteBuffer): GemRowMenuItem {
      return when(buf.getInt()) {
        1 -> GemRowMenuItem.Copy(
            FfiConverterTypeGemCopy.read(buf),
            )
// Open reads title first and url second, matching write. Swapping the order on only one side would
// misparse the buffer.
2 -> GemRowMenuItem.Open(
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterString.read(buf),
            )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
      }
  }

  /**
   * The size is the tag plus the variant's fields. For Open with a 10-byte title encoding and a
   * 15-byte url, the result is 4 + 10 + 15 = 29.
   */
  override fun allocationSize(value: GemRowMenuItem): ULong {
        return when(value) {
          
          is GemRowMenuItem.Copy -> 4UL +
            FfiConverterTypeGemCopy.allocationSize(value.copy)
          
          is GemRowMenuItem.Open -> 4UL +
            FfiConverterTypeGemLocalizedText.allocationSize(value.title) +
            FfiConverterString.allocationSize(value.url)
        }
  }

  override fun write(value: GemRowMenuItem, buf: ByteBuffer) {
        when(value) {
          
          is GemRowMenuItem.Copy -> {
            buf.putInt(1)
            FfiConverterTypeGemCopy.write(value.copy, buf)
            Unit
          }
          
          is GemRowMenuItem.Open -> {
            // The tag must come before the fields so that read can choose the branch before it
            // decodes anything.
            buf.putInt(2)
            FfiConverterTypeGemLocalizedText.write(value.title, buf)
            FfiConverterString.write(value.url, buf)
            Unit
          }
        }.let { }
  }
}

/*
 * Encodes GemNetworkAssetSections as three booleans followed by a list phase, with no tag. All
 * three converters use the same field order, and the size is just the sum of the four field sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNetworkAssetSections: FfiConverterRustBuffer<GemNetworkAssetSections> {
  override fun read(buf: ByteBuffer): GemNetworkAssetSections {
      return GemNetworkAssetSections(
          FfiConverterBoolean.read(buf),
          FfiConverterBoolean.read(buf),
          FfiConverterBoolean.read(buf),
          FfiConverterTypeGemListPhase.read(buf),
      )
  }

  override fun allocationSize(value: GemNetworkAssetSections): ULong {
      return (
            FfiConverterBoolean.allocationSize(value.showsPinned)
            + FfiConverterBoolean.allocationSize(value.showsUnpinned)
            + FfiConverterBoolean.allocationSize(value.showsHidden)
            + FfiConverterTypeGemListPhase.allocationSize(value.phase)
      )
  }

  /**
   * The three booleans carry no labels in the buffer, so only this order tells showsPinned,
   * showsUnpinned and showsHidden apart when they are read back.
   */
  override fun write(value: GemNetworkAssetSections, buf: ByteBuffer) {
      FfiConverterBoolean.write(value.showsPinned, buf)
      FfiConverterBoolean.write(value.showsUnpinned, buf)
      FfiConverterBoolean.write(value.showsHidden, buf)
      FfiConverterTypeGemListPhase.write(value.phase, buf)
  }
}

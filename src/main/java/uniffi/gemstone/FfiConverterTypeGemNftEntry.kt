/*
 * Encodes GemNftEntry as an item followed by a row, with no tag, in the same order in every
 * converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNftEntry: FfiConverterRustBuffer<GemNftEntry> {
  override fun read(buf: ByteBuffer): GemNftEntry {
      return GemNftEntry(
          FfiConverterTypeGemNftItem.read(buf),
          FfiConverterTypeGemNftRow.read(buf),
      )
  }

  /**
   * The item size includes the item's own 4-byte variant tag, so a Collection item costs 4 plus
   * its NFT data size.
   */
  override fun allocationSize(value: GemNftEntry): ULong {
      return (
            FfiConverterTypeGemNftItem.allocationSize(value.item)
            + FfiConverterTypeGemNftRow.allocationSize(value.row)
      )
  }

  override fun write(value: GemNftEntry, buf: ByteBuffer) {
      FfiConverterTypeGemNftItem.write(value.item, buf)
      FfiConverterTypeGemNftRow.write(value.row, buf)
  }
}

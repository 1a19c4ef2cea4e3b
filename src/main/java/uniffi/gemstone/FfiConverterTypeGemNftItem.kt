package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * A two-variant value: a 4-byte tag, where 1 is Collection and 2 is Asset, followed by that
 * variant's single data payload.
 */
public object FfiConverterTypeGemNftItem: FfiConverterRustBuffer<GemNftItem> {
  override fun read(buf: ByteBuffer): GemNftItem {
      // Any tag other than 1 or 2 throws. A new variant therefore needs matching branches in read,
      // allocationSize and write.
      return when(buf.getInt()) {
            1 -> GemNftItem.Collection(
                FfiConverterTypeNFTData.read(buf),
                )
            2 -> GemNftItem.Asset(
                FfiConverterTypeNFTAssetData.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
  }

  /**
   * For example, a Collection needs 4 bytes for the tag plus whatever FfiConverterTypeNFTData
   * reports for its data.
   */
  override fun allocationSize(value: GemNftItem): ULong {
      return when(value) {
            is GemNftItem.Collection -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeNFTData.allocationSize(value.data)
                )
            }
            is GemNftItem.Asset -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeNFTAssetData.allocationSize(value.data)
                )
            }
        }
  }

  override fun write(value: GemNftItem, buf: ByteBuffer) {
      when(value) {
            is GemNftItem.Collection -> {
                buf.putInt(1)
                FfiConverterTypeNFTData.write(value.data, buf)
                Unit
            }
            is GemNftItem.Asset -> {
                buf.putInt(2)
                FfiConverterTypeNFTAssetData.write(value.data, buf)
                Unit
            }
        }
  }
}

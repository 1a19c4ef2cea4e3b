package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPerpetualDepositTarget : FfiConverterRustBuffer<GemPerpetualDepositTarget> {
  override fun read(buf: ByteBuffer): GemPerpetualDepositTarget {
    // A 4-byte variant tag comes first. 1 is SelectAsset, and 2 is Amount followed by its asset.
    // Any other tag throws instead of guessing.
    return when(buf.getInt()) {
      1 -> GemPerpetualDepositTarget.SelectAsset
      2 -> GemPerpetualDepositTarget.Amount(
        FfiConverterTypeAsset.read(buf),
        )
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
  }

  /**
   * Every variant pays for the 4-byte tag, and SelectAsset carries nothing else.
   */
  override fun allocationSize(value: GemPerpetualDepositTarget): ULong {
    return when(value) {
      is GemPerpetualDepositTarget.SelectAsset -> (
        4UL
      )
      is GemPerpetualDepositTarget.Amount -> (
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL +
            FfiConverterTypeAsset.allocationSize(value.`asset`)
        )
      )
    }
  }

  override fun write(value: GemPerpetualDepositTarget, buf: ByteBuffer) {
    when(value) {
      is GemPerpetualDepositTarget.SelectAsset -> {
        buf.putInt(1)
        Unit
      }
      is GemPerpetualDepositTarget.Amount -> {
        buf.putInt(2)
        FfiConverterTypeAsset.write(value.`asset`, buf)
        Unit
      }
    }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
  }
}

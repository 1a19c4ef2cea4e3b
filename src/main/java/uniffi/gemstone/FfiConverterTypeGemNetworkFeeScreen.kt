/*
 * Encodes GemNetworkFeeScreen as six fields in a fixed order, mixing optional values and
 * sequences, with no leading tag. read decodes the fields positionally into the constructor, and
 * write emits them in the same order. allocationSize sums the per-field sizes so that it matches
 * what write produces.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNetworkFeeScreen: FfiConverterRustBuffer<GemNetworkFeeScreen> {
  override fun read(buf: ByteBuffer): GemNetworkFeeScreen {
      return GemNetworkFeeScreen(
          FfiConverterOptionalTypeGemFeeAmount.read(buf),
          FfiConverterSequenceTypeGemFeeOptionItem.read(buf),
          FfiConverterOptionalTypeGemFeeRateRows.read(buf),
          FfiConverterOptionalTypeGemFeeAsset.read(buf),
          FfiConverterSequenceTypeGemFeeAsset.read(buf),
          FfiConverterOptionalTypeGemCustomFeeSession.read(buf),
      )
  }

  /**
   * Each term uses the same converter that write uses for that field. A null fee or an empty
   * feeAssets list is therefore still sized by its optional or sequence converter rather than
   * skipped.
   */
  override fun allocationSize(value: GemNetworkFeeScreen): ULong {
      return (
            FfiConverterOptionalTypeGemFeeAmount.allocationSize(value.fee)
            + FfiConverterSequenceTypeGemFeeOptionItem.allocationSize(value.additionalFees)
            + FfiConverterOptionalTypeGemFeeRateRows.allocationSize(value.rates)
            + FfiConverterOptionalTypeGemFeeAsset.allocationSize(value.feeAsset)
            + FfiConverterSequenceTypeGemFeeAsset.allocationSize(value.feeAssets)
            + FfiConverterOptionalTypeGemCustomFeeSession.allocationSize(value.custom)
      )
  }

  override fun write(value: GemNetworkFeeScreen, buf: ByteBuffer) {
      FfiConverterOptionalTypeGemFeeAmount.write(value.fee, buf)
      FfiConverterSequenceTypeGemFeeOptionItem.write(value.additionalFees, buf)
      FfiConverterOptionalTypeGemFeeRateRows.write(value.rates, buf)
      FfiConverterOptionalTypeGemFeeAsset.write(value.feeAsset, buf)
      FfiConverterSequenceTypeGemFeeAsset.write(value.feeAssets, buf)
      FfiConverterOptionalTypeGemCustomFeeSession.write(value.custom, buf)
  }
}

/*
 * Converts GemPerpetualDetails to and from a byte buffer by passing each of its six fields to that
 * field's own converter, one after another. No tags or lengths are added at this level. All three
 * methods must list the fields in the same order: title, sections, modifyButtons, position,
 * positionRow, associatedAssets.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPerpetualDetails: FfiConverterRustBuffer<GemPerpetualDetails> {
  override fun read(buf: ByteBuffer): GemPerpetualDetails {
    // Each read advances the buffer past what it consumed, so this call order is the layout of the
    // bytes and must mirror write below.
    return GemPerpetualDetails(
      FfiConverterString.read(buf),
      FfiConverterSequenceTypeGemPerpetualSection.read(buf),
      FfiConverterSequenceTypeGemPerpetualButtonRow.read(buf),
      FfiConverterOptionalTypePerpetualPosition.read(buf),
      FfiConverterOptionalTypeGemPerpetualPositionRow.read(buf),
      FfiConverterSequenceTypeGemPerpetualAssociatedAssetRow.read(buf),
    )
  }

  /**
   * The total must equal what write produces, or a buffer sized from it will not fit every field.
   */
  override fun allocationSize(value: GemPerpetualDetails): ULong = (
      FfiConverterString.allocationSize(value.`title`) +
      FfiConverterSequenceTypeGemPerpetualSection.allocationSize(value.`sections`) +
      FfiConverterSequenceTypeGemPerpetualButtonRow.allocationSize(value.`modifyButtons`) +
      FfiConverterOptionalTypePerpetualPosition.allocationSize(value.`position`) +
      FfiConverterOptionalTypeGemPerpetualPositionRow.allocationSize(value.`positionRow`) +
      FfiConverterSequenceTypeGemPerpetualAssociatedAssetRow.allocationSize(value.`associatedAssets`)
  )

  override fun write(value: GemPerpetualDetails, buf: ByteBuffer) {
    FfiConverterString.write(value.`title`, buf)
    FfiConverterSequenceTypeGemPerpetualSection.write(value.`sections`, buf)
    FfiConverterSequenceTypeGemPerpetualButtonRow.write(value.`modifyButtons`, buf)
    FfiConverterOptionalTypePerpetualPosition.write(value.`position`, buf)
    FfiConverterOptionalTypeGemPerpetualPositionRow.write(value.`positionRow`, buf)
    FfiConverterSequenceTypeGemPerpetualAssociatedAssetRow.write(value.`associatedAssets`, buf)
  }
}

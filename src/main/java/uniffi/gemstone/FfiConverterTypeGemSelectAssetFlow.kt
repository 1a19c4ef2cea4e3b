/*
 * Converts a GemSelectAssetFlow record to and from a byte buffer by handing each of its fourteen
 * fields, in a fixed order, to that field's own converter. allocationSize, write and read all walk
 * the fields in the same sequence. The bytes carry no field names, so position alone says which
 * value is which. Changing the order in one method but not the others corrupts every field after
 * the change.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSelectAssetFlow: FfiConverterRustBuffer<GemSelectAssetFlow> {
    /**
     * Returns the exact byte count that write emits, as the sum of each field's encoded size. For
     * example, the title and scope enums each add 4 bytes, because their converters store a single
     * Int.
     */
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(`flow`: GemSelectAssetFlow) = 
        (FfiConverterTypeGemSelectAssetTitle.allocationSize(`flow`.`title`) 
       + FfiConverterTypeGemSelectAssetSection.allocationSize(`flow`.`assetsSection`) 
       + FfiConverterTypeGemAssetRowStyle.allocationSize(`flow`.`rowStyle`) 
       + FfiConverterTypeGemSelectRowAction.allocationSize(`flow`.`rowAction`) 
       + FfiConverterOptionalTypeGemAssetAction.allocationSize(`flow`.`action`) 
       + FfiConverterTypeGemSelectAssetScope.allocationSize(`flow`.`scope`) 
       + FfiConverterSequenceTypeGemAssetFilter.allocationSize(`flow`.`filters`) 
       + FfiConverterBoolean.allocationSize(`flow`.`networkSearch`) 
       + FfiConverterBoolean.allocationSize(`flow`.`chainFilter`) 
       + FfiConverterBoolean.allocationSize(`flow`.`recents`) 
       + FfiConverterBoolean.allocationSize(`flow`.`popularSection`) 
       + FfiConverterBoolean.allocationSize(`flow`.`balanceFilter`) 
       + FfiConverterBoolean.allocationSize(`flow`.`addCustomToken`) 
       + FfiConverterOptionalTypeAsset.allocationSize(`flow`.`displayAsset`))

    /**
     * Writes fields back to back with nothing between them and no prefix for the record itself, so
     * the buffer needs room for the full allocationSize.
     */
    override fun write(`flow`: GemSelectAssetFlow, buf: ByteBuffer) {
        FfiConverterTypeGemSelectAssetTitle.write(`flow`.`title`, buf)
        FfiConverterTypeGemSelectAssetSection.write(`flow`.`assetsSection`, buf)
        FfiConverterTypeGemAssetRowStyle.write(`flow`.`rowStyle`, buf)
        FfiConverterTypeGemSelectRowAction.write(`flow`.`rowAction`, buf)
        FfiConverterOptionalTypeGemAssetAction.write(`flow`.`action`, buf)
        FfiConverterTypeGemSelectAssetScope.write(`flow`.`scope`, buf)
        FfiConverterSequenceTypeGemAssetFilter.write(`flow`.`filters`, buf)
        FfiConverterBoolean.write(`flow`.`networkSearch`, buf)
        FfiConverterBoolean.write(`flow`.`chainFilter`, buf)
        FfiConverterBoolean.write(`flow`.`recents`, buf)
        FfiConverterBoolean.write(`flow`.`popularSection`, buf)
        FfiConverterBoolean.write(`flow`.`balanceFilter`, buf)
        FfiConverterBoolean.write(`flow`.`addCustomToken`, buf)
        FfiConverterOptionalTypeAsset.write(`flow`.`displayAsset`, buf)
    }

    /**
     * Arguments go to the constructor by position, so their order must match both the write order
     * and the constructor's parameter order. The six Boolean reads have the same type, so swapping
     * two of them would still compile but would silently give flags to the wrong fields.
     */
    override fun read(buf: ByteBuffer): GemSelectAssetFlow {
        return GemSelectAssetFlow(
            FfiConverterTypeGemSelectAssetTitle.read(buf),
            FfiConverterTypeGemSelectAssetSection.read(buf),
            FfiConverterTypeGemAssetRowStyle.read(buf),
            FfiConverterTypeGemSelectRowAction.read(buf),
            FfiConverterOptionalTypeGemAssetAction.read(buf),
            FfiConverterTypeGemSelectAssetScope.read(buf),
            FfiConverterSequenceTypeGemAssetFilter.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeAsset.read(buf),
            )
    }
}

/*
 * Converts an AssetProperties record to and from a byte buffer as ten fields laid end to end:
 * eight booleans and two optional doubles, with no tags or lengths between them. The read,
 * allocationSize and write methods each visit the fields in the same order. That shared order is
 * the whole layout, so the byte count from allocationSize matches what write emits.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeAssetProperties: FfiConverterRustBuffer<AssetProperties> {
    override fun read(buf: ByteBuffer): AssetProperties {
        // The constructor takes these values by position, so the reads must follow write's order.
        // The optional doubles come sixth and eighth, among the booleans.
        return AssetProperties(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is the sum of each field converter's own size, so a field's size changes only
     * through its converter.
     */
    override fun allocationSize(value: AssetProperties): ULong {
        return FfiConverterBoolean.allocationSize(value.isEnabled) +
            FfiConverterBoolean.allocationSize(value.isBuyable) +
            FfiConverterBoolean.allocationSize(value.isSellable) +
            FfiConverterBoolean.allocationSize(value.isSwapable) +
            FfiConverterBoolean.allocationSize(value.isStakeable) +
            FfiConverterOptionalDouble.allocationSize(value.stakingApr) +
            FfiConverterBoolean.allocationSize(value.isEarnable) +
            FfiConverterOptionalDouble.allocationSize(value.earnApr) +
            FfiConverterBoolean.allocationSize(value.hasImage) +
            FfiConverterBoolean.allocationSize(value.hasPrice)
    }

    /**
     * If one write here moves without the matching change in read, every later field is decoded
     * from the wrong offset.
     */
    override fun write(value: AssetProperties, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.isEnabled, buf)
        FfiConverterBoolean.write(value.isBuyable, buf)
        FfiConverterBoolean.write(value.isSellable, buf)
        FfiConverterBoolean.write(value.isSwapable, buf)
        FfiConverterBoolean.write(value.isStakeable, buf)
        FfiConverterOptionalDouble.write(value.stakingApr, buf)
        FfiConverterBoolean.write(value.isEarnable, buf)
        FfiConverterOptionalDouble.write(value.earnApr, buf)
        FfiConverterBoolean.write(value.hasImage, buf)
        FfiConverterBoolean.write(value.hasPrice, buf)
    }
}

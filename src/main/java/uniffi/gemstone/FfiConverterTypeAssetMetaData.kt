/*
 * Serializes asset metadata as nine boolean flags, two optional rates and an integer rank score,
 * keeping one field order across read, allocationSize and write. Because nine booleans sit next to
 * each other, a reorder in only one method would set the wrong flags without failing.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeAssetMetaData: FfiConverterRustBuffer<AssetMetaData> {
    override fun read(buf: ByteBuffer): AssetMetaData {
        // Arguments are positional and follow AssetMetaData's constructor order.
        return AssetMetaData(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterInt.read(buf),
        )
    }

    /**
     * Nine booleans take one byte each and the Int takes four, so the fixed part is 13 bytes. Each
     * optional rate adds 1 byte when null or 9 when set, which gives 15 to 31 bytes in total.
     */
    override fun allocationSize(value: AssetMetaData) = (
            FfiConverterBoolean.allocationSize(value.isEnabled) +
            FfiConverterBoolean.allocationSize(value.isBalanceEnabled) +
            FfiConverterBoolean.allocationSize(value.isBuyEnabled) +
            FfiConverterBoolean.allocationSize(value.isSellEnabled) +
            FfiConverterBoolean.allocationSize(value.isSwapEnabled) +
            FfiConverterBoolean.allocationSize(value.isStakeEnabled) +
            FfiConverterBoolean.allocationSize(value.isEarnEnabled) +
            FfiConverterBoolean.allocationSize(value.isPinned) +
            FfiConverterBoolean.allocationSize(value.isActive) +
            FfiConverterOptionalDouble.allocationSize(value.stakingApr) +
            FfiConverterOptionalDouble.allocationSize(value.earnApr) +
            FfiConverterInt.allocationSize(value.rankScore)
    )

    override fun write(value: AssetMetaData, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.isEnabled, buf)
        FfiConverterBoolean.write(value.isBalanceEnabled, buf)
        FfiConverterBoolean.write(value.isBuyEnabled, buf)
        FfiConverterBoolean.write(value.isSellEnabled, buf)
        FfiConverterBoolean.write(value.isSwapEnabled, buf)
        FfiConverterBoolean.write(value.isStakeEnabled, buf)
        FfiConverterBoolean.write(value.isEarnEnabled, buf)
        FfiConverterBoolean.write(value.isPinned, buf)
        FfiConverterBoolean.write(value.isActive, buf)
        // Both optional rates come after all the flags and before rankScore, and read decodes them
        // at the same positions.
        FfiConverterOptionalDouble.write(value.stakingApr, buf)
        FfiConverterOptionalDouble.write(value.earnApr, buf)
        FfiConverterInt.write(value.rankScore, buf)
    }
}

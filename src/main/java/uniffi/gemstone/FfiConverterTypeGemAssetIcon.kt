/*
 * Converts a GemAssetIcon to and from a byte buffer by handing its image, optional chain badge and
 * optional placeholder to their own converters, in that fixed order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetIcon: FfiConverterRustBuffer<GemAssetIcon> {
    override fun read(buf: ByteBuffer): GemAssetIcon {
        // Arguments are positional and read in write's order, so reordering either side shifts
        // every later field.
        return GemAssetIcon(
            FfiConverterTypeGemAssetIconImage.read(buf),
            FfiConverterOptionalTypeChain.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: GemAssetIcon): ULong = (
            FfiConverterTypeGemAssetIconImage.allocationSize(value.image)
            + FfiConverterOptionalTypeChain.allocationSize(value.badge)
            + FfiConverterOptionalString.allocationSize(value.placeholder)
    )

    override fun write(value: GemAssetIcon, buf: ByteBuffer) {
        FfiConverterTypeGemAssetIconImage.write(value.image, buf)
        FfiConverterOptionalTypeChain.write(value.badge, buf)
        FfiConverterOptionalString.write(value.placeholder, buf)
    }
}

package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.Fail
import unnamed.Logger2

public object FfiConverterTypeGemPriceAlertSectionKind : FfiConverterRustBuffer<GemPriceAlertSectionKind> {
    override fun read(buf: ByteBuffer): GemPriceAlertSectionKind {
        // Variant tags are 1 for Auto and 2 for Asset, matching the numbers write puts out; any
        // other tag is not mapped to a variant.
        return when (buf.getInt()) {
            1 -> GemPriceAlertSectionKind.Auto
            // Asset carries two strings read in order: assetId, then name.
            2 -> GemPriceAlertSectionKind.Asset(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> Logger2.log("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Auto takes only its 4-byte tag; Asset adds both string sizes to those same 4 bytes.
     */
    override fun allocationSize(value: GemPriceAlertSectionKind) = when(value) {
        is GemPriceAlertSectionKind.Auto -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemPriceAlertSectionKind.Asset -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterString.allocationSize(value.assetId) +
                FfiConverterString.allocationSize(value.name)
            )
        }
        else -> Fail.unreachable()
    }

    override fun write(value: GemPriceAlertSectionKind, buf: ByteBuffer) {
        when(value) {
            is GemPriceAlertSectionKind.Auto -> {
                buf.putInt(1)
                Unit
            }
            is GemPriceAlertSectionKind.Asset -> {
                // Tag first, then the strings in the order read expects.
                buf.putInt(2)
                FfiConverterString.write(value.assetId, buf)
                FfiConverterString.write(value.name, buf)
                Unit
            }
            else -> Fail.unreachable()
        }
    }
}

/*
 * Converts the GemValueHeaderIcon variants to and from a byte buffer as a 4-byte tag, 1 for Asset
 * and 2 for Image, followed by that variant's fields. Asset carries a GemAssetIcon, and Image
 * carries a URL string and an optional placeholder string. The three methods must agree on tag
 * numbers and field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2
import unnamed.Fail

public object FfiConverterTypeGemValueHeaderIcon: FfiConverterRustBuffer<GemValueHeaderIcon> {
    override fun read(buf: ByteBuffer): GemValueHeaderIcon {
        return when(buf.getInt()) {
            1 -> GemValueHeaderIcon.Asset(
                FfiConverterTypeGemAssetIcon.read(buf)
            )
            // Image's URL and placeholder are read by position, in the same order write puts them.
            2 -> GemValueHeaderIcon.Image(
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf)
            )
            else -> {
                // Any tag other than 1 or 2 ends here, and null!! throws a NullPointerException if
                // reached.
                Logger2.error("invalid enum value, something is very wrong!!")
                null!!
            }
        }
    }

    override fun allocationSize(value: GemValueHeaderIcon): ULong {
        return when(value) {
            is GemValueHeaderIcon.Asset -> {
                var sum = 4UL
                sum += FfiConverterTypeGemAssetIcon.allocationSize(value.icon)
                sum
            }
            is GemValueHeaderIcon.Image -> {
                // The Image size is 4 bytes for the tag plus the URL size plus the optional
                // placeholder size.
                var sum = 4UL
                sum += FfiConverterString.allocationSize(value.url)
                sum += FfiConverterOptionalString.allocationSize(value.placeholder)
                sum
            }
            else -> {
                Fail.noBranchMatched()
                0UL
            }
        }
    }

    override fun write(value: GemValueHeaderIcon, buf: ByteBuffer) {
        when(value) {
            is GemValueHeaderIcon.Asset -> {
                buf.putInt(1)
                FfiConverterTypeGemAssetIcon.write(value.icon, buf)
            }
            is GemValueHeaderIcon.Image -> {
                buf.putInt(2)
                FfiConverterString.write(value.url, buf)
                FfiConverterOptionalString.write(value.placeholder, buf)
            }
            else -> { Fail.noBranchMatched() }
        }
    }
}

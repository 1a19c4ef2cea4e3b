/*
 * Encodes GemBannerIcon as a 4-byte tag from 1 to 6. Only Network is followed by a payload, its
 * chain string. read maps tags to variants and write emits the same tags. allocationSize gives 4
 * bytes for each icon without data and 4 plus the string size for Network.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBannerIcon : FfiConverterRustBuffer<GemBannerIcon> {
    override fun read(buf: ByteBuffer): GemBannerIcon {
        // Tags outside 1 to 6 are rejected with a RuntimeException instead of being mapped to a
        // fallback icon.
        return when(buf.getInt()) {
            1 -> GemBannerIcon.MoneyBag
            2 -> GemBannerIcon.Network(
                FfiConverterString.read(buf),
                )
            3 -> GemBannerIcon.Warning
            4 -> GemBannerIcon.Suspicious
            5 -> GemBannerIcon.Bitcoin
            6 -> GemBannerIcon.Perpetuals
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemBannerIcon): ULong {
        return when(value) {
            is GemBannerIcon.MoneyBag -> (
                4UL
                )
            is GemBannerIcon.Network -> (
                4UL +
                FfiConverterString.allocationSize(value.chain)
                )
            is GemBannerIcon.Warning -> (
                4UL
                )
            is GemBannerIcon.Suspicious -> (
                4UL
                )
            is GemBannerIcon.Bitcoin -> (
                4UL
                )
            is GemBannerIcon.Perpetuals -> (
                4UL
                )
        }
    }

    override fun write(value: GemBannerIcon, buf: ByteBuffer)  {
        when(value) {
            is GemBannerIcon.MoneyBag -> {
                buf.putInt(1)
                Unit
            }
            is GemBannerIcon.Network -> {
                // The tag is written before the chain string, which is the order read consumes
                // them in.
                buf.putInt(2)
                FfiConverterString.write(value.chain, buf)
            }
            is GemBannerIcon.Warning -> {
                buf.putInt(3)
                Unit
            }
            is GemBannerIcon.Suspicious -> {
                buf.putInt(4)
                Unit
            }
            is GemBannerIcon.Bitcoin -> {
                buf.putInt(5)
                Unit
            }
            is GemBannerIcon.Perpetuals -> {
                // Perpetuals uses tag 6, the highest tag read accepts, so a new icon would need
                // the next number in read, write and allocationSize.
                buf.putInt(6)
                Unit
            }
        }
    }
}

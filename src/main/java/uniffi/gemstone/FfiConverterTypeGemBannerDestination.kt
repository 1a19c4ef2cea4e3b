/*
 * Encodes GemBannerDestination as a 4-byte tag from 1 to 4 followed by the variant's payload.
 * Stake and Perpetuals have no payload, ActivateAsset carries transfer data, and Url carries a
 * string. read, write and allocationSize share these tag numbers.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBannerDestination : FfiConverterRustBuffer<GemBannerDestination> {
    override fun read(buf: ByteBuffer): GemBannerDestination {
        // Any tag outside 1 to 4 throws a RuntimeException, because the bytes that follow cannot
        // be interpreted without a known variant.
        return when(buf.getInt()) {
            1 -> GemBannerDestination.Stake
            2 -> GemBannerDestination.ActivateAsset(
                FfiConverterTypeGemTransferData.read(buf),
                )
            3 -> GemBannerDestination.Perpetuals
            4 -> GemBannerDestination.Url(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemBannerDestination): ULong {
        // Stake and Perpetuals size to 4 bytes, just the tag, and the other two variants add the
        // size of their payload.
        return when(value) {
            is GemBannerDestination.Stake -> (
                4UL
                )
            is GemBannerDestination.ActivateAsset -> (
                4UL +
                FfiConverterTypeGemTransferData.allocationSize(value.transfer)
                )
            is GemBannerDestination.Perpetuals -> (
                4UL
                )
            is GemBannerDestination.Url -> (
                4UL +
                FfiConverterString.allocationSize(value.url)
                )
        }
    }

    override fun write(value: GemBannerDestination, buf: ByteBuffer)  {
        when(value) {
            is GemBannerDestination.Stake -> {
                buf.putInt(1)
                Unit
            }
            is GemBannerDestination.ActivateAsset -> {
                // Tag 2 must come before the transfer data, because read chooses the variant from
                // the tag before it reads the payload.
                buf.putInt(2)
                FfiConverterTypeGemTransferData.write(value.transfer, buf)
            }
            is GemBannerDestination.Perpetuals -> {
                buf.putInt(3)
                Unit
            }
            is GemBannerDestination.Url -> {
                buf.putInt(4)
                FfiConverterString.write(value.url, buf)
            }
        }
    }
}

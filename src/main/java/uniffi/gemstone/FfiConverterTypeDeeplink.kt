package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.Fail
import unnamed.Logger2

/**
 * Each variant is written as an Int tag from 1 to 8 followed by its fields. read, write and
 * allocationSize must agree on every tag and on field order.
 */
public object FfiConverterTypeDeeplink: FfiConverterRustBuffer<Deeplink> {
    override fun read(buf: ByteBuffer): Deeplink {
        // The tag is consumed first, so each branch starts reading at the variant's first field.
        return when(buf.getInt()) {
            1 -> Deeplink.Asset(
                FfiConverterString.read(buf),
                )
            // Perpetuals carries no fields, so only its tag is read.
            2 -> Deeplink.Perpetuals
            3 -> Deeplink.Rewards(
                FfiConverterOptionalString.read(buf),
                )
            4 -> Deeplink.Receive(
                FfiConverterString.read(buf),
                )
            // Buy and Sell have the same layout (string, then optional Int). Only tags 5 and 6
            // tell them apart, so swapping these tags would silently turn one into the other.
            5 -> Deeplink.Buy(
                FfiConverterString.read(buf),
                FfiConverterOptionalInt.read(buf),
                )
            6 -> Deeplink.Sell(
                FfiConverterString.read(buf),
                FfiConverterOptionalInt.read(buf),
                )
            7 -> Deeplink.Swap(
                FfiConverterString.read(buf),
                )
            // Chain is read before address. Both are strings, so reversing this order would not
            // fail but would swap the values.
            8 -> Deeplink.Address(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> {
                Logger2.error("invalid enum value, something is very wrong!!")
            }
        }
    }

    /**
     * The size must match exactly what write emits: 4 bytes for the tag plus each field's own
     * size.
     */
    override fun allocationSize(value: Deeplink) = when(value) {
        is Deeplink.Asset -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.assetId)
            )
        }
        is Deeplink.Perpetuals -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is Deeplink.Rewards -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalString.allocationSize(value.code)
            )
        }
        is Deeplink.Receive -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.assetId)
            )
        }
        is Deeplink.Buy -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.assetId)
                + FfiConverterOptionalInt.allocationSize(value.amount)
            )
        }
        is Deeplink.Sell -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.assetId)
                + FfiConverterOptionalInt.allocationSize(value.amount)
            )
        }
        is Deeplink.Swap -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.assetId)
            )
        }
        is Deeplink.Address -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.chain)
                + FfiConverterString.allocationSize(value.address)
            )
        }
        else -> {
            // invalid enum value
            Fail.fail()
        }
    }

    /**
     * Tags here must mirror the numbers in read. Changing one side alone decodes into the wrong
     * variant.
     */
    override fun write(value: Deeplink, buf: ByteBuffer) {
        when(value) {
            is Deeplink.Asset -> {
                buf.putInt(1)
                FfiConverterString.write(value.assetId, buf)
            }
            is Deeplink.Perpetuals -> {
                buf.putInt(2)
            }
            is Deeplink.Rewards -> {
                buf.putInt(3)
                FfiConverterOptionalString.write(value.code, buf)
            }
            is Deeplink.Receive -> {
                buf.putInt(4)
                FfiConverterString.write(value.assetId, buf)
            }
            is Deeplink.Buy -> {
                buf.putInt(5)
                FfiConverterString.write(value.assetId, buf)
                FfiConverterOptionalInt.write(value.amount, buf)
            }
            is Deeplink.Sell -> {
                buf.putInt(6)
                FfiConverterString.write(value.assetId, buf)
                FfiConverterOptionalInt.write(value.amount, buf)
            }
            is Deeplink.Swap -> {
                buf.putInt(7)
                FfiConverterString.write(value.assetId, buf)
            }
            is Deeplink.Address -> {
                // Chain is written before address, matching the read order.
                buf.putInt(8)
                FfiConverterString.write(value.chain, buf)
                FfiConverterString.write(value.address, buf)
            }
            else -> {
                // invalid enum value
                Fail.fail()
            }
        }
    }
}

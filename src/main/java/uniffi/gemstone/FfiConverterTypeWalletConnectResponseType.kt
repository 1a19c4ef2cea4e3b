package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWalletConnectResponseType : FfiConverterRustBuffer<WalletConnectResponseType> {
    override fun read(buf: ByteBuffer): WalletConnectResponseType {
        // Tag 1 is String and tag 2 is Object. Both carry one String payload, so a mismatched tag
        // still reads cleanly but gives the wrong variant.
        return when(buf.getInt()) {
            1 -> WalletConnectResponseType.String(
                FfiConverterString.read(buf),
                )
            // The JSON is kept as text; nothing here parses or checks it.
            2 -> WalletConnectResponseType.Object(
                FfiConverterString.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: WalletConnectResponseType) = when(value) {
        is WalletConnectResponseType.String -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`value`)
            )
        }
        is WalletConnectResponseType.Object -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`json`)
            )
        }
    }

    /**
     * Tags must stay the same as in read.
     */
    override fun write(value: WalletConnectResponseType, buf: ByteBuffer) {
        when(value) {
            is WalletConnectResponseType.String -> {
                buf.putInt(1)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
            is WalletConnectResponseType.Object -> {
                buf.putInt(2)
                FfiConverterString.write(value.`json`, buf)
                Unit
            }
        }
    }
}

package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWalletConnectLink : FfiConverterRustBuffer<WalletConnectLink> {
    override fun read(buf: ByteBuffer): WalletConnectLink {
        // The leading Int is a 1-based variant tag: 1 is Connect, 2 is Request and 3 is Session.
        // Any other tag, including 0, throws IllegalStateException through error().
        return when(buf.getInt()) {
            1 -> WalletConnectLink.Connect(
                FfiConverterString.read(buf),
                )
            // Request has no fields, so nothing follows its tag and nothing more is read.
            2 -> WalletConnectLink.Request
            3 -> WalletConnectLink.Session(
                FfiConverterString.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, Request takes only the 4-byte tag, while Connect takes 4 bytes plus the encoded
     * size of uri.
     */
    override fun allocationSize(value: WalletConnectLink) = when(value) {
        is WalletConnectLink.Connect -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`uri`)
            )
        }
        is WalletConnectLink.Request -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is WalletConnectLink.Session -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`topic`)
            )
        }
    }

    /**
     * These tags must match the ones in read; renumbering one side alone makes the other side
     * decode the wrong variant.
     */
    override fun write(value: WalletConnectLink, buf: ByteBuffer) {
        when(value) {
            is WalletConnectLink.Connect -> {
                buf.putInt(1)
                FfiConverterString.write(value.`uri`, buf)
                Unit
            }
            is WalletConnectLink.Request -> {
                buf.putInt(2)
                Unit
            }
            is WalletConnectLink.Session -> {
                buf.putInt(3)
                FfiConverterString.write(value.`topic`, buf)
                Unit
            }
        }
    }
}

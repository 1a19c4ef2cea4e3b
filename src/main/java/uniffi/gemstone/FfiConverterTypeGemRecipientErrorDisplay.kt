/*
 * Encodes GemRecipientErrorDisplay, which has one variant here, InvalidAddress, as a 4-byte tag of
 * 1 followed by its network string.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemRecipientErrorDisplay : FfiConverterRustBuffer<GemRecipientErrorDisplay> {
    override fun read(buf: ByteBuffer): GemRecipientErrorDisplay {
        // Any tag other than 1 throws IllegalStateException through error(), and the string is
        // read only after a valid tag.
        return when(buf.getInt()) {
            1 -> GemRecipientErrorDisplay.InvalidAddress(
                    FfiConverterString.read(buf),
                    )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is 4 bytes for the tag plus whatever the string converter reports for network,
     * which is exactly what write emits.
     */
    override fun allocationSize(value: GemRecipientErrorDisplay) =
        when(value) {
            is GemRecipientErrorDisplay.InvalidAddress -> (
                // Size of the Int indicating the variant
                4UL
                + FfiConverterString.allocationSize(value.network)
            )
        }
    

    override fun write(value: GemRecipientErrorDisplay, buf: ByteBuffer) {
        when(value) {
            is GemRecipientErrorDisplay.InvalidAddress -> {
                buf.putInt(1)
                FfiConverterString.write(value.network, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}

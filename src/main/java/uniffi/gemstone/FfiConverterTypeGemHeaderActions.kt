/*
 * Serializes the two GemHeaderActions variants as a 4-byte tag, 1 for WatchOnly and 2 for Buttons,
 * with the Buttons tag followed by its sequence of header buttons and WatchOnly carrying nothing
 * after its tag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2

public object FfiConverterTypeGemHeaderActions: FfiConverterRustBuffer<GemHeaderActions>{
    override fun read(buf: ByteBuffer): GemHeaderActions {
        return when(buf.getInt()) {
            1 -> GemHeaderActions.WatchOnly
            2 -> GemHeaderActions.Buttons(
                FfiConverterSequenceTypeGemHeaderButton.read(buf),
                )
            else -> {
                Logger2.log("invalid enum value, something is very wrong!!")
            }
        }
    }

    /**
     * Each variant counts 4 bytes for the tag, so WatchOnly is exactly 4 and Buttons adds the
     * sequence's own size.
     */
    override fun allocationSize(value: GemHeaderActions) = when(value) {
        is GemHeaderActions.WatchOnly -> 4UL
        is GemHeaderActions.Buttons -> 4UL + FfiConverterSequenceTypeGemHeaderButton.allocationSize(value.buttons)
    }

    override fun write(value: GemHeaderActions, buf: ByteBuffer) {
        // Tags written here must equal those read accepts, and the trailing let makes this when an
        // expression, so each variant needs a branch.
        when(value) {
            is GemHeaderActions.WatchOnly -> {
                buf.putInt(1)
                Unit
            }
            is GemHeaderActions.Buttons -> {
                buf.putInt(2)
                FfiConverterSequenceTypeGemHeaderButton.write(value.buttons, buf)
                Unit
            }
        }.let { }
    }

}

/*
 * Serializes GemSessionApproval as four sequences in a row: chains, accounts, methods, then
 * events. allocationSize adds up what each field's converter reports, so the buffer can be sized
 * before write runs.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSessionApproval: FfiConverterRustBuffer<GemSessionApproval> {
    override fun read(buf: ByteBuffer): GemSessionApproval {
        // Arguments follow write's field order, and the two string sequences are told apart only
        // by position, with methods before events.
        return GemSessionApproval(
            FfiConverterSequenceTypeChain.read(buf),
            FfiConverterSequenceTypeAccount.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    /**
     * The size is the plain sum of the four field sizes, with no extra header.
     */
    override fun allocationSize(value: GemSessionApproval) = (
            FfiConverterSequenceTypeChain.allocationSize(value.chains)
            + FfiConverterSequenceTypeAccount.allocationSize(value.accounts)
            + FfiConverterSequenceString.allocationSize(value.methods)
            + FfiConverterSequenceString.allocationSize(value.events)
    )

    override fun write(value: GemSessionApproval, buf: ByteBuffer) {
            FfiConverterSequenceTypeChain.write(value.chains, buf)
            FfiConverterSequenceTypeAccount.write(value.accounts, buf)
            FfiConverterSequenceString.write(value.methods, buf)
            FfiConverterSequenceString.write(value.events, buf)
    }
}

/*
 * Serializes a SupportTyping as its status followed by its agent, handing each to its converter.
 * read, allocationSize and write must keep this order, since the bytes hold no field markers.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSupportTyping: FfiConverterRustBuffer<SupportTyping> {
    override fun read(buf: ByteBuffer): SupportTyping {
        return SupportTyping(
            status = FfiConverterTypeSupportTypingStatus.read(buf),
            agent = FfiConverterTypeSupportAgent.read(buf),
        )
    }

    /**
     * The status always adds 4 bytes, and the rest depends on the agent.
     */
    override fun allocationSize(value: SupportTyping) = (
            FfiConverterTypeSupportTypingStatus.allocationSize(value.status) +
            FfiConverterTypeSupportAgent.allocationSize(value.agent)
    )

    override fun write(value: SupportTyping, buf: ByteBuffer) {
            FfiConverterTypeSupportTypingStatus.write(value.status, buf)
            FfiConverterTypeSupportAgent.write(value.agent, buf)
    }
}

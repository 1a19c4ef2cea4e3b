/*
 * Converts a SupportAgent, which holds only a name, by passing read, write and size straight to
 * the string converter; its encoding is that of the name.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSupportAgent: FfiConverterRustBuffer<SupportAgent> {
    override fun read(buf: ByteBuffer): SupportAgent {
        return SupportAgent(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: SupportAgent) = (
            FfiConverterString.allocationSize(value.`name`)
    )

    override fun write(value: SupportAgent, buf: ByteBuffer) {
        FfiConverterString.write(value.`name`, buf)
    }
}

package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSupportMessageSender : FfiConverterRustBuffer<SupportMessageSender> {
    override fun read(buf: ByteBuffer): SupportMessageSender {
        // The leading Int picks the variant. A 1 is User with no payload, and a 2 is Agent
        // followed by its SupportAgent fields. Any other tag throws.
        return when(buf.getInt()) {
            1 -> SupportMessageSender.User
            2 -> SupportMessageSender.Agent(
                FfiConverterTypeSupportAgent.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * User needs only the 4-byte tag, and Agent adds the agent's own size on top of it.
     */
    override fun allocationSize(value: SupportMessageSender) = when(value) {
        is SupportMessageSender.User -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is SupportMessageSender.Agent -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeSupportAgent.allocationSize(value.v1)
            )
    }

    override fun write(value: SupportMessageSender, buf: ByteBuffer) {
        when(value) {
            is SupportMessageSender.User -> {
                buf.putInt(1)
                Unit
            }
            is SupportMessageSender.Agent -> {
                buf.putInt(2)
                FfiConverterTypeSupportAgent.write(value.v1, buf)
                Unit
            }
        }
    }
}

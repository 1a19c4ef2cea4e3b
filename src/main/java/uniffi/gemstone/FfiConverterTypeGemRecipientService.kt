package uniffi.gemstone

import java.nio.ByteBuffer

// FFI type for GemRecipientService.
object FfiConverterTypeGemRecipientService: FfiConverter<GemRecipientService, Long> {
    override fun lift(value: Long): GemRecipientService {
        return GemRecipientService(UniffiWithHandle, value)
    }

    override fun lower(value: GemRecipientService): Long {
        // Lowering passes a cloned handle rather than this object's own handle.
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): GemRecipientService {
        // Handles are written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * Always 8 bytes, because the object crosses as its Long handle rather than its contents.
     */
    override fun allocationSize(value: GemRecipientService) = 8UL

    override fun write(value: GemRecipientService, buf: ByteBuffer) {
        // Handles are written as 8 bytes.
        buf.putLong(lower(value))
    }
}

/*
 * Passes a GemAvatarService across the boundary as a 64-bit handle rather than by value, so read,
 * write and allocationSize all deal in a single Long.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 *
 * @suppress
 * */
public object FfiConverterTypeGemAvatarService : FfiConverter<GemAvatarService, Long> {
    override fun lower(value: GemAvatarService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemAvatarService {
        return GemAvatarService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemAvatarService {
        return lift(buf.getLong())
    }

    /**
     * The size is eight bytes because the stored form is one Long, which matches the getLong in
     * read and the putLong in write.
     */
    override fun allocationSize(value: GemAvatarService) = 8UL

    override fun write(value: GemAvatarService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

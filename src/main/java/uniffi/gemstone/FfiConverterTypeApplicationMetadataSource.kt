/*
 * Maps ApplicationMetadataSource to a one-based 4-byte tag: write stores ordinal + 1, and read
 * indexes values() with tag - 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeApplicationMetadataSource: FfiConverterRustBuffer<ApplicationMetadataSource> {
    override fun read(buf: ByteBuffer): ApplicationMetadataSource {
        return try {
            // Example: tag 2 selects values()[1], the second constant, so reordering the enum's
            // constants changes which value each tag means.
            ApplicationMetadataSource.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.throwWithMessage("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: ApplicationMetadataSource) = 4UL

    override fun write(value: ApplicationMetadataSource, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

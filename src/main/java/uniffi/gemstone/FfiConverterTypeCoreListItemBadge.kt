/*
 * Encodes CoreListItemBadge as a 4-byte Int holding its ordinal plus one, so reordering the enum's
 * variants changes every encoded value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeCoreListItemBadge: FfiConverterRustBuffer<CoreListItemBadge> {
    override fun read(buf: ByteBuffer): CoreListItemBadge {
        return try {
            // Tag 0 gives index -1 and is passed to ExceptionHelper.report.
            CoreListItemBadge.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: CoreListItemBadge) = 4UL

    override fun write(value: CoreListItemBadge, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

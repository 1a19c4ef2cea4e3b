/*
 * Moves a BrireRiaSessionService as a 64-bit handle, so its buffer size is always 8 bytes. lower
 * takes a clone of the object's handle and lift wraps a received one, while read and write only
 * add getLong and putLong around them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBrireRiaSessionService: FfiConverter<BrireRiaSessionService, Long> {
    override fun lower(value: BrireRiaSessionService) = value.uniffiCloneHandle()
    /**
     * Every lift wraps the incoming handle in a new BrireRiaSessionService instance.
     */
    override fun lift(value: Long): BrireRiaSessionService = BrireRiaSessionService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): BrireRiaSessionService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: BrireRiaSessionService) = 8UL

    /**
     * Each write goes through lower, so writing the same object twice calls uniffiCloneHandle
     * twice.
     */
    override fun write(value: BrireRiaSessionService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

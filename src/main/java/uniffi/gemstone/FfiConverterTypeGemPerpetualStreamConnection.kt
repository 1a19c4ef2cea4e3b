/*
 * Converts GemPerpetualStreamConnection objects to and from Long handles, passed directly or
 * written as 8 bytes in a buffer through read and write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualStreamConnection: FfiConverter<GemPerpetualStreamConnection, Long> {
    internal val handleMap = UniffiHandleMap<GemPerpetualStreamConnection>()

    /**
     * An Impl instance passes its own handle; any other implementation is stored in handleMap, and
     * lift later takes it back out by that handle.
     */
    override fun lower(value: GemPerpetualStreamConnection): Long = if (value is GemPerpetualStreamConnectionImpl) value.uniffiCloneHandle() else handleMap.insert(value)

    // Even handles belong to Rust-side objects; odd ones to callback objects kept in handleMap
    override fun lift(value: Long): GemPerpetualStreamConnection = if ((1L and value) == 0L) GemPerpetualStreamConnectionImpl(UniffiWithHandle, value) else handleMap.remove(value)

    override fun read(buf: ByteBuffer): GemPerpetualStreamConnection = lift(buf.getLong())

    override fun allocationSize(value: GemPerpetualStreamConnection) = 8UL

    override fun write(value: GemPerpetualStreamConnection, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

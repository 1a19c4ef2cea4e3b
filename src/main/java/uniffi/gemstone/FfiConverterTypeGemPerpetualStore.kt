/*
 * Converts GemPerpetualStore objects to and from Long handles, passed directly or as 8 buffer
 * bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualStore: FfiConverter<GemPerpetualStore, Long> {
    internal val handleMap = UniffiHandleMap<GemPerpetualStore>()

    /**
     * A GemPerpetualStoreImpl hands over its own handle; any other implementation is kept in
     * handleMap, and the handle that insert returns is sent instead.
     */
    override fun lower(value: GemPerpetualStore): Long = if (value is GemPerpetualStoreImpl) value.uniffiCloneHandle() else handleMap.insert(value)

    // Even handles belong to Rust-side objects; odd ones to callback objects kept in handleMap
    override fun lift(value: Long): GemPerpetualStore = if ((1L and value) == 0L) GemPerpetualStoreImpl(UniffiWithHandle, value) else handleMap.remove(value)

    override fun read(buf: ByteBuffer): GemPerpetualStore = lift(buf.getLong())

    override fun allocationSize(value: GemPerpetualStore) = 8UL

    override fun write(value: GemPerpetualStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * Converts GemSearchStore values to and from 64-bit handles for the Rust side. lower passes a
 * Rust-backed GemSearchStoreImpl as a cloned handle and registers any other implementation in
 * handleMap. lift turns a handle back into an object, and read and write move that same Long
 * through a ByteBuffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemSearchStore: FfiConverter<GemSearchStore, Long> {
    /**
     * Keeps the Kotlin-side stores that lower sends across, keyed by the handle that
     * handleMap.insert returns; lift looks odd handles up here with remove.
     */
    internal val handleMap = UniffiHandleMap<GemSearchStore>()

    override fun lower(value: GemSearchStore) = when (value) {
        is GemSearchStoreImpl -> value.uniffiCloneHandle()
        else -> handleMap.insert(value)
    }

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GemSearchStore = super.liftFromRustBuffer(value)

    /**
     * A store always travels as one 8-byte Long handle, which is what read and write put in the
     * buffer.
     */
    override fun allocationSize(value: GemSearchStore) = 8UL

    override fun lowerIntoRustBuffer(store: GemSearchStore): RustBuffer.ByValue = super.lowerIntoRustBuffer(store)

    override fun read(buf: ByteBuffer): GemSearchStore = lift(buf.getLong())

    // Even handles wrap Rust objects; odd handles refer to Kotlin implementations kept in handleMap
    override fun lift(value: Long): GemSearchStore =
        if ((value and 1L) == 0L) GemSearchStoreImpl(UniffiWithHandle, value)
        else handleMap.remove(value)

    /**
     * Because this goes through lower, writing a non-Rust store also registers it in handleMap.
     */
    override fun write(value: GemSearchStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

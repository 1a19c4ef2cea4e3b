/*
 * Converts GemSecureStore values to and from 64-bit handles for the Rust side. lower passes a
 * Rust-backed GemSecureStoreImpl as a cloned handle and registers any other implementation in
 * handleMap. lift turns a handle back into an object, and read and write move that Long through a
 * ByteBuffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemSecureStore: FfiConverter<GemSecureStore, Long> {
    /**
     * Keeps the Kotlin-side stores that lower sends across, keyed by the handle that
     * handleMap.insert returns; lift reads odd handles back out with remove.
     */
    internal val handleMap = UniffiHandleMap<GemSecureStore>()

    override fun lower(value: GemSecureStore) = when (value) {
        is GemSecureStoreImpl -> value.uniffiCloneHandle()
        else -> handleMap.insert(value)
    }

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GemSecureStore = super.liftFromRustBuffer(value)

    override fun allocationSize(value: GemSecureStore) = 8UL

    override fun lowerIntoRustBuffer(store: GemSecureStore): RustBuffer.ByValue = super.lowerIntoRustBuffer(store)

    override fun read(buf: ByteBuffer): GemSecureStore = lift(buf.getLong())

    // Even handles wrap Rust objects; odd handles refer to Kotlin implementations kept in handleMap
    override fun lift(value: Long): GemSecureStore =
        if ((value and 1L) == 0L) GemSecureStoreImpl(UniffiWithHandle, value)
        else handleMap.remove(value)

    /**
     * Writing goes through lower, so a store that is not a GemSecureStoreImpl is also registered
     * in handleMap here.
     */
    override fun write(value: GemSecureStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * Moves a GemPortfolioStore across the boundary as a Long handle: lower gives a
 * GemPortfolioStoreImpl's own handle and puts any other implementation into handleMap, and lift
 * undoes this by the handle's lowest bit.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPortfolioStore: FfiConverter<GemPortfolioStore, Long> {
    internal val handleMap = UniffiHandleMap<GemPortfolioStore>()

    // Handles with the lowest bit clear wrap a Rust object; others come from the handle map.
    override fun lift(value: Long): GemPortfolioStore {
        // For example, 6 has bit 0 clear and becomes a GemPortfolioStoreImpl, while 7 has it set
        // and is taken from handleMap by remove.
        return if ((value and 1L) == 0L) {
            GemPortfolioStoreImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): GemPortfolioStore =
        lift(buf.getLong())

    override fun lower(value: GemPortfolioStore): Long =
        when (value) {
            is GemPortfolioStoreImpl -> value.uniffiCloneHandle()
            else -> handleMap.insert(value)
        }

    override fun allocationSize(value: GemPortfolioStore) = 8UL

    override fun write(value: GemPortfolioStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

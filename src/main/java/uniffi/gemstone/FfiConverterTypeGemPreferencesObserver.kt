/*
 * Passes a GemPreferencesObserver across the boundary as a 64-bit handle, either directly through
 * lower and lift or inside a buffer as 8 bytes through write and read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPreferencesObserver: FfiConverter<GemPreferencesObserver, Long> {
    internal val handleMap = UniffiHandleMap<GemPreferencesObserver>()

    override fun lower(value: GemPreferencesObserver): Long {
        if (value is GemPreferencesObserverImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): GemPreferencesObserver {
        // A handle whose lowest bit is clear is wrapped in a new GemPreferencesObserverImpl. One
        // with that bit set is taken out of handleMap, the registry that lower fills for
        // implementations that are not GemPreferencesObserverImpl.
        return if (value and 1L == 0L) {
            GemPreferencesObserverImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): GemPreferencesObserver {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemPreferencesObserver) = 8UL

    override fun write(value: GemPreferencesObserver, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

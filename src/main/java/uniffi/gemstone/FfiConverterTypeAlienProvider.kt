package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeAlienProvider : FfiConverter<AlienProvider, Long> {
    /**
     * Holds Kotlin implementations handed to foreign code; lift removes the entry, so each
     * inserted handle can be lifted back only once.
     */
    internal val handleMap = UniffiHandleMap<AlienProvider>()

    override fun lower(value: AlienProvider): Long {
        return if (value is AlienProviderImpl) {
            // If the value is already a trait implementation, clone the handle reference held by
            // the object and return it.
            value.uniffiCloneHandle()
        } else {
            // If the value is a Kotlin implementation, insert it into the handle map and return
            // the handle for it.
            handleMap.insert(value)
        }
    }

    override fun lift(value: Long): AlienProvider {
        return if ((value and 1.toLong()) == 0.toLong()) {
            // Even handles are remote
            AlienProviderImpl(UniffiWithHandle, value)
        } else {
            // Odd handles come from Kotlin
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): AlienProvider {
        return lift(buf.getLong())
    }

    /**
     * A handle is a single Long, so read and write move exactly 8 bytes.
     */
    override fun allocationSize(value: AlienProvider) = 8UL

    override fun write(value: AlienProvider, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

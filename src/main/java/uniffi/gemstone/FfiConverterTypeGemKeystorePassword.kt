/*
 * Moves a GemKeystorePassword across the boundary as a Long handle. A GemKeystorePasswordImpl
 * passes the handle from uniffiCloneHandle, while any other implementation is stored in handleMap
 * and passed by the key that insert returns.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemKeystorePassword : FfiConverter<GemKeystorePassword, Long> {
    internal val handleMap = UniffiHandleMap<GemKeystorePassword>()

    override fun lower(value: GemKeystorePassword): Long = if (value !is GemKeystorePasswordImpl) {
        handleMap.insert(value)
    } else {
        value.uniffiCloneHandle()
    }

    /**
     * A handle with the low bit clear is wrapped in a new GemKeystorePasswordImpl; any other
     * handle is looked up and taken out of handleMap with remove.
     */
    override fun lift(value: Long): GemKeystorePassword = when {
        // Check low bit to determine if this is from Rust or Kotlin
        (1L and value) == 0L -> GemKeystorePasswordImpl(UniffiWithHandle, value)
        else -> handleMap.remove(value)
    }

    override fun read(buf: ByteBuffer): GemKeystorePassword = lift(buf.getLong())

    override fun allocationSize(value: GemKeystorePassword) = 8UL

    override fun write(value: GemKeystorePassword, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

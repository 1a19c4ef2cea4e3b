/*
 * Passes a Config across as a single Long handle instead of copying its fields.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeConfig: FfiConverter<Config, Long> {
    override fun lift(value: Long): Config {
        return Config(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Config {
        return lift(buf.getLong())
    }

    override fun lower(value: Config): Long {
        // The handle is cloned before being passed on, so the Config object keeps a handle of its
        // own.
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: Config) = 8UL

    override fun write(value: Config, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * Passes Logger objects across the boundary as 64-bit handles. lower clones a LoggerImpl's handle
 * and registers any other Logger in handleMap. lift wraps an even handle in LoggerImpl and removes
 * an odd one from handleMap.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

// Define FfiConverter for Logger
public object FfiConverterTypeLogger : FfiConverter<Logger, Long> {
    internal val handleMap = UniffiHandleMap<Logger>()

    override fun lower(value: Logger): Long {
        if (value is LoggerImpl) {
            return value.uniffiCloneHandle()
        }
        return handleMap.insert(value)
    }

    override fun lift(value: Long): Logger {
        return when {
            (value and 1L) == 0L -> LoggerImpl(
                UniffiWithHandle,
                value
            )
            
            else -> handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    /**
     * A handle is one Long, hence 8 bytes.
     */
    override fun allocationSize(value: Logger) = 8UL

    override fun write(value: Logger, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

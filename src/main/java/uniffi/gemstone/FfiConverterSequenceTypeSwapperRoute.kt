/*
 * Converts List<SwapperRoute> to and from a buffer as an Int count, then each route encoded by
 * FfiConverterTypeSwapperRoute in list order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeSwapperRoute: FfiConverterRustBuffer<List<SwapperRoute>> {
    override fun read(buf: ByteBuffer): List<SwapperRoute> {
        val len = buf.getInt()
        return List<SwapperRoute>(len) {
            FfiConverterTypeSwapperRoute.read(buf)
        }
    }

    override fun allocationSize(value: List<SwapperRoute>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSwapperRoute.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SwapperRoute>, buf: ByteBuffer) {
        // The buffer must already have allocationSize(value) bytes free; otherwise a put throws
        // BufferOverflowException partway through.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSwapperRoute.write(it, buf)
        }
    }
}

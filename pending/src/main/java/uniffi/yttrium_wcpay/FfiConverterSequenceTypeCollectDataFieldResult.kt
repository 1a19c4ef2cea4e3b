/*
 * Converts a List<CollectDataFieldResult> for the RustBuffer as a 4-byte Int count, then each
 * result encoded in order. allocationSize sums the same parts, so a buffer sized by it fits what
 * write produces.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

object FfiConverterSequenceTypeCollectDataFieldResult: FfiConverterRustBuffer<List<CollectDataFieldResult>> {
    override fun read(buf: ByteBuffer): List<CollectDataFieldResult> {
        val len = buf.getInt()
        return List<CollectDataFieldResult>(len) {
            // Elements are decoded strictly in sequence because each read advances the shared
            // buffer position.
            FfiConverterTypeCollectDataFieldResult.read(buf)
        }
    }

    override fun allocationSize(value: List<CollectDataFieldResult>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeCollectDataFieldResult.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CollectDataFieldResult>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeCollectDataFieldResult.write(it, buf)
        }
    }
}

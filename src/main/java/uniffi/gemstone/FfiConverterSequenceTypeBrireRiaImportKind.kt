/*
 * Converts List<BrireRiaImportKind> to and from a buffer. read expects exactly the layout write
 * produces: a signed 4-byte element count, then each element encoded by
 * FfiConverterTypeBrireRiaImportKind.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBrireRiaImportKind: FfiConverterRustBuffer<List<BrireRiaImportKind>> {
    override fun read(buf: ByteBuffer): List<BrireRiaImportKind> {
        val len = buf.getInt()
        // Elements are decoded one after another in index order, each consuming its own bytes, so
        // the buffer position ends just after the last one.
        return List<BrireRiaImportKind>(len) {
            FfiConverterTypeBrireRiaImportKind.read(buf)
        }
    }

    override fun allocationSize(value: List<BrireRiaImportKind>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBrireRiaImportKind.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BrireRiaImportKind>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeBrireRiaImportKind.write(it, buf)
        }
    }
}

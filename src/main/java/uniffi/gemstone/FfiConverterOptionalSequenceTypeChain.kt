/*
 * Encodes a nullable list of Chain values as one tag byte, followed by the list encoding from
 * FfiConverterSequenceTypeChain only when the tag is nonzero; read, allocationSize and write must
 * all agree on this layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalSequenceTypeChain: FfiConverterRustBuffer<kotlin.collections.List<Chain>?> {
    override fun read(buf: ByteBuffer): List<Chain>? {
        // Any nonzero tag counts as present, although write only ever emits 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeChain.read(buf)
    }

    override fun allocationSize(value: List<Chain>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeChain.allocationSize(value)
        }
    }

    override fun write(value: List<Chain>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeChain.write(value, buf)
        }
    }
}

/*
 * Encodes an optional list of collect-data field results in a byte buffer and decodes it again.
 * The layout is one tag byte, 0 for null and 1 otherwise, followed by the list in the sequence
 * converter's layout. The size, write and read must keep to that layout.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalSequenceTypeCollectDataFieldResult: FfiConverterRustBuffer<List<CollectDataFieldResult>?> {
    override fun read(buf: ByteBuffer): List<CollectDataFieldResult>? {
        // Zero marks null, and nothing more is read. Any nonzero tag means the list follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeCollectDataFieldResult.read(buf)
    }

    override fun allocationSize(value: List<CollectDataFieldResult>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The tag byte adds one to the list's own size, so a null list takes exactly one byte.
            return 1UL + FfiConverterSequenceTypeCollectDataFieldResult.allocationSize(value)
        }
    }

    override fun write(value: List<CollectDataFieldResult>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes first so that read can check it before it decodes the list.
            buf.put(1)
            FfiConverterSequenceTypeCollectDataFieldResult.write(value, buf)
        }
    }
}

/*
 * Converts an optional list of AssetId by writing a presence byte and, when the list is non-null,
 * passing it to FfiConverterSequenceTypeAssetId. Reading follows the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalSequenceTypeAssetId: FfiConverterRustBuffer<List<AssetId>?> {
    override fun read(buf: ByteBuffer): List<AssetId>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeAssetId.read(buf)
    }

    override fun allocationSize(value: List<AssetId>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is the tag byte plus whatever the sequence converter reports for the list.
            return 1UL + FfiConverterSequenceTypeAssetId.allocationSize(value)
        }
    }

    override fun write(value: List<AssetId>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeAssetId.write(value, buf)
        }
    }
}

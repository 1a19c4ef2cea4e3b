/*
 * Serializes a GemReceiveSession as its source asset followed by its sequence of associated asset
 * ids, handing each field to that field's own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemReceiveSession: FfiConverterRustBuffer<GemReceiveSession> {
    override fun read(buf: ByteBuffer): GemReceiveSession {
        // Fields are read in the order write emits them, so reordering either side misreads the
        // buffer.
        return GemReceiveSession(
            FfiConverterTypeAsset.read(buf),
            FfiConverterSequenceTypeAssetId.read(buf),
        )
    }

    override fun allocationSize(value: GemReceiveSession) = (
            FfiConverterTypeAsset.allocationSize(value.source)
                + FfiConverterSequenceTypeAssetId.allocationSize(value.associations)
            )

    override fun write(value: GemReceiveSession, buf: ByteBuffer) {
            FfiConverterTypeAsset.write(value.source, buf)
            FfiConverterSequenceTypeAssetId.write(value.associations, buf)
    }
}

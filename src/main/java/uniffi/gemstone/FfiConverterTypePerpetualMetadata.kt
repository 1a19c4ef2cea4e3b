/*
 * Converts a metadata record holding only the isPinned boolean to and from a ByteBuffer, so its
 * encoded size is just that boolean's size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypePerpetualMetadata : FfiConverterRustBuffer<PerpetualMetadata> {
    override fun read(buf: ByteBuffer): PerpetualMetadata {
        return PerpetualMetadata(
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualMetadata) = (
            FfiConverterBoolean.allocationSize(value.isPinned)
            )

    override fun write(value: PerpetualMetadata, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.isPinned, buf)
    }
}

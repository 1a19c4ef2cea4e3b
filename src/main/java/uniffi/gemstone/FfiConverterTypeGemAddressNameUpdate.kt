/*
 * Serializes GemAddressNameUpdate field by field into a RustBuffer byte stream: first the name,
 * then the sequence of address types it replaces.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAddressNameUpdate: FfiConverterRustBuffer<GemAddressNameUpdate> {
    /**
     * Fields carry no tags of their own, so read must consume them in exactly the order write
     * emits them.
     */
    override fun read(buf: ByteBuffer): GemAddressNameUpdate {
        return GemAddressNameUpdate(
            FfiConverterTypeAddressName.read(buf),
            FfiConverterSequenceTypeAddressType.read(buf),
        )
    }

    override fun allocationSize(value: GemAddressNameUpdate) = (
            FfiConverterTypeAddressName.allocationSize(value.name) +
            FfiConverterSequenceTypeAddressType.allocationSize(value.replacesTypes)
    )

    override fun write(value: GemAddressNameUpdate, buf: ByteBuffer) {
        FfiConverterTypeAddressName.write(value.name, buf)
        FfiConverterSequenceTypeAddressType.write(value.replacesTypes, buf)
    }
}

/*
 * Converts GemCollectibleDetails to and from a RustBuffer byte stream by handing each field to its
 * own converter in a fixed order: the verified flag, then the header, the menu rows, the image
 * actions and the section groups. read, allocationSize and write must visit the fields in this
 * same order. The buffer carries no field tags, so reordering any one of them would misalign every
 * field after it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCollectibleDetails: FfiConverterRustBuffer<GemCollectibleDetails> {
    override fun read(buf: ByteBuffer): GemCollectibleDetails {
        return GemCollectibleDetails(
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemHeaderActions.read(buf),
            FfiConverterSequenceTypeGemCollectibleMenuRow.read(buf),
            FfiConverterSequenceTypeGemCollectibleAction.read(buf),
            FfiConverterSequenceTypeGemCollectibleSectionGroup.read(buf),
        )
    }

    /**
     * The total is the sum of every field's own size, so write fills exactly this many bytes.
     */
    override fun allocationSize(value: GemCollectibleDetails) = (
            FfiConverterBoolean.allocationSize(value.`isVerified`) +
            FfiConverterTypeGemHeaderActions.allocationSize(value.`header`) +
            FfiConverterSequenceTypeGemCollectibleMenuRow.allocationSize(value.`actions`) +
            FfiConverterSequenceTypeGemCollectibleAction.allocationSize(value.`imageActions`) +
            FfiConverterSequenceTypeGemCollectibleSectionGroup.allocationSize(value.`sections`)
    )

    override fun write(value: GemCollectibleDetails, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`isVerified`, buf)
        FfiConverterTypeGemHeaderActions.write(value.`header`, buf)
        FfiConverterSequenceTypeGemCollectibleMenuRow.write(value.`actions`, buf)
        FfiConverterSequenceTypeGemCollectibleAction.write(value.`imageActions`, buf)
        FfiConverterSequenceTypeGemCollectibleSectionGroup.write(value.`sections`, buf)
    }
}

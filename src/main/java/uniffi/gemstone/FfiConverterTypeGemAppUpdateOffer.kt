/*
 * Serializes a GemAppUpdateOffer record field by field into a ByteBuffer, handing each field to
 * its own converter: a string version, two localized texts, a sequence of actions and an optional
 * apkUrl. The read, allocationSize and write methods must visit the fields in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAppUpdateOffer: FfiConverterRustBuffer<GemAppUpdateOffer> {
    override fun read(buf: ByteBuffer): GemAppUpdateOffer {
        // The arguments are positional and are read in the order write produces them, so title and
        // description, which share a converter, are told apart only by their position.
        return GemAppUpdateOffer(
            FfiConverterString.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterSequenceTypeGemAppUpdateAction.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The buffer size is the sum of each field converter's own size, so a change to any field's
     * encoding is picked up here without further edits.
     */
    override fun allocationSize(value: GemAppUpdateOffer) = (
            FfiConverterString.allocationSize(value.`version`) +
            FfiConverterTypeGemLocalizedText.allocationSize(value.`title`) +
            FfiConverterTypeGemLocalizedText.allocationSize(value.`description`) +
            FfiConverterSequenceTypeGemAppUpdateAction.allocationSize(value.`actions`) +
            FfiConverterOptionalString.allocationSize(value.`apkUrl`)
    )

    override fun write(value: GemAppUpdateOffer, buf: ByteBuffer) {
        FfiConverterString.write(value.`version`, buf)
        FfiConverterTypeGemLocalizedText.write(value.`title`, buf)
        FfiConverterTypeGemLocalizedText.write(value.`description`, buf)
        FfiConverterSequenceTypeGemAppUpdateAction.write(value.`actions`, buf)
        FfiConverterOptionalString.write(value.`apkUrl`, buf)
    }
}

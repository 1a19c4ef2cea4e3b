/*
 * Converts the import screen record to and from a byte buffer. Its fields are a localized title, a
 * list of import kinds and a showsKinds flag, and each is delegated to its own converter in that
 * order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBrireRiaImportScreen: FfiConverterRustBuffer<BrireRiaImportScreen> {
    override fun read(buf: ByteBuffer): BrireRiaImportScreen {
        // The arguments are positional and must stay in the same order that write emits them.
        return BrireRiaImportScreen(
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterSequenceTypeBrireRiaImportKind.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The record adds no prefix, so its size is just the sum of the three fields' sizes.
     */
    override fun allocationSize(value: BrireRiaImportScreen) = (
            FfiConverterTypeGemLocalizedText.allocationSize(value.title)
            + FfiConverterSequenceTypeBrireRiaImportKind.allocationSize(value.kinds)
            + FfiConverterBoolean.allocationSize(value.showsKinds)
    )

    override fun write(value: BrireRiaImportScreen, buf: ByteBuffer) {
        FfiConverterTypeGemLocalizedText.write(value.title, buf)
        FfiConverterSequenceTypeBrireRiaImportKind.write(value.kinds, buf)
        FfiConverterBoolean.write(value.showsKinds, buf)
    }
}

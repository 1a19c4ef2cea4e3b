/*
 * Converts a details record across the FFI: a required row, then three optional fields holding a
 * secret kind, localized show-secret text and an address row. Each optional field goes through its
 * own optional converter, so this object has no null checks of its own.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaDetails: FfiConverterRustBuffer<BrireRiaDetails> {
    override fun read(buf: ByteBuffer): BrireRiaDetails {
        // Field order here must match write, because the buffer holds the values only in sequence.
        return BrireRiaDetails(
            FfiConverterTypeBrireRiaRow.read(buf),
            FfiConverterOptionalTypeBrireRiaSecretKind.read(buf),
            FfiConverterOptionalTypeGemLocalizedText.read(buf),
            FfiConverterOptionalTypeGemAddressRow.read(buf),
        )
    }

    /**
     * A null optional field is still sized by its converter and still counts toward the total.
     */
    override fun allocationSize(value: BrireRiaDetails): ULong {
        return (
            FfiConverterTypeBrireRiaRow.allocationSize(value.row) +
            FfiConverterOptionalTypeBrireRiaSecretKind.allocationSize(value.secretKind) +
            FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.showSecret) +
            FfiConverterOptionalTypeGemAddressRow.allocationSize(value.address)
        )
    }

    @Suppress("TooGenericExceptionThrown")
    override fun write(value: BrireRiaDetails, buf: ByteBuffer) {
            FfiConverterTypeBrireRiaRow.write(value.row, buf)
            FfiConverterOptionalTypeBrireRiaSecretKind.write(value.secretKind, buf)
            FfiConverterOptionalTypeGemLocalizedText.write(value.showSecret, buf)
            FfiConverterOptionalTypeGemAddressRow.write(value.address, buf)
    }
}

/*
 * Serializes GemImportWalletTypes into a byte buffer and back, handing multicoin text, chain rows
 * and list phase to each field's converter in one fixed order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemImportWalletTypes: FfiConverterRustBuffer<GemImportWalletTypes> {
    override fun read(buf: ByteBuffer): GemImportWalletTypes {
        return GemImportWalletTypes(
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterSequenceTypeGemChainRow.read(buf),
            FfiConverterTypeGemListPhase.read(buf),
        )
    }

    override fun allocationSize(value: GemImportWalletTypes) = (
            FfiConverterTypeGemLocalizedText.allocationSize(value.multicoin) +
            FfiConverterSequenceTypeGemChainRow.allocationSize(value.chains) +
            FfiConverterTypeGemListPhase.allocationSize(value.phase)
    )

    /**
     * Fields carry no tag, so write must keep read's order; swapping two calls would make read
     * decode bytes into the wrong field.
     */
    override fun write(value: GemImportWalletTypes, buf: ByteBuffer) {
        FfiConverterTypeGemLocalizedText.write(value.multicoin, buf)
        FfiConverterSequenceTypeGemChainRow.write(value.chains, buf)
        FfiConverterTypeGemListPhase.write(value.phase, buf)
    }
}

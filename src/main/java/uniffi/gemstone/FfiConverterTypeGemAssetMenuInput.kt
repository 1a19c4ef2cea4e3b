/*
 * Converts a GemAssetMenuInput to and from the flat byte layout of a RustBuffer, one field at a
 * time: four booleans and one string. read, allocationSize and write must all handle the fields in
 * the same order: isPinned, isBalanceEnabled, address, offersHide, offersAddToWallet.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetMenuInput : FfiConverterRustBuffer<GemAssetMenuInput> {
    override fun read(buf: ByteBuffer): GemAssetMenuInput {
        // The arguments are positional, so each read call must line up with the constructor
        // parameter it fills.
        return GemAssetMenuInput(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemAssetMenuInput) =
        (
            FfiConverterBoolean.allocationSize(value.isPinned) +
                FfiConverterBoolean.allocationSize(value.isBalanceEnabled) +
                FfiConverterString.allocationSize(value.address) +
                FfiConverterBoolean.allocationSize(value.offersHide) +
                FfiConverterBoolean.allocationSize(value.offersAddToWallet)
        )

    override fun write(
        value: GemAssetMenuInput,
        buf: ByteBuffer,
    ) {
        FfiConverterBoolean.write(value.isPinned, buf)
        FfiConverterBoolean.write(value.isBalanceEnabled, buf)
        FfiConverterString.write(value.address, buf)
        FfiConverterBoolean.write(value.offersHide, buf)
        FfiConverterBoolean.write(value.offersAddToWallet, buf)
    }
}

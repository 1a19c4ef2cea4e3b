/*
 * Serializes GemAddressDetails, an address record with nine fields, into a ByteBuffer and rebuilds
 * it from one, handing every field to its own converter. read, write and allocationSize visit
 * chain, address, name, addressType, status, copy, link, state and balances in that order, and
 * this converter adds nothing between fields, so all three must change together when a field is
 * added or moved.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAddressDetails: FfiConverterRustBuffer<GemAddressDetails> {
    override fun read(buf: ByteBuffer): GemAddressDetails {
        // Values are passed positionally; chain and address are both plain Strings, so their order
        // is kept only by matching this sequence to write's.
        return GemAddressDetails(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeAddressType.read(buf),
            FfiConverterTypeVerificationStatus.read(buf),
            FfiConverterTypeGemCopy.read(buf),
            FfiConverterTypeBlockExplorerLink.read(buf),
            FfiConverterTypeGemLoadState.read(buf),
            FfiConverterSequenceTypeGemBalanceRow.read(buf),
        )
    }

    /**
     * Sums all nine field sizes, including the optional name and addressType and the balances
     * sequence.
     */
    override fun allocationSize(value: GemAddressDetails) = (
            FfiConverterString.allocationSize(value.`chain`) +
            FfiConverterString.allocationSize(value.`address`) +
            FfiConverterOptionalString.allocationSize(value.`name`) +
            FfiConverterOptionalTypeAddressType.allocationSize(value.`addressType`) +
            FfiConverterTypeVerificationStatus.allocationSize(value.`status`) +
            FfiConverterTypeGemCopy.allocationSize(value.`copy`) +
            FfiConverterTypeBlockExplorerLink.allocationSize(value.`link`) +
            FfiConverterTypeGemLoadState.allocationSize(value.`state`) +
            FfiConverterSequenceTypeGemBalanceRow.allocationSize(value.`balances`)
    )

    override fun write(value: GemAddressDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.`chain`, buf)
        FfiConverterString.write(value.`address`, buf)
        FfiConverterOptionalString.write(value.`name`, buf)
        FfiConverterOptionalTypeAddressType.write(value.`addressType`, buf)
        FfiConverterTypeVerificationStatus.write(value.`status`, buf)
        FfiConverterTypeGemCopy.write(value.`copy`, buf)
        FfiConverterTypeBlockExplorerLink.write(value.`link`, buf)
        FfiConverterTypeGemLoadState.write(value.`state`, buf)
        FfiConverterSequenceTypeGemBalanceRow.write(value.`balances`, buf)
    }
}

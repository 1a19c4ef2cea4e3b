/*
 * Converts an address row to and from a byte buffer by delegating to nested converters in a fixed
 * order: the contact address, then the chain row, then the short address string.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemContactAddressRow: FfiConverterRustBuffer<GemContactAddressRow> {
    override fun read(buf: ByteBuffer): GemContactAddressRow {
        return GemContactAddressRow(
            address = FfiConverterTypeContactAddress.read(buf),
            chain = FfiConverterTypeGemChainRow.read(buf),
            shortAddress = FfiConverterString.read(buf),
        )
    }

    /**
     * Each part's size comes from the same converter that writes it, so the total equals exactly
     * what write puts in the buffer.
     */
    override fun allocationSize(value: GemContactAddressRow): ULong = (
            FfiConverterTypeContactAddress.allocationSize(value.address)
            + FfiConverterTypeGemChainRow.allocationSize(value.chain)
            + FfiConverterString.allocationSize(value.shortAddress)
    )

    override fun write(value: GemContactAddressRow, buf: ByteBuffer) {
        FfiConverterTypeContactAddress.write(value.address, buf)
        FfiConverterTypeGemChainRow.write(value.chain, buf)
        FfiConverterString.write(value.shortAddress, buf)
    }
}

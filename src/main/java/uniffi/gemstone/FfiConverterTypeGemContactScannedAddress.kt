/*
 * Reads and writes a GemContactScannedAddress as an address string followed by an optional memo
 * string. The read order, the write order and the two-term size sum must stay aligned, because the
 * buffer carries no field tags.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemContactScannedAddress : FfiConverterRustBuffer<GemContactScannedAddress> {
    override fun read(buf: ByteBuffer): GemContactScannedAddress {
        return GemContactScannedAddress(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: GemContactScannedAddress) = (
            FfiConverterString.allocationSize(value.address) +
                    FfiConverterOptionalString.allocationSize(value.memo)
            )

    override fun write(value: GemContactScannedAddress, buf: ByteBuffer) {
        FfiConverterString.write(value.address, buf)
        FfiConverterOptionalString.write(value.memo, buf)
    }
}

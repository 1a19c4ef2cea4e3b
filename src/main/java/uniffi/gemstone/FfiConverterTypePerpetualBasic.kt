/*
 * Converts a PerpetualBasic to and from a UniFFI buffer: the assetId and perpetualId strings, then
 * the provider through its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypePerpetualBasic: FfiConverterRustBuffer<PerpetualBasic> {
    override fun read(buf: ByteBuffer): PerpetualBasic {
        return PerpetualBasic(
            assetId = FfiConverterString.read(buf),
            perpetualId = FfiConverterString.read(buf),
            provider = FfiConverterTypePerpetualProvider.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualBasic) = (
            FfiConverterString.allocationSize(value.assetId) +
                    FfiConverterString.allocationSize(value.perpetualId) +
                    FfiConverterTypePerpetualProvider.allocationSize(value.provider)
            )

    override fun write(value: PerpetualBasic, buf: ByteBuffer) {
        FfiConverterString.write(value.assetId, buf)
        FfiConverterString.write(value.perpetualId, buf)
        // provider is written last to match read. Because both ids share one string converter,
        // swapping them would decode without error but with the ids exchanged.
        FfiConverterTypePerpetualProvider.write(value.provider, buf)
    }
}

/*
 * Serializes a PerpetualSearchData as a perpetual immediately followed by its asset, with no
 * separator. The total size is the two nested sizes added together, and read must take the fields
 * in the order write emits them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePerpetualSearchData: FfiConverterRustBuffer<PerpetualSearchData> {
    override fun read(buf: ByteBuffer): PerpetualSearchData {
        return PerpetualSearchData(
            FfiConverterTypePerpetual.read(buf),
            FfiConverterTypeAsset.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualSearchData) = (
            FfiConverterTypePerpetual.allocationSize(value.`perpetual`)
                    + FfiConverterTypeAsset.allocationSize(value.`asset`)
            )

    override fun write(value: PerpetualSearchData, buf: ByteBuffer) {
        FfiConverterTypePerpetual.write(value.`perpetual`, buf)
        FfiConverterTypeAsset.write(value.`asset`, buf)
    }
}

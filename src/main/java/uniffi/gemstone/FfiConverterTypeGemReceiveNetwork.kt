/*
 * Serializes GemReceiveNetwork as the assetId string followed by the chain row, with no tag or
 * header. allocationSize is the sum of the two fields.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemReceiveNetwork: FfiConverterRustBuffer<GemReceiveNetwork> {
    override fun read(buf: ByteBuffer): GemReceiveNetwork {
        // The read order must mirror write: the string first, then the row.
        return GemReceiveNetwork(
            FfiConverterString.read(buf),
            FfiConverterTypeGemChainRow.read(buf),
        )
    }

    override fun allocationSize(value: GemReceiveNetwork): ULong = (
            FfiConverterString.allocationSize(value.assetId) +
            FfiConverterTypeGemChainRow.allocationSize(value.row)
    )

    override fun write(value: GemReceiveNetwork, buf: ByteBuffer) {
        FfiConverterString.write(value.assetId, buf)
        FfiConverterTypeGemChainRow.write(value.row, buf)
    }


}

/*
 * Moves a GemAssetRefresh through a RustBuffer as the load state of its transactions followed by
 * the sequence of refresh failures.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetRefresh : FfiConverterRustBuffer<GemAssetRefresh> {
    override fun read(buf: ByteBuffer): GemAssetRefresh {
        return GemAssetRefresh(
            FfiConverterTypeGemLoadState.read(buf),
            FfiConverterSequenceTypeGemAssetRefreshFailure.read(buf),
        )
    }

    /**
     * The size is the load state's size plus the size of the encoded failure list.
     */
    override fun allocationSize(value: GemAssetRefresh) =
        (
            FfiConverterTypeGemLoadState.allocationSize(value.transactions) +
                FfiConverterSequenceTypeGemAssetRefreshFailure.allocationSize(value.failures)
        )

    override fun write(
        value: GemAssetRefresh,
        buf: ByteBuffer,
    ) {
        // The order must match read, which decodes the load state before the failure list.
        FfiConverterTypeGemLoadState.write(value.transactions, buf)
        FfiConverterSequenceTypeGemAssetRefreshFailure.write(value.failures, buf)
    }
}

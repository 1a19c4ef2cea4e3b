/*
 * Serializes GemRefreshResult as the load state followed by the optional service error kept in
 * toast. read, allocationSize and write follow the same field order, so the bytes line up on
 * decode.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRefreshResult: FfiConverterRustBuffer<GemRefreshResult> {
    override fun read(buf: ByteBuffer): GemRefreshResult {
        return GemRefreshResult(
            FfiConverterTypeGemLoadState.read(buf),
            FfiConverterOptionalTypeGemServiceError.read(buf),
        )
    }

    /**
     * The sum of both encoded parts, since write emits nothing else.
     */
    override fun allocationSize(value: GemRefreshResult) = (
            FfiConverterTypeGemLoadState.allocationSize(value.state)
            + FfiConverterOptionalTypeGemServiceError.allocationSize(value.toast)
    )

    override fun write(value: GemRefreshResult, buf: ByteBuffer) {
            FfiConverterTypeGemLoadState.write(value.state, buf)
            FfiConverterOptionalTypeGemServiceError.write(value.toast, buf)
    }
}

/*
 * Serializes a GemDeviceStreamRequest as two strings, url then authorization. read rebuilds the
 * request from their position alone, so write and read must keep the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemDeviceStreamRequest: FfiConverterRustBuffer<GemDeviceStreamRequest> {
    override fun read(buf: ByteBuffer): GemDeviceStreamRequest = GemDeviceStreamRequest(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
    )

    /**
     * The sum of both strings' encoded sizes, so the buffer holds exactly what write puts.
     */
    override fun allocationSize(value: GemDeviceStreamRequest) = (
            FfiConverterString.allocationSize(value.url) +
            FfiConverterString.allocationSize(value.authorization)
    )

    override fun write(value: GemDeviceStreamRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterString.write(value.authorization, buf)
    }
}

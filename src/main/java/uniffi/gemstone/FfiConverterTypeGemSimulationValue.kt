/*
 * Serializes a GemSimulationValue as its asset, value and header written back to back by their own
 * converters, in that order for read, allocationSize and write alike. read passes the results to
 * the constructor positionally, and nothing marks where one field ends. Each field's converter
 * must therefore consume exactly the bytes that its write produced.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterTypeGemSimulationValue: FfiConverterRustBuffer<GemSimulationValue> {
    override fun read(buf: ByteBuffer): GemSimulationValue {
        return GemSimulationValue(
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeGemApprovalValue.read(buf),
            FfiConverterTypeGemValueHeader.read(buf),
        )
    }

    override fun allocationSize(value: GemSimulationValue) = (
            FfiConverterTypeAsset.allocationSize(value.`asset`)
                + FfiConverterTypeGemApprovalValue.allocationSize(value.`value`)
                + FfiConverterTypeGemValueHeader.allocationSize(value.`header`)
    )

    override fun write(value: GemSimulationValue, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.`asset`, buf)
        FfiConverterTypeGemApprovalValue.write(value.`value`, buf)
        FfiConverterTypeGemValueHeader.write(value.`header`, buf)
    }
}

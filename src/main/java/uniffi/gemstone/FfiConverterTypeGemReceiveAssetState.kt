/*
 * Serializes GemReceiveAssetState as the asset text followed by the warnings sequence, handing
 * each field to its own converter. read, write and allocationSize all share that field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemReceiveAssetState: FfiConverterRustBuffer<GemReceiveAssetState> {
    override fun read(buf: ByteBuffer): GemReceiveAssetState {
        // Arguments are positional: asset first, then warnings, mirroring write.
        return GemReceiveAssetState(
            FfiConverterTypeGemAssetText.read(buf),
            FfiConverterSequenceTypeGemReceiveWarning.read(buf),
        )
    }

    override fun allocationSize(value: GemReceiveAssetState): ULong = (
            FfiConverterTypeGemAssetText.allocationSize(value.asset) +
            FfiConverterSequenceTypeGemReceiveWarning.allocationSize(value.warnings)
    )

    override fun write(value: GemReceiveAssetState, buf: ByteBuffer) {
        FfiConverterTypeGemAssetText.write(value.asset, buf)
        FfiConverterSequenceTypeGemReceiveWarning.write(value.warnings, buf)
    }


}

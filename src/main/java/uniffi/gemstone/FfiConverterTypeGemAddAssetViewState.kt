/*
 * Converts GemAddAssetViewState to and from a ByteBuffer by chaining the converters for phase,
 * canAdd and button in that fixed order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAddAssetViewState: FfiConverterRustBuffer<GemAddAssetViewState> {
    override fun read(buf: ByteBuffer): GemAddAssetViewState {
        return GemAddAssetViewState(
            FfiConverterTypeGemAddAssetPhase.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemButtonState.read(buf),
        )
    }

    /**
     * Sum of each field's encoded size, covering the same three fields that write emits.
     */
    override fun allocationSize(value: GemAddAssetViewState) = (
            FfiConverterTypeGemAddAssetPhase.allocationSize(value.`phase`) +
            FfiConverterBoolean.allocationSize(value.`canAdd`) +
            FfiConverterTypeGemButtonState.allocationSize(value.`button`)
    )

    override fun write(value: GemAddAssetViewState, buf: ByteBuffer) {
        FfiConverterTypeGemAddAssetPhase.write(value.`phase`, buf)
        FfiConverterBoolean.write(value.`canAdd`, buf)
        FfiConverterTypeGemButtonState.write(value.`button`, buf)
    }
}

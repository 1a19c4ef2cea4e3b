/*
 * Converts GemAddNodeViewState through a ByteBuffer as a phase followed by two Booleans,
 * showsWarning then canImport, with the phase encoding handled by FfiConverterTypeGemAddNodePhase.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAddNodeViewState: FfiConverterRustBuffer<GemAddNodeViewState> {
    override fun read(buf: ByteBuffer): GemAddNodeViewState {
        // Both Booleans use the same converter, so only their position tells showsWarning from
        // canImport; keep this order equal to write's.
        return GemAddNodeViewState(
            FfiConverterTypeGemAddNodePhase.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemAddNodeViewState) = (
            FfiConverterTypeGemAddNodePhase.allocationSize(value.`phase`) +
            FfiConverterBoolean.allocationSize(value.`showsWarning`) +
            FfiConverterBoolean.allocationSize(value.`canImport`)
    )

    override fun write(value: GemAddNodeViewState, buf: ByteBuffer) {
        FfiConverterTypeGemAddNodePhase.write(value.`phase`, buf)
        FfiConverterBoolean.write(value.`showsWarning`, buf)
        FfiConverterBoolean.write(value.`canImport`, buf)
    }
}

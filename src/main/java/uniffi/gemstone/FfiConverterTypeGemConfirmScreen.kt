/*
 * Converts GemConfirmScreen to and from a byte buffer by chaining field converters in a fixed
 * order: phase, critical-warning flag, optional failure, fee flag, then optional error sheet.
 * read, allocationSize and write all walk that same order. The buffer carries no field tags, so
 * each step finds its bytes only by position.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemConfirmScreen: FfiConverterRustBuffer<GemConfirmScreen> {
    override fun read(buf: ByteBuffer): GemConfirmScreen = GemConfirmScreen(
        phase = FfiConverterTypeGemConfirmPhase.read(buf),
        hasCriticalWarning = FfiConverterBoolean.read(buf),
        failure = FfiConverterOptionalTypeGemConfirmFailure.read(buf),
        hasFee = FfiConverterBoolean.read(buf),
        shownSheet = FfiConverterOptionalTypeGemConfirmErrorSheet.read(buf),
    )

    /**
     * The total is computed per value from each field's converter, so it must list the same five
     * fields that write emits.
     */
    override fun allocationSize(value: GemConfirmScreen) = (
            FfiConverterTypeGemConfirmPhase.allocationSize(value.phase) +
            FfiConverterBoolean.allocationSize(value.hasCriticalWarning) +
            FfiConverterOptionalTypeGemConfirmFailure.allocationSize(value.failure) +
            FfiConverterBoolean.allocationSize(value.hasFee) +
            FfiConverterOptionalTypeGemConfirmErrorSheet.allocationSize(value.shownSheet)
    )

    /**
     * The two Boolean writes sit between different converters, so moving either one shifts every
     * later field as read sees it.
     */
    override fun write(value: GemConfirmScreen, buf: ByteBuffer) {
        FfiConverterTypeGemConfirmPhase.write(value.phase, buf)
        FfiConverterBoolean.write(value.hasCriticalWarning, buf)
        FfiConverterOptionalTypeGemConfirmFailure.write(value.failure, buf)
        FfiConverterBoolean.write(value.hasFee, buf)
        FfiConverterOptionalTypeGemConfirmErrorSheet.write(value.shownSheet, buf)
    }
}

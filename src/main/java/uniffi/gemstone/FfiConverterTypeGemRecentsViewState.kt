/*
 * Converts a GemRecentsViewState, made of the sections flags and a list of day groups, by nesting
 * the GemRecentsSections converter and the sequence converter for GemRecentsDay.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRecentsViewState: FfiConverterRustBuffer<GemRecentsViewState> {
    override fun read(buf: ByteBuffer): GemRecentsViewState {
        // Sections are read before days, matching the order in write.
        return GemRecentsViewState(
            FfiConverterTypeGemRecentsSections.read(buf),
            FfiConverterSequenceTypeGemRecentsDay.read(buf),
        )
    }

    override fun allocationSize(value: GemRecentsViewState) = (
            FfiConverterTypeGemRecentsSections.allocationSize(value.sections)
                + FfiConverterSequenceTypeGemRecentsDay.allocationSize(value.days)
            )

    override fun write(value: GemRecentsViewState, buf: ByteBuffer) {
            FfiConverterTypeGemRecentsSections.write(value.sections, buf)
            FfiConverterSequenceTypeGemRecentsDay.write(value.days, buf)
    }
}

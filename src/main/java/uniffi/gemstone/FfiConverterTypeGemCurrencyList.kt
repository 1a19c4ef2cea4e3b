/*
 * Converts a GemCurrencyList to and from a buffer as a sequence of currency sections followed by a
 * list phase, handing each part to its own converter. The size sum, read and write must keep
 * sections before phase, since nothing in the encoding marks the boundary.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemCurrencyList : FfiConverterRustBuffer<GemCurrencyList> {
    override fun read(buf: ByteBuffer): GemCurrencyList {
        return GemCurrencyList(
            FfiConverterSequenceTypeGemCurrencySection.read(buf),
            FfiConverterTypeGemListPhase.read(buf),
        )
    }

    override fun allocationSize(value: GemCurrencyList) = (
            FfiConverterSequenceTypeGemCurrencySection.allocationSize(value.sections) +
                    FfiConverterTypeGemListPhase.allocationSize(value.phase)
            )

    override fun write(value: GemCurrencyList, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemCurrencySection.write(value.sections, buf)
        FfiConverterTypeGemListPhase.write(value.phase, buf)
    }
}

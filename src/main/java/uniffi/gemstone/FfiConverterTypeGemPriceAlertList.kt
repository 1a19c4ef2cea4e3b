/*
 * Encodes a GemPriceAlertList as its section sequence followed by its phase, handing each field to
 * that field's converter; read, write and allocationSize must all walk the fields in this same
 * order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceAlertList: FfiConverterRustBuffer<GemPriceAlertList> {
    override fun read(buf: ByteBuffer): GemPriceAlertList {
        return GemPriceAlertList(
            FfiConverterSequenceTypeGemPriceAlertListSection.read(buf),
            FfiConverterTypeGemListPhase.read(buf),
        )
    }

    /**
     * The size is the sum of the two field sizes, so a buffer sized from it fits exactly what
     * write puts in.
     */
    override fun allocationSize(value: GemPriceAlertList) = (
            FfiConverterSequenceTypeGemPriceAlertListSection.allocationSize(value.sections) +
            FfiConverterTypeGemListPhase.allocationSize(value.phase)
    )

    override fun write(value: GemPriceAlertList, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemPriceAlertListSection.write(value.sections, buf)
        FfiConverterTypeGemListPhase.write(value.phase, buf)
    }
}

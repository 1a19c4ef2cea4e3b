/*
 * Encodes a GemAmountMaxEntry as its inputType followed by its value, with no tag or length; read
 * takes the fields in that same order, so reordering one side alone misreads the buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountMaxEntry: FfiConverterRustBuffer<GemAmountMaxEntry> {
    override fun read(buf: ByteBuffer): GemAmountMaxEntry {
        return GemAmountMaxEntry(
            FfiConverterTypeGemAmountInputType.read(buf),
            FfiConverterTypeGemBigInt.read(buf),
        )
    }

    override fun allocationSize(value: GemAmountMaxEntry) = (
            FfiConverterTypeGemAmountInputType.allocationSize(value.`inputType`) +
            FfiConverterTypeGemBigInt.allocationSize(value.`value`)
    )

    override fun write(value: GemAmountMaxEntry, buf: ByteBuffer) {
        FfiConverterTypeGemAmountInputType.write(value.`inputType`, buf)
        FfiConverterTypeGemBigInt.write(value.`value`, buf)
    }
}

/*
 * Serializes GemRewardsWallet as four fields in a fixed order (the id string, the BrireRiaRow row,
 * the BrireRiaSection list and the canChoose flag), using each field's converter for read, size
 * and write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRewardsWallet: FfiConverterRustBuffer<GemRewardsWallet> {
    override fun read(buf: ByteBuffer): GemRewardsWallet {
        return GemRewardsWallet(
            FfiConverterString.read(buf),
            FfiConverterTypeBrireRiaRow.read(buf),
            FfiConverterSequenceTypeBrireRiaSection.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The result is the sum of the four per-field sizes reported by those converters, matching
     * what write emits field by field.
     */
    override fun allocationSize(`value`: GemRewardsWallet): ULong = (
            FfiConverterString.allocationSize(value.`id`)
            + FfiConverterTypeBrireRiaRow.allocationSize(value.`row`)
            + FfiConverterSequenceTypeBrireRiaSection.allocationSize(value.`sections`)
            + FfiConverterBoolean.allocationSize(value.`canChoose`)
    )

    override fun write(`value`: GemRewardsWallet, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterTypeBrireRiaRow.write(value.`row`, buf)
        FfiConverterSequenceTypeBrireRiaSection.write(value.`sections`, buf)
        FfiConverterBoolean.write(value.`canChoose`, buf)
    }
}

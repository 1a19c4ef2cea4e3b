/*
 * Reads and writes a DelegationBase as eight fields in fixed order: asset id, state, three
 * GemBigUint amounts, an optional completion date, delegation id and validator id. read consumes
 * them from the buffer's current position, allocationSize totals their encoded sizes, and write
 * emits them in the same order. The three methods must change together, because only field order
 * tells one field's bytes from the next.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeDelegationBase: FfiConverterRustBuffer<DelegationBase> {
    override fun read(buf: ByteBuffer): DelegationBase {
        // Constructor arguments are positional, so the three GemBigUint reads become balance,
        // shares and rewards purely by order; swapping two of them would still compile.
        return DelegationBase(
            FfiConverterString.read(buf),
            FfiConverterTypeDelegationState.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterOptionalTypeDateTimeUtc.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DelegationBase) = (
            FfiConverterString.allocationSize(value.`assetId`)
            + FfiConverterTypeDelegationState.allocationSize(value.`state`)
            + FfiConverterTypeGemBigUint.allocationSize(value.`balance`)
            + FfiConverterTypeGemBigUint.allocationSize(value.`shares`)
            + FfiConverterTypeGemBigUint.allocationSize(value.`rewards`)
            + FfiConverterOptionalTypeDateTimeUtc.allocationSize(value.`completionDate`)
            + FfiConverterString.allocationSize(value.`delegationId`)
            + FfiConverterString.allocationSize(value.`validatorId`)
    )

    override fun write(value: DelegationBase, buf: ByteBuffer) {
            FfiConverterString.write(value.`assetId`, buf)
            FfiConverterTypeDelegationState.write(value.`state`, buf)
            FfiConverterTypeGemBigUint.write(value.`balance`, buf)
            FfiConverterTypeGemBigUint.write(value.`shares`, buf)
            FfiConverterTypeGemBigUint.write(value.`rewards`, buf)
            FfiConverterOptionalTypeDateTimeUtc.write(value.`completionDate`, buf)
            FfiConverterString.write(value.`delegationId`, buf)
            FfiConverterString.write(value.`validatorId`, buf)
    }
}

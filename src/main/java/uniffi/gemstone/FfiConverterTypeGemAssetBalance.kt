/*
 * Reads and writes a GemAssetBalance record in a ByteBuffer as one asset id string, then ten
 * GemBigUint amounts, then optional balance metadata, then a boolean. Each field is handled by its
 * own converter, and all three methods walk the fields in the same fixed order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetBalance: FfiConverterRustBuffer<GemAssetBalance> {
    /**
     * Ten consecutive GemBigUint reads fill available, frozen, locked, staked, pending,
     * pendingUnconfirmed, rewards, reserved, withdrawable and earn purely by position. Because
     * they share one converter, swapping two of them in write or in the constructor would not
     * fail; it would silently exchange the amounts.
     */
    override fun read(buf: ByteBuffer): GemAssetBalance {
        return GemAssetBalance(
            FfiConverterString.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterOptionalTypeBalanceMetadata.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the string's encoded size, plus ten BigUint sizes, plus the optional metadata
     * and the boolean. Each term comes from the same converter that write uses, so the computed
     * size matches the bytes write produces.
     */
    override fun allocationSize(value: GemAssetBalance) = (
            FfiConverterString.allocationSize(value.`assetId`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`available`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`frozen`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`locked`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`staked`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`pending`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`pendingUnconfirmed`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`rewards`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`reserved`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`withdrawable`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`earn`) +
            FfiConverterOptionalTypeBalanceMetadata.allocationSize(value.`metadata`) +
            FfiConverterBoolean.allocationSize(value.`isActive`)
    )

    /**
     * The write order here must match the argument order in read exactly. For example, writing
     * frozen before available would make read place the frozen amount into available.
     */
    override fun write(value: GemAssetBalance, buf: ByteBuffer) {
        FfiConverterString.write(value.`assetId`, buf)
        FfiConverterTypeGemBigUint.write(value.`available`, buf)
        FfiConverterTypeGemBigUint.write(value.`frozen`, buf)
        FfiConverterTypeGemBigUint.write(value.`locked`, buf)
        FfiConverterTypeGemBigUint.write(value.`staked`, buf)
        FfiConverterTypeGemBigUint.write(value.`pending`, buf)
        FfiConverterTypeGemBigUint.write(value.`pendingUnconfirmed`, buf)
        FfiConverterTypeGemBigUint.write(value.`rewards`, buf)
        FfiConverterTypeGemBigUint.write(value.`reserved`, buf)
        FfiConverterTypeGemBigUint.write(value.`withdrawable`, buf)
        FfiConverterTypeGemBigUint.write(value.`earn`, buf)
        FfiConverterOptionalTypeBalanceMetadata.write(value.`metadata`, buf)
        FfiConverterBoolean.write(value.`isActive`, buf)
    }
}

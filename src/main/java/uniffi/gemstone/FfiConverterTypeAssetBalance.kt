/*
 * Serializes AssetBalance as its asset id string, then the Balance value, then the isActive flag.
 * read, write and allocationSize all use this order, and the Balance bytes come from Balance's own
 * converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeAssetBalance: FfiConverterRustBuffer<AssetBalance> {
    override fun read(buf: ByteBuffer): AssetBalance {
        return AssetBalance(
            FfiConverterString.read(buf),
            FfiConverterTypeBalance.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: AssetBalance) = (
            FfiConverterString.allocationSize(value.assetId) +
            FfiConverterTypeBalance.allocationSize(value.balance) +
            FfiConverterBoolean.allocationSize(value.isActive)
    )

    override fun write(value: AssetBalance, buf: ByteBuffer) {
        FfiConverterString.write(value.assetId, buf)
        // Balance is stored inline, so how many bytes its converter writes decides where the
        // isActive flag begins.
        FfiConverterTypeBalance.write(value.balance, buf)
        FfiConverterBoolean.write(value.isActive, buf)
    }
}

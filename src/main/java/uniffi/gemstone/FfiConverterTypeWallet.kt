/*
 * Encodes a Wallet as nine fields laid end to end: id, optional external id, name, index, wallet
 * type, account list, pinned flag, optional image URL and source. read builds the Wallet by
 * consuming the buffer in that order, write emits the fields in the same order, and allocationSize
 * totals the same nine sizes. The order is the only framing, so every change must be made in all
 * three methods.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWallet: FfiConverterRustBuffer<Wallet> {
    override fun read(buf: ByteBuffer): Wallet {
        return Wallet(
            id = FfiConverterString.read(buf),
            externalId = FfiConverterOptionalString.read(buf),
            name = FfiConverterString.read(buf),
            index = FfiConverterInt.read(buf),
            walletType = FfiConverterTypeWalletType.read(buf),
            accounts = FfiConverterSequenceTypeAccount.read(buf),
            isPinned = FfiConverterBoolean.read(buf),
            imageUrl = FfiConverterOptionalString.read(buf),
            source = FfiConverterTypeWalletSource.read(buf),
        )
    }

    /**
     * Sums each field's size in the same nine-field order that write uses, so the total matches
     * the bytes written.
     */
    override fun allocationSize(value: Wallet) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterOptionalString.allocationSize(value.externalId) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterInt.allocationSize(value.index) +
            FfiConverterTypeWalletType.allocationSize(value.walletType) +
            FfiConverterSequenceTypeAccount.allocationSize(value.accounts) +
            FfiConverterBoolean.allocationSize(value.isPinned) +
            FfiConverterOptionalString.allocationSize(value.imageUrl) +
            FfiConverterTypeWalletSource.allocationSize(value.source)
    )

    override fun write(value: Wallet, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalString.write(value.externalId, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterInt.write(value.index, buf)
        FfiConverterTypeWalletType.write(value.walletType, buf)
        FfiConverterSequenceTypeAccount.write(value.accounts, buf)
        FfiConverterBoolean.write(value.isPinned, buf)
        FfiConverterOptionalString.write(value.imageUrl, buf)
        FfiConverterTypeWalletSource.write(value.source, buf)
    }
}

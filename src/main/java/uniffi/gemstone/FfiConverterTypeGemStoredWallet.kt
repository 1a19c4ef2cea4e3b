/*
 * Serializes GemStoredWallet into a byte buffer as five fields in a fixed order: walletId,
 * walletType, keystoreId, accounts and the created flag. read, write and allocationSize all go
 * through the same five converters, so all three must stay in step when a field changes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemStoredWallet: FfiConverterRustBuffer<GemStoredWallet> {
    override fun read(buf: ByteBuffer): GemStoredWallet {
        // walletId and keystoreId are both read by FfiConverterString, so only their position
        // tells them apart, and reordering one read would silently swap them.
        return GemStoredWallet(
            FfiConverterString.read(
                buf
            ),
            FfiConverterTypeWalletType.read(
                buf
            ),
            FfiConverterString.read(
                buf
            ),
            FfiConverterSequenceTypeGemKeystoreAccount.read(
                buf
            ),
            FfiConverterBoolean.read(
                buf
            ),
        )
    }

    override fun allocationSize(value: GemStoredWallet) = (
            FfiConverterString.allocationSize(value.walletId) +
                    FfiConverterTypeWalletType.allocationSize(value.walletType) +
                    FfiConverterString.allocationSize(value.keystoreId) +
                    FfiConverterSequenceTypeGemKeystoreAccount.allocationSize(value.accounts) +
                    FfiConverterBoolean.allocationSize(value.created)
            )

    override fun write(value: GemStoredWallet, buf: ByteBuffer) {
        FfiConverterString.write(value.walletId, buf)
        FfiConverterTypeWalletType.write(value.walletType, buf)
        FfiConverterString.write(value.keystoreId, buf)
        FfiConverterSequenceTypeGemKeystoreAccount.write(value.accounts, buf)
        FfiConverterBoolean.write(value.created, buf)
    }
}

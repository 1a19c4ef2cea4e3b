/*
 * Serializes a GemKeystoreAccount as four consecutive fields: chain, address and derivation path
 * as strings, then the optional public key.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeGemKeystoreAccount : FfiConverterRustBuffer<GemKeystoreAccount> {
    /**
     * Arguments are passed by position in read order, so this order must match both the
     * constructor's parameters and write. Swapping two strings would mix up chain and address with
     * no error.
     */
    override fun read(buf: ByteBuffer): GemKeystoreAccount {
        return GemKeystoreAccount(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            )
    }

    override fun allocationSize(value: GemKeystoreAccount): ULong = (
        FfiConverterString.allocationSize(value.chain)
        + FfiConverterString.allocationSize(value.address)
        + FfiConverterString.allocationSize(value.derivationPath)
        + FfiConverterOptionalString.allocationSize(value.publicKey)
    )

    override fun write(value: GemKeystoreAccount, buf: ByteBuffer) {
        FfiConverterString.write(value.chain, buf)
        FfiConverterString.write(value.address, buf)
        FfiConverterString.write(value.derivationPath, buf)
        FfiConverterOptionalString.write(value.publicKey, buf)
    }
}

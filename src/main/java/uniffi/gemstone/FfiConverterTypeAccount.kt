/*
 * Serializes an Account record to and from a byte buffer as three length-prefixed UTF-8 strings
 * followed by an optional string. Each field is handed to its own converter, so read,
 * allocationSize and write must walk the fields in one shared order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeAccount : FfiConverterRustBuffer<Account> {
    override fun read(buf: ByteBuffer): Account {
        return Account(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: Account): ULong = (
            FfiConverterString.allocationSize(value.chain) +
                    FfiConverterString.allocationSize(value.address) +
                    FfiConverterString.allocationSize(value.derivationPath) +
                    FfiConverterOptionalString.allocationSize(value.extendedPublicKey)
            )

    /**
     * The write order must match read's argument order exactly, or every later field is decoded
     * from the wrong bytes.
     */
    override fun write(value: Account, buf: ByteBuffer) {
        FfiConverterString.write(value.chain, buf)
        FfiConverterString.write(value.address, buf)
        FfiConverterString.write(value.derivationPath, buf)
        FfiConverterOptionalString.write(value.extendedPublicKey, buf)
    }
}

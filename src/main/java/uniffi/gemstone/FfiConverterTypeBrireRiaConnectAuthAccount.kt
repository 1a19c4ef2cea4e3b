/*
 * Serializes a BrireRiaConnectAuthAccount as three consecutive fields, an Account and then two
 * strings, inside a RustBuffer. allocationSize adds up each field's size so the buffer can be
 * sized before write fills it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectAuthAccount: FfiConverterRustBuffer<BrireRiaConnectAuthAccount> {
    override fun read(buf: ByteBuffer): BrireRiaConnectAuthAccount {
        // Arguments are read by position in the order write emits them, and changing either order
        // misaligns every later field.
        return BrireRiaConnectAuthAccount(
            FfiConverterTypeAccount.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: BrireRiaConnectAuthAccount): ULong = (
            FfiConverterTypeAccount.allocationSize(value.account) +
            FfiConverterString.allocationSize(value.chainId) +
            FfiConverterString.allocationSize(value.issuer)
    )

    override fun write(value: BrireRiaConnectAuthAccount, buf: ByteBuffer) {
        FfiConverterTypeAccount.write(value.account, buf)
        FfiConverterString.write(value.chainId, buf)
        FfiConverterString.write(value.issuer, buf)
    }
}

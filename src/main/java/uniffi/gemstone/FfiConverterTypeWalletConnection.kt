/*
 * Encodes a WalletConnection as its session immediately followed by its wallet, with each part
 * handed to that type's converter. The session's bytes must come first in read, write and
 * allocationSize alike.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWalletConnection: FfiConverterRustBuffer<WalletConnection> {
    override fun read(buf: ByteBuffer): WalletConnection {
        return WalletConnection(
            FfiConverterTypeWalletConnectionSession.read(buf),
            FfiConverterTypeWallet.read(buf),
        )
    }

    override fun allocationSize(value: WalletConnection) = (
            FfiConverterTypeWalletConnectionSession.allocationSize(value.`session`) +
            FfiConverterTypeWallet.allocationSize(value.`wallet`)
    )

    override fun write(value: WalletConnection, buf: ByteBuffer) {
        FfiConverterTypeWalletConnectionSession.write(value.`session`, buf)
        FfiConverterTypeWallet.write(value.`wallet`, buf)
    }
}

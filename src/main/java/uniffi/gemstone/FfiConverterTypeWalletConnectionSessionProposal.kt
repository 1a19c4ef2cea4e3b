/*
 * Converts a WalletConnectionSessionProposal to bytes and back as a default wallet, then a
 * sequence of wallets, then application metadata. The wallet list goes through its own sequence
 * converter, and all three methods walk the fields in this one order so that a written buffer
 * reads back intact.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWalletConnectionSessionProposal: FfiConverterRustBuffer<WalletConnectionSessionProposal> {
    override fun read(buf: ByteBuffer): WalletConnectionSessionProposal {
        return WalletConnectionSessionProposal(
            FfiConverterTypeWallet.read(buf),
            FfiConverterSequenceTypeWallet.read(buf),
            FfiConverterTypeApplicationMetadata.read(buf),
        )
    }

    override fun allocationSize(value: WalletConnectionSessionProposal) = (
            FfiConverterTypeWallet.allocationSize(value.`defaultWallet`) +
            FfiConverterSequenceTypeWallet.allocationSize(value.`wallets`) +
            FfiConverterTypeApplicationMetadata.allocationSize(value.`metadata`)
    )

    override fun write(value: WalletConnectionSessionProposal, buf: ByteBuffer) {
        FfiConverterTypeWallet.write(value.`defaultWallet`, buf)
        FfiConverterSequenceTypeWallet.write(value.`wallets`, buf)
        FfiConverterTypeApplicationMetadata.write(value.`metadata`, buf)
    }
}

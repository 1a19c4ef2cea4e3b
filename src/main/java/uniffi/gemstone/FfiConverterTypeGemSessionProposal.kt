/*
 * Serializes GemSessionProposal as the wallet-connection session proposal, then its verification
 * status, then the canChooseWallet flag, each handled by its field's converter in that fixed
 * order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSessionProposal: FfiConverterRustBuffer<GemSessionProposal> {
    override fun read(buf: ByteBuffer): GemSessionProposal {
        // Constructor arguments are positional, so reading in write's order puts each value into
        // the right field.
        return GemSessionProposal(
            FfiConverterTypeWalletConnectionSessionProposal.read(buf),
            FfiConverterTypeWalletConnectionVerificationStatus.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the sum of the three field sizes, with nothing added for framing.
     */
    override fun allocationSize(value: GemSessionProposal) = (
            FfiConverterTypeWalletConnectionSessionProposal.allocationSize(value.proposal)
            + FfiConverterTypeWalletConnectionVerificationStatus.allocationSize(value.verificationStatus)
            + FfiConverterBoolean.allocationSize(value.canChooseWallet)
    )

    override fun write(value: GemSessionProposal, buf: ByteBuffer) {
            FfiConverterTypeWalletConnectionSessionProposal.write(value.proposal, buf)
            FfiConverterTypeWalletConnectionVerificationStatus.write(value.verificationStatus, buf)
            FfiConverterBoolean.write(value.canChooseWallet, buf)
    }
}

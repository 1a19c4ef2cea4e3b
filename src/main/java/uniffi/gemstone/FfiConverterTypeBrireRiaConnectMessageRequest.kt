/*
 * Serializes BrireRiaConnectMessageRequest as its eight fields packed back to back, with no tag or
 * separator, each handed to the converter for that field's type. read passes the decoded values to
 * the constructor by position, so read, write and allocationSize must keep the same order. A field
 * added or moved in one of them but not the others would shift every later value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectMessageRequest: FfiConverterRustBuffer<BrireRiaConnectMessageRequest> {
    override fun read(buf: ByteBuffer): BrireRiaConnectMessageRequest {
        // Values are taken from buf in sequence: sessionId, chain, wallet, account, session,
        // simulation, message, then the assets sequence.
        return BrireRiaConnectMessageRequest(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeWallet.read(buf),
            FfiConverterTypeAccount.read(buf),
            FfiConverterTypeWalletConnectionSession.read(buf),
            FfiConverterTypeSimulationResult.read(buf),
            FfiConverterTypeSignMessage.read(buf),
            FfiConverterSequenceTypeAsset.read(buf),
        )
    }

    /**
     * The size is the plain sum of the eight field sizes, matching write byte for byte.
     */
    override fun allocationSize(value: BrireRiaConnectMessageRequest) = (
            FfiConverterString.allocationSize(value.sessionId) +
            FfiConverterString.allocationSize(value.chain) +
            FfiConverterTypeWallet.allocationSize(value.wallet) +
            FfiConverterTypeAccount.allocationSize(value.account) +
            FfiConverterTypeWalletConnectionSession.allocationSize(value.session) +
            FfiConverterTypeSimulationResult.allocationSize(value.simulation) +
            FfiConverterTypeSignMessage.allocationSize(value.message) +
            FfiConverterSequenceTypeAsset.allocationSize(value.assets)
    )

    override fun write(value: BrireRiaConnectMessageRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.sessionId, buf)
        FfiConverterString.write(value.chain, buf)
        FfiConverterTypeWallet.write(value.wallet, buf)
        FfiConverterTypeAccount.write(value.account, buf)
        FfiConverterTypeWalletConnectionSession.write(value.session, buf)
        FfiConverterTypeSimulationResult.write(value.simulation, buf)
        FfiConverterTypeSignMessage.write(value.message, buf)
        FfiConverterSequenceTypeAsset.write(value.assets, buf)
    }
}

/*
 * Serializes a transaction request for the FFI by chaining the converters of its eight fields: two
 * strings, then wallet, account, session, simulation result, transfer data and action. Each nested
 * converter lays out its own part, so this object only fixes the order. allocationSize must cover
 * exactly what write emits, and read must take the fields in that same sequence.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectTransactionRequest: FfiConverterRustBuffer<BrireRiaConnectTransactionRequest> {
    override fun read(buf: ByteBuffer): BrireRiaConnectTransactionRequest {
        // Positional arguments: the first string read becomes sessionId and the second becomes
        // chain, matching the order in which write emits them.
        return BrireRiaConnectTransactionRequest(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeWallet.read(buf),
            FfiConverterTypeAccount.read(buf),
            FfiConverterTypeWalletConnectionSession.read(buf),
            FfiConverterTypeSimulationResult.read(buf),
            FfiConverterTypeGemTransferData.read(buf),
            FfiConverterTypeBrireRiaConnectTransactionAction.read(buf),
        )
    }

    /**
     * Nested records add their full serialized sizes, and the trailing action adds 4 bytes.
     */
    override fun allocationSize(value: BrireRiaConnectTransactionRequest): ULong {
        return (
            FfiConverterString.allocationSize(value.sessionId) +
            FfiConverterString.allocationSize(value.chain) +
            FfiConverterTypeWallet.allocationSize(value.wallet) +
            FfiConverterTypeAccount.allocationSize(value.account) +
            FfiConverterTypeWalletConnectionSession.allocationSize(value.session) +
            FfiConverterTypeSimulationResult.allocationSize(value.simulation) +
            FfiConverterTypeGemTransferData.allocationSize(value.transfer) +
            FfiConverterTypeBrireRiaConnectTransactionAction.allocationSize(value.action)
        )
    }

    @Suppress("TooGenericExceptionThrown")
    override fun write(value: BrireRiaConnectTransactionRequest, buf: ByteBuffer) {
            FfiConverterString.write(value.sessionId, buf)
            FfiConverterString.write(value.chain, buf)
            FfiConverterTypeWallet.write(value.wallet, buf)
            FfiConverterTypeAccount.write(value.account, buf)
            FfiConverterTypeWalletConnectionSession.write(value.session, buf)
            FfiConverterTypeSimulationResult.write(value.simulation, buf)
            FfiConverterTypeGemTransferData.write(value.transfer, buf)
            // The action goes last as a 4-byte code equal to its ordinal plus one.
            FfiConverterTypeBrireRiaConnectTransactionAction.write(value.action, buf)
    }
}

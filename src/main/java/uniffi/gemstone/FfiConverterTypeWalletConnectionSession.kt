/*
 * Serializes a WalletConnectionSession field by field into a ByteBuffer: two strings, a connection
 * state, a chain list, two UTC timestamps and application metadata. Reading rebuilds the
 * constructor arguments in that exact order, since the format carries no field markers, and
 * allocationSize sums the same seven parts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWalletConnectionSession: FfiConverterRustBuffer<WalletConnectionSession> {
    override fun read(buf: ByteBuffer): WalletConnectionSession {
        return WalletConnectionSession(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeWalletConnectionState.read(buf),
            FfiConverterSequenceTypeChain.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterTypeApplicationMetadata.read(buf),
        )
    }

    /**
     * The sum covers all seven fields, including both timestamps; leaving one out would size the
     * buffer short of what write puts in it.
     */
    override fun allocationSize(value: WalletConnectionSession) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`sessionId`) +
            FfiConverterTypeWalletConnectionState.allocationSize(value.`state`) +
            FfiConverterSequenceTypeChain.allocationSize(value.`chains`) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.`createdAt`) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.`expireAt`) +
            FfiConverterTypeApplicationMetadata.allocationSize(value.`metadata`)
    )

    override fun write(value: WalletConnectionSession, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`sessionId`, buf)
        // The state goes out as a 4-byte int through its enum converter.
        FfiConverterTypeWalletConnectionState.write(value.`state`, buf)
        FfiConverterSequenceTypeChain.write(value.`chains`, buf)
        FfiConverterTypeDateTimeUtc.write(value.`createdAt`, buf)
        FfiConverterTypeDateTimeUtc.write(value.`expireAt`, buf)
        FfiConverterTypeApplicationMetadata.write(value.`metadata`, buf)
    }
}

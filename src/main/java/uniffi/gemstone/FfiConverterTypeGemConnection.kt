/*
 * Converts a GemConnection to and from a byte buffer by handing the wallet connection to its
 * converter first and then the row. read, write and allocationSize must all use that same field
 * order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConnection: FfiConverterRustBuffer<GemConnection> {
    override fun read(buf: ByteBuffer) = GemConnection(
        FfiConverterTypeWalletConnection.read(buf),
        FfiConverterTypeGemConnectionRow.read(buf),
    )

    override fun allocationSize(value: GemConnection) = (
            FfiConverterTypeWalletConnection.allocationSize(value.`connection`) +
            FfiConverterTypeGemConnectionRow.allocationSize(value.`row`)
    )

    override fun write(value: GemConnection, buf: ByteBuffer) {
        FfiConverterTypeWalletConnection.write(value.`connection`, buf)
        FfiConverterTypeGemConnectionRow.write(value.`row`, buf)
    }
}

/*
 * Converts GemConnectionProposal to and from a byte buffer as two list rows, a verification level
 * and a sequence of permissions, each handled by its own converter. allocationSize adds up the
 * same four parts in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConnectionProposal: FfiConverterRustBuffer<GemConnectionProposal> {
    /**
     * Both rows use the same converter, so only their position tells the wallet row from the
     * connection row; swapping the two writes would swap the rows when they are read back.
     */
    override fun read(buf: ByteBuffer) = GemConnectionProposal(
        FfiConverterTypeGemListRow.read(buf),
        FfiConverterTypeGemListRow.read(buf),
        FfiConverterTypeGemVerificationLevel.read(buf),
        FfiConverterSequenceTypeGemConnectionPermission.read(buf),
    )

    override fun allocationSize(value: GemConnectionProposal) = (
            FfiConverterTypeGemListRow.allocationSize(value.`walletRow`) +
            FfiConverterTypeGemListRow.allocationSize(value.`connectionRow`) +
            FfiConverterTypeGemVerificationLevel.allocationSize(value.`verification`) +
            FfiConverterSequenceTypeGemConnectionPermission.allocationSize(value.`permissions`)
    )

    override fun write(value: GemConnectionProposal, buf: ByteBuffer) {
        FfiConverterTypeGemListRow.write(value.`walletRow`, buf)
        FfiConverterTypeGemListRow.write(value.`connectionRow`, buf)
        FfiConverterTypeGemVerificationLevel.write(value.`verification`, buf)
        FfiConverterSequenceTypeGemConnectionPermission.write(value.`permissions`, buf)
    }
}

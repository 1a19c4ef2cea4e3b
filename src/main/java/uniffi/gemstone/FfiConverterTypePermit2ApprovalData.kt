/*
 * Converts Permit2ApprovalData to and from a UniFFI buffer as five fields in a fixed order: token,
 * spender, value, permit2Contract and permit2Nonce. read, allocationSize and write list them
 * identically, so the computed size covers what write puts in.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypePermit2ApprovalData: FfiConverterRustBuffer<Permit2ApprovalData> {
    override fun read(buf: ByteBuffer): Permit2ApprovalData {
        return Permit2ApprovalData(
            token = FfiConverterString.read(buf),
            spender = FfiConverterString.read(buf),
            value = FfiConverterTypeGemBigUint.read(buf),
            permit2Contract = FfiConverterString.read(buf),
            permit2Nonce = FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: Permit2ApprovalData) = (
            FfiConverterString.allocationSize(value.token) +
                    FfiConverterString.allocationSize(value.spender) +
                    FfiConverterTypeGemBigUint.allocationSize(value.value) +
                    FfiConverterString.allocationSize(value.permit2Contract) +
                    FfiConverterULong.allocationSize(value.permit2Nonce)
            )

    override fun write(value: Permit2ApprovalData, buf: ByteBuffer) {
        FfiConverterString.write(value.token, buf)
        FfiConverterString.write(value.spender, buf)
        FfiConverterTypeGemBigUint.write(value.value, buf)
        FfiConverterString.write(value.permit2Contract, buf)
        // permit2Nonce comes last and is handled by the ULong converter, so the whole unsigned
        // 64-bit range passes through.
        FfiConverterULong.write(value.permit2Nonce, buf)
    }
}

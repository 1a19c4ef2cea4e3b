/*
 * Encodes ApprovalData as the token and spender strings, then value through the GemBigUint
 * converter, then the isUnlimited flag. read, write and allocationSize handle these four fields in
 * the same order and leave each field's byte layout to its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeApprovalData: FfiConverterRustBuffer<ApprovalData> {
    override fun read(buf: ByteBuffer): ApprovalData {
        return ApprovalData(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: ApprovalData) = (
            FfiConverterString.allocationSize(value.token) +
            FfiConverterString.allocationSize(value.spender) +
            FfiConverterTypeGemBigUint.allocationSize(value.value) +
            FfiConverterBoolean.allocationSize(value.isUnlimited)
    )

    /**
     * This write order is the wire format, so it must match the order of the constructor arguments
     * in read.
     */
    override fun write(value: ApprovalData, buf: ByteBuffer) {
        FfiConverterString.write(value.token, buf)
        FfiConverterString.write(value.spender, buf)
        FfiConverterTypeGemBigUint.write(value.value, buf)
        FfiConverterBoolean.write(value.isUnlimited, buf)
    }
}

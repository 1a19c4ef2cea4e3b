/*
 * Serializes a SwapQuoteData as eight sequential values: to, dataType, value and data, then the
 * four optional ones, memo, approval, gasLimit and permit2. Each method walks the same order.
 * Nothing marks where one field ends except each converter's own encoding, so a mismatch in one
 * place shifts every later read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapQuoteData: FfiConverterRustBuffer<SwapQuoteData> {
    override fun read(buf: ByteBuffer): SwapQuoteData {
        // The two String reads and the two OptionalString reads each share a converter, so
        // position alone makes the first pair to and data and the second pair memo and gasLimit.
        // Getting that order wrong still compiles and reads without a type error.
        return SwapQuoteData(
            FfiConverterString.read(buf),
            FfiConverterTypeSwapQuoteDataType.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeApprovalData.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypePermit2ApprovalData.read(buf),
        )
    }

    override fun allocationSize(value: SwapQuoteData) = (
            FfiConverterString.allocationSize(value.to) +
            FfiConverterTypeSwapQuoteDataType.allocationSize(value.dataType) +
            FfiConverterTypeGemBigUint.allocationSize(value.value) +
            FfiConverterString.allocationSize(value.data) +
            FfiConverterOptionalString.allocationSize(value.memo) +
            FfiConverterOptionalTypeApprovalData.allocationSize(value.approval) +
            FfiConverterOptionalString.allocationSize(value.gasLimit) +
            FfiConverterOptionalTypePermit2ApprovalData.allocationSize(value.permit2)
    )

    override fun write(value: SwapQuoteData, buf: ByteBuffer) {
            FfiConverterString.write(value.to, buf)
            FfiConverterTypeSwapQuoteDataType.write(value.dataType, buf)
            FfiConverterTypeGemBigUint.write(value.value, buf)
            FfiConverterString.write(value.data, buf)
            FfiConverterOptionalString.write(value.memo, buf)
            FfiConverterOptionalTypeApprovalData.write(value.approval, buf)
            FfiConverterOptionalString.write(value.gasLimit, buf)
            FfiConverterOptionalTypePermit2ApprovalData.write(value.permit2, buf)
    }
}

/*
 * Converts ContractCallData as contract address, call data, optional approval data and optional
 * gas limit. read, write and allocationSize all use that same fixed order, and the optional fields
 * are delegated to their optional converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeContractCallData: FfiConverterRustBuffer<ContractCallData> {
    override fun read(buf: ByteBuffer): ContractCallData {
        return ContractCallData(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeApprovalData.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The sum must cover every byte write emits; a field added to write but not here would leave a
     * buffer sized from this value too small.
     */
    override fun allocationSize(value: ContractCallData): ULong = (
            FfiConverterString.allocationSize(value.contractAddress)
                    + FfiConverterString.allocationSize(value.callData)
                    + FfiConverterOptionalTypeApprovalData.allocationSize(value.approval)
                    + FfiConverterOptionalString.allocationSize(value.gasLimit)
            )

    override fun write(value: ContractCallData, buf: ByteBuffer) {
        FfiConverterString.write(value.contractAddress, buf)
        FfiConverterString.write(value.callData, buf)
        FfiConverterOptionalTypeApprovalData.write(value.approval, buf)
        FfiConverterOptionalString.write(value.gasLimit, buf)
    }
}

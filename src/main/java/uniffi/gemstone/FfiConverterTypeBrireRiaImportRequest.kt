/*
 * Converts an import request record to and from a byte buffer by passing each of its six fields to
 * that field's own converter, in a fixed order: kind, optional chain, input, optional name record,
 * default name and wallet source. read, allocationSize and write all follow this order. Moving a
 * field in any one of them shifts the bytes of every later field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBrireRiaImportRequest: FfiConverterRustBuffer<BrireRiaImportRequest> {
    override fun read(buf: ByteBuffer): BrireRiaImportRequest {
        // The constructor arguments are positional, so this read order must also match the order
        // of the record's parameters.
        return BrireRiaImportRequest(
            FfiConverterTypeBrireRiaImportKind.read(buf),
            FfiConverterOptionalTypeChain.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeNameRecord.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeWalletSource.read(buf),
        )
    }

    /**
     * The record adds no header or length prefix of its own. Its size is just the sum of its
     * fields' sizes.
     */
    override fun allocationSize(value: BrireRiaImportRequest) = (
            FfiConverterTypeBrireRiaImportKind.allocationSize(value.kind)
            + FfiConverterOptionalTypeChain.allocationSize(value.chain)
            + FfiConverterString.allocationSize(value.input)
            + FfiConverterOptionalTypeNameRecord.allocationSize(value.nameRecord)
            + FfiConverterString.allocationSize(value.defaultName)
            + FfiConverterTypeWalletSource.allocationSize(value.source)
    )

    override fun write(value: BrireRiaImportRequest, buf: ByteBuffer) {
        FfiConverterTypeBrireRiaImportKind.write(value.kind, buf)
        FfiConverterOptionalTypeChain.write(value.chain, buf)
        FfiConverterString.write(value.input, buf)
        FfiConverterOptionalTypeNameRecord.write(value.nameRecord, buf)
        FfiConverterString.write(value.defaultName, buf)
        FfiConverterTypeWalletSource.write(value.source, buf)
    }
}

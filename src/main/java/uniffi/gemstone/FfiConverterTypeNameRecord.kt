/*
 * Reads, sizes and writes a NameRecord as four fields placed back to back in a ByteBuffer: name,
 * chain and address as strings, then the provider through its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeNameRecord: FfiConverterRustBuffer<NameRecord> {
    override fun read(buf: ByteBuffer): NameRecord {
        return NameRecord(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeNameProvider.read(buf),
        )
    }

    /**
     * Adds up the sizes of the same four fields that write emits, in the same order, so the figure
     * covers everything write puts in the buffer.
     */
    override fun allocationSize(value: NameRecord) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.chain) +
            FfiConverterString.allocationSize(value.address) +
            FfiConverterTypeNameProvider.allocationSize(value.provider)
    )

    override fun write(value: NameRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.chain, buf)
        FfiConverterString.write(value.address, buf)
        FfiConverterTypeNameProvider.write(value.provider, buf)
    }
}

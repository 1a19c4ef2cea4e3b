/*
 * Serializes a BrireRiaSection as its kind followed by its list of rows. read, allocationSize and
 * write all delegate both fields in that same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaSection: FfiConverterRustBuffer<BrireRiaSection> {
    override fun read(buf: ByteBuffer): BrireRiaSection {
        // Kind is read first because write puts it first, and the rows start right after its
        // bytes.
        return BrireRiaSection(
            FfiConverterTypeBrireRiaSectionKind.read(buf),
            FfiConverterSequenceTypeBrireRiaRow.read(buf),
        )
    }

    override fun allocationSize(value: BrireRiaSection) = (
            FfiConverterTypeBrireRiaSectionKind.allocationSize(value.`kind`) +
            FfiConverterSequenceTypeBrireRiaRow.allocationSize(value.`rows`)
    )

    override fun write(value: BrireRiaSection, buf: ByteBuffer) {
        FfiConverterTypeBrireRiaSectionKind.write(value.`kind`, buf)
        FfiConverterSequenceTypeBrireRiaRow.write(value.`rows`, buf)
    }
}

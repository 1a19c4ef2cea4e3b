/*
 * Serializes GemExplorerRow as its name string followed by its isSelected boolean, with read,
 * write and allocationSize all visiting the fields in that same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemExplorerRow: FfiConverterRustBuffer<GemExplorerRow> {
    override fun read(buf: ByteBuffer): GemExplorerRow {
        return GemExplorerRow(
            name = FfiConverterString.read(buf),
            isSelected = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the sum of both field sizes; no tag or header is added.
     */
    override fun allocationSize(value: GemExplorerRow): ULong = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterBoolean.allocationSize(value.isSelected)
    )

    override fun write(value: GemExplorerRow, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterBoolean.write(value.isSelected, buf)
    }
}

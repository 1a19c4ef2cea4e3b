/*
 * Serializes a GemNftUnverifiedRow, whose only field is the countText string, so its layout and
 * size are exactly those of that string.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemNftUnverifiedRow : FfiConverterRustBuffer<GemNftUnverifiedRow> {
    override fun read(buf: ByteBuffer): GemNftUnverifiedRow =
        GemNftUnverifiedRow(
            FfiConverterString.read(buf),
        )

    override fun allocationSize(row: GemNftUnverifiedRow) = (
            FfiConverterString.allocationSize(row.`countText`)
            )

    override fun write(row: GemNftUnverifiedRow, buf: ByteBuffer) {
        FfiConverterString.write(row.`countText`, buf)
    }
}

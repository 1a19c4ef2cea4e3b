/*
 * Converts a GemConnectionRow to and from a byte buffer as four strings in a fixed order: title,
 * optional host, initial and optional icon URL.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConnectionRow: FfiConverterRustBuffer<GemConnectionRow> {
    /**
     * The constructor arguments are positional, so this order must match write and allocationSize
     * exactly. host and iconUrl go through the optional converter because either can be null.
     */
    override fun read(buf: ByteBuffer) = GemConnectionRow(
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
    )

    override fun allocationSize(value: GemConnectionRow) = (
            FfiConverterString.allocationSize(value.`title`) +
            FfiConverterOptionalString.allocationSize(value.`host`) +
            FfiConverterString.allocationSize(value.`initial`) +
            FfiConverterOptionalString.allocationSize(value.`iconUrl`)
    )

    override fun write(value: GemConnectionRow, buf: ByteBuffer) {
        FfiConverterString.write(value.`title`, buf)
        FfiConverterOptionalString.write(value.`host`, buf)
        FfiConverterString.write(value.`initial`, buf)
        FfiConverterOptionalString.write(value.`iconUrl`, buf)
    }
}

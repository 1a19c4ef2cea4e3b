/*
 * Encodes a GemCollectibleMenuRow as its action followed by its destructive flag, with nothing
 * between them; read, write and allocationSize all follow that two-field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCollectibleMenuRow: FfiConverterRustBuffer<GemCollectibleMenuRow> {
    override fun read(buf: ByteBuffer): GemCollectibleMenuRow {
        return GemCollectibleMenuRow(
            FfiConverterTypeGemCollectibleAction.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemCollectibleMenuRow) = (
            FfiConverterTypeGemCollectibleAction.allocationSize(value.`action`) +
            FfiConverterBoolean.allocationSize(value.`isDestructive`)
    )

    /**
     * The action is written first so that the matching read consumes it before the boolean.
     */
    override fun write(value: GemCollectibleMenuRow, buf: ByteBuffer) {
        FfiConverterTypeGemCollectibleAction.write(value.`action`, buf)
        FfiConverterBoolean.write(value.`isDestructive`, buf)
    }
}

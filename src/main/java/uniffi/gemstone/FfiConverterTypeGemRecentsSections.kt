/*
 * Serializes GemRecentsSections as two booleans, showsItems then showsClear, followed by an
 * optional GemEmptyStateKind in empty.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRecentsSections: FfiConverterRustBuffer<GemRecentsSections> {
    override fun read(buf: ByteBuffer): GemRecentsSections {
        // Both booleans use the same converter, so only their position tells them apart, and
        // swapping them here or in write silently flips the flags instead of failing.
        return GemRecentsSections(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeGemEmptyStateKind.read(buf),
        )
    }

    override fun allocationSize(value: GemRecentsSections) = (
            FfiConverterBoolean.allocationSize(value.showsItems)
                + FfiConverterBoolean.allocationSize(value.showsClear)
                + FfiConverterOptionalTypeGemEmptyStateKind.allocationSize(value.empty)
            )

    override fun write(value: GemRecentsSections, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.showsItems, buf)
            FfiConverterBoolean.write(value.showsClear, buf)
            FfiConverterOptionalTypeGemEmptyStateKind.write(value.empty, buf)
    }
}

/*
 * Serializes a BrireRiaRow record to and from a byte buffer by handing each of its ten fields to
 * that field's own converter. read, allocationSize and write all use one fixed field order.
 * allocationSize adds up the field sizes so that a buffer can be sized before write fills it. read
 * must take the fields back in exactly the order write put them in.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeBrireRiaRow: FfiConverterRustBuffer<BrireRiaRow> {
    override fun read(buf: ByteBuffer): BrireRiaRow {
        return BrireRiaRow(
            id = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
            subtitle = FfiConverterTypeBrireRiaSubtitle.read(buf),
            placeholder = FfiConverterTypeBrireRiaPlaceholder.read(buf),
            showsWatchBadge = FfiConverterBoolean.read(buf),
            isPinned = FfiConverterBoolean.read(buf),
            isCurrent = FfiConverterBoolean.read(buf),
            hasAvatar = FfiConverterBoolean.read(buf),
            imageUrl = FfiConverterOptionalString.read(buf),
            deletePrompt = FfiConverterTypeGemLocalizedText.read(buf),
        )
    }

    /**
     * Adds up each field's own size, so the total matches exactly what write emits; a field added
     * to write but not here would leave the buffer too short.
     */
    override fun allocationSize(row: BrireRiaRow): ULong {
        return (
            FfiConverterString.allocationSize(row.id)
            + FfiConverterString.allocationSize(row.name)
            + FfiConverterTypeBrireRiaSubtitle.allocationSize(row.subtitle)
            + FfiConverterTypeBrireRiaPlaceholder.allocationSize(row.placeholder)
            + FfiConverterBoolean.allocationSize(row.showsWatchBadge)
            + FfiConverterBoolean.allocationSize(row.isPinned)
            + FfiConverterBoolean.allocationSize(row.isCurrent)
            + FfiConverterBoolean.allocationSize(row.hasAvatar)
            + FfiConverterOptionalString.allocationSize(row.imageUrl)
            + FfiConverterTypeGemLocalizedText.allocationSize(row.deletePrompt)
        )
    }

    override fun write(row: BrireRiaRow, buf: ByteBuffer) {
        FfiConverterString.write(row.id, buf)
        FfiConverterString.write(row.name, buf)
        FfiConverterTypeBrireRiaSubtitle.write(row.subtitle, buf)
        FfiConverterTypeBrireRiaPlaceholder.write(row.placeholder, buf)
        // The four Boolean flags share one converter, so reordering them here without making the
        // same change in read would not fail, but would quietly swap the flag values.
        FfiConverterBoolean.write(row.showsWatchBadge, buf)
        FfiConverterBoolean.write(row.isPinned, buf)
        FfiConverterBoolean.write(row.isCurrent, buf)
        FfiConverterBoolean.write(row.hasAvatar, buf)
        FfiConverterOptionalString.write(row.imageUrl, buf)
        FfiConverterTypeGemLocalizedText.write(row.deletePrompt, buf)
    }
}

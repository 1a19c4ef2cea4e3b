/*
 * Serializes a transaction list row as fourteen fields written back to back, with no tags or
 * separators. The fields are an id string, asset, type, direction, state and creation time,
 * followed by display parts: status, title, subtitle, value, tone, equivalent value, badge and
 * icon. Each field goes through its own converter. read, allocationSize and write all walk the
 * fields in the same order, and allocationSize gives the byte count that write will use, so the
 * buffer can be sized first.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionRow: FfiConverterRustBuffer<GemTransactionRow> {
    override fun read(buf: ByteBuffer): GemTransactionRow {
        // Constructor arguments are positional, so this order must match both the constructor's
        // parameter order and the order write uses.
        return GemTransactionRow(
            FfiConverterString.read(buf),
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeTransactionType.read(buf),
            FfiConverterTypeTransactionDirection.read(buf),
            FfiConverterTypeTransactionState.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterTypeGemTransactionStatus.read(buf),
            FfiConverterTypeGemTransactionTitle.read(buf),
            FfiConverterTypeGemTransactionRowSubtitle.read(buf),
            FfiConverterTypeGemTransactionRowValue.read(buf),
            FfiConverterTypeGemValueTone.read(buf),
            FfiConverterTypeGemTransactionRowValue.read(buf),
            FfiConverterTypeGemTransactionBadge.read(buf),
            FfiConverterTypeGemAssetIcon.read(buf),
        )
    }

    override fun allocationSize(value: GemTransactionRow): ULong {
        // Sum of each field's own size; a field added to read and write must also be added here,
        // or this total will not match what write puts out.
        return (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterTypeAsset.allocationSize(value.`asset`) +
            FfiConverterTypeTransactionType.allocationSize(value.`transactionType`) +
            FfiConverterTypeTransactionDirection.allocationSize(value.`direction`) +
            FfiConverterTypeTransactionState.allocationSize(value.`state`) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.`createdAt`) +
            FfiConverterTypeGemTransactionStatus.allocationSize(value.`status`) +
            FfiConverterTypeGemTransactionTitle.allocationSize(value.`title`) +
            FfiConverterTypeGemTransactionRowSubtitle.allocationSize(value.`subtitle`) +
            FfiConverterTypeGemTransactionRowValue.allocationSize(value.`value`) +
            FfiConverterTypeGemValueTone.allocationSize(value.`valueTone`) +
            FfiConverterTypeGemTransactionRowValue.allocationSize(value.`equivalentValue`) +
            FfiConverterTypeGemTransactionBadge.allocationSize(value.`badge`) +
            FfiConverterTypeGemAssetIcon.allocationSize(value.`icon`)
        )
    }

    override fun write(value: GemTransactionRow, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterTypeAsset.write(value.`asset`, buf)
        FfiConverterTypeTransactionType.write(value.`transactionType`, buf)
        FfiConverterTypeTransactionDirection.write(value.`direction`, buf)
        FfiConverterTypeTransactionState.write(value.`state`, buf)
        FfiConverterTypeDateTimeUtc.write(value.`createdAt`, buf)
        FfiConverterTypeGemTransactionStatus.write(value.`status`, buf)
        FfiConverterTypeGemTransactionTitle.write(value.`title`, buf)
        FfiConverterTypeGemTransactionRowSubtitle.write(value.`subtitle`, buf)
        // value and equivalentValue use the same converter, so only their position tells them
        // apart in the stream; keep them in the tenth and twelfth slots.
        FfiConverterTypeGemTransactionRowValue.write(value.`value`, buf)
        FfiConverterTypeGemValueTone.write(value.`valueTone`, buf)
        FfiConverterTypeGemTransactionRowValue.write(value.`equivalentValue`, buf)
        FfiConverterTypeGemTransactionBadge.write(value.`badge`, buf)
        FfiConverterTypeGemAssetIcon.write(value.`icon`, buf)
    }
}

/*
 * Serializes a balance record to and from a byte buffer as thirteen fields in a fixed order: an
 * asset id string, ten balance values, optional metadata and a boolean flag. read rebuilds the
 * record by calling each field's converter in turn. allocationSize adds up the size of every
 * field, and write emits the fields in the same order. All three methods must list the fields in
 * the same sequence, because each relative read or write moves the shared buffer position on to
 * where the next field starts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBalanceRecord: FfiConverterRustBuffer<GemBalanceRecord> {
    override fun read(buf: ByteBuffer): GemBalanceRecord {
        // The constructor takes its arguments by position, so these reads must follow the record's
        // parameter order exactly. All ten balance values share one type, so swapping two of these
        // reads would silently exchange those fields without any error.
        return GemBalanceRecord(
            FfiConverterString.read(buf),
            FfiConverterTypeGemBalanceValue.read(buf),
            FfiConverterTypeGemBalanceValue.read(buf),
            FfiConverterTypeGemBalanceValue.read(buf),
            FfiConverterTypeGemBalanceValue.read(buf),
            FfiConverterTypeGemBalanceValue.read(buf),
            FfiConverterTypeGemBalanceValue.read(buf),
            FfiConverterTypeGemBalanceValue.read(buf),
            FfiConverterTypeGemBalanceValue.read(buf),
            FfiConverterTypeGemBalanceValue.read(buf),
            FfiConverterTypeGemBalanceValue.read(buf),
            FfiConverterOptionalTypeBalanceMetadata.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total must equal the exact number of bytes that write produces. Any field added to write
     * must also be added here.
     */
    override fun allocationSize(value: GemBalanceRecord) = (
            FfiConverterString.allocationSize(value.assetId) +
            FfiConverterTypeGemBalanceValue.allocationSize(value.available) +
            FfiConverterTypeGemBalanceValue.allocationSize(value.frozen) +
            FfiConverterTypeGemBalanceValue.allocationSize(value.locked) +
            FfiConverterTypeGemBalanceValue.allocationSize(value.staked) +
            FfiConverterTypeGemBalanceValue.allocationSize(value.pending) +
            FfiConverterTypeGemBalanceValue.allocationSize(value.pendingUnconfirmed) +
            FfiConverterTypeGemBalanceValue.allocationSize(value.rewards) +
            FfiConverterTypeGemBalanceValue.allocationSize(value.reserved) +
            FfiConverterTypeGemBalanceValue.allocationSize(value.withdrawable) +
            FfiConverterTypeGemBalanceValue.allocationSize(value.earn) +
            FfiConverterOptionalTypeBalanceMetadata.allocationSize(value.metadata) +
            FfiConverterBoolean.allocationSize(value.isActive)
    )

    /**
     * The field order here must mirror read; one mismatch shifts every later field when the record
     * is decoded.
     */
    override fun write(value: GemBalanceRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.assetId, buf)
        FfiConverterTypeGemBalanceValue.write(value.available, buf)
        FfiConverterTypeGemBalanceValue.write(value.frozen, buf)
        FfiConverterTypeGemBalanceValue.write(value.locked, buf)
        FfiConverterTypeGemBalanceValue.write(value.staked, buf)
        FfiConverterTypeGemBalanceValue.write(value.pending, buf)
        FfiConverterTypeGemBalanceValue.write(value.pendingUnconfirmed, buf)
        FfiConverterTypeGemBalanceValue.write(value.rewards, buf)
        FfiConverterTypeGemBalanceValue.write(value.reserved, buf)
        FfiConverterTypeGemBalanceValue.write(value.withdrawable, buf)
        FfiConverterTypeGemBalanceValue.write(value.earn, buf)
        FfiConverterOptionalTypeBalanceMetadata.write(value.metadata, buf)
        FfiConverterBoolean.write(value.isActive, buf)
    }
}

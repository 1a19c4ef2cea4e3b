/*
 * Encodes a GemDelegationRecord as its id string followed by its DelegationBase, and read consumes
 * the same two fields in that order to rebuild the record.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDelegationRecord: FfiConverterRustBuffer<GemDelegationRecord> {
    override fun read(buf: ByteBuffer): GemDelegationRecord {
        return GemDelegationRecord(
            FfiConverterString.read(buf),
            FfiConverterTypeDelegationBase.read(buf),
        )
    }

    override fun allocationSize(value: GemDelegationRecord) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterTypeDelegationBase.allocationSize(value.`delegation`)
    )

    /**
     * The id goes first because read expects it before the delegation.
     */
    override fun write(value: GemDelegationRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterTypeDelegationBase.write(value.`delegation`, buf)
    }
}

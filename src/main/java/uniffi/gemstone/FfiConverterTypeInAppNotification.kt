/*
 * Serializes an InAppNotification as walletId, optional readAt, createdAt and item, in that order.
 * Each field goes through its own converter, and read, write and allocationSize all keep this same
 * sequence.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeInAppNotification: FfiConverterRustBuffer<InAppNotification> {
    override fun read(buf: ByteBuffer): InAppNotification {
        return InAppNotification(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeDateTimeUtc.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterTypeCoreListItem.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own size, so a buffer allocated from it holds exactly
     * what write puts in. readAt is sized through the Optional converter, not the plain date one.
     */
    override fun allocationSize(value: InAppNotification): ULong {
        return (
            FfiConverterString.allocationSize(value.walletId)
            + FfiConverterOptionalTypeDateTimeUtc.allocationSize(value.readAt)
            + FfiConverterTypeDateTimeUtc.allocationSize(value.createdAt)
            + FfiConverterTypeCoreListItem.allocationSize(value.item)
        )
    }

    override fun write(value: InAppNotification, buf: ByteBuffer) {
        FfiConverterString.write(value.walletId, buf)
        FfiConverterOptionalTypeDateTimeUtc.write(value.readAt, buf)
        FfiConverterTypeDateTimeUtc.write(value.createdAt, buf)
        FfiConverterTypeCoreListItem.write(value.item, buf)
    }
}

/*
 * Turns a SupportMessage into bytes in a ByteBuffer and back by handing each of its six fields to
 * that field's converter. read, allocationSize and write visit the fields in one order (id,
 * content, sender, status, createdAt, images), and that order alone is the layout, so changing it
 * in one method shifts every later field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSupportMessage: FfiConverterRustBuffer<SupportMessage> {
    override fun read(buf: ByteBuffer): SupportMessage {
        return SupportMessage(
            id = FfiConverterString.read(buf),
            content = FfiConverterString.read(buf),
            sender = FfiConverterTypeSupportMessageSender.read(buf),
            status = FfiConverterTypeSupportMessageStatus.read(buf),
            createdAt = FfiConverterTypeDateTimeUtc.read(buf),
            images = FfiConverterSequenceTypeSupportMessageImage.read(buf),
        )
    }

    /**
     * Computed before write so the buffer can be allocated, so it must count the same six fields
     * that write emits.
     */
    override fun allocationSize(value: SupportMessage) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.content) +
            FfiConverterTypeSupportMessageSender.allocationSize(value.sender) +
            FfiConverterTypeSupportMessageStatus.allocationSize(value.status) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.createdAt) +
            FfiConverterSequenceTypeSupportMessageImage.allocationSize(value.images)
    )

    override fun write(value: SupportMessage, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterString.write(value.content, buf)
            FfiConverterTypeSupportMessageSender.write(value.sender, buf)
            FfiConverterTypeSupportMessageStatus.write(value.status, buf)
            FfiConverterTypeDateTimeUtc.write(value.createdAt, buf)
            FfiConverterSequenceTypeSupportMessageImage.write(value.images, buf)
    }
}

/*
 * Serializes GemSecurityReminderItem, whose three variants each carry one kind field, as a 4-byte
 * Int tag followed by that field encoded by FfiConverterTypeBrireRiaSecretKind. read,
 * allocationSize and write each branch on the variant. All three must agree on the tag numbers for
 * a value to come back as the same variant.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemSecurityReminderItem: FfiConverterRustBuffer<GemSecurityReminderItem> {
    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GemSecurityReminderItem = super.liftFromRustBuffer(value)
    override fun lowerIntoRustBuffer(item: GemSecurityReminderItem): RustBuffer.ByValue = super.lowerIntoRustBuffer(item)
    /**
     * Tag 1 is KeepSafe, 2 is DoNotShare and 3 is NoRecovery, each followed by its
     * BrireRiaSecretKind. Any other tag throws.
     */
    override fun read(buf: ByteBuffer): GemSecurityReminderItem = when(buf.getInt()) {
        1 -> GemSecurityReminderItem.KeepSafe(
            FfiConverterTypeBrireRiaSecretKind.read(buf),
        )
        2 -> GemSecurityReminderItem.DoNotShare(
            FfiConverterTypeBrireRiaSecretKind.read(buf),
        )
        3 -> GemSecurityReminderItem.NoRecovery(
            FfiConverterTypeBrireRiaSecretKind.read(buf),
        )
        else -> error("invalid enum value, something is very wrong!!")
    }

    /**
     * Each variant costs the 4-byte tag plus the size of its kind, so all three branches come to
     * the same total.
     */
    override fun allocationSize(value: GemSecurityReminderItem) = when (value) {
        is GemSecurityReminderItem.KeepSafe -> (
            4UL
            + FfiConverterTypeBrireRiaSecretKind.allocationSize(value.kind)
        )
        is GemSecurityReminderItem.DoNotShare -> (
            4UL
            + FfiConverterTypeBrireRiaSecretKind.allocationSize(value.kind)
        )
        is GemSecurityReminderItem.NoRecovery -> (
            4UL
            + FfiConverterTypeBrireRiaSecretKind.allocationSize(value.kind)
        )
    }

    /**
     * The tags written here are the ones read decodes, so adding a variant needs a new tag in
     * read, allocationSize and write together.
     */
    override fun write(value: GemSecurityReminderItem, buf: ByteBuffer) = when (value) {
        is GemSecurityReminderItem.KeepSafe -> buf.run {
            putInt(1)
            FfiConverterTypeBrireRiaSecretKind.write(value.kind, buf)
        }
        is GemSecurityReminderItem.DoNotShare -> buf.run {
            putInt(2)
            FfiConverterTypeBrireRiaSecretKind.write(value.kind, buf)
        }
        is GemSecurityReminderItem.NoRecovery -> buf.run {
            putInt(3)
            FfiConverterTypeBrireRiaSecretKind.write(value.kind, buf)
        }
    }
}

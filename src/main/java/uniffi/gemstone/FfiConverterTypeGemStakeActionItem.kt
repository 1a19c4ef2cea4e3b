/*
 * Converts GemStakeActionItem to and from an FFI buffer by chaining three converters: kind, row,
 * then action, the order that both read and write follow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemStakeActionItem: FfiConverterRustBuffer<GemStakeActionItem> {
    override fun read(buf: ByteBuffer): GemStakeActionItem {
        return GemStakeActionItem(
            FfiConverterTypeGemStakeActionKind.read(buf),
            FfiConverterTypeGemListRow.read(buf),
            FfiConverterTypeGemStakeAction.read(buf),
        )
    }

    /**
     * The size is the sum of the three parts, computed on the same value so that write fills
     * exactly that many bytes.
     */
    override fun allocationSize(value: GemStakeActionItem) = (
            FfiConverterTypeGemStakeActionKind.allocationSize(value.kind) +
            FfiConverterTypeGemListRow.allocationSize(value.row) +
            FfiConverterTypeGemStakeAction.allocationSize(value.action)
    )

    override fun write(value: GemStakeActionItem, buf: ByteBuffer) {
        FfiConverterTypeGemStakeActionKind.write(value.kind, buf)
        FfiConverterTypeGemListRow.write(value.row, buf)
        FfiConverterTypeGemStakeAction.write(value.action, buf)
    }
}

package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * The tags are 1 Pin, 2 Hide, 3 AddToWallet and 4 CopyAddress. Pin carries its pinned state and
 * CopyAddress its address string. Hide and AddToWallet are the tag alone.
 */
public object FfiConverterTypeGemAssetMenuAction: FfiConverterRustBuffer<GemAssetMenuAction> {
    override fun read(buf: ByteBuffer): GemAssetMenuAction {
        // Any other tag, including 0, throws instead of mapping to a default action.
        return when(buf.getInt()) {
            1 -> GemAssetMenuAction.Pin(
                FfiConverterBoolean.read(buf),
                )
            2 -> GemAssetMenuAction.Hide
            3 -> GemAssetMenuAction.AddToWallet
            4 -> GemAssetMenuAction.CopyAddress(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemAssetMenuAction): ULong {
        return when(value) {
            is GemAssetMenuAction.Pin -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterBoolean.allocationSize(value.isPinned)
                )
            }
            is GemAssetMenuAction.Hide -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemAssetMenuAction.AddToWallet -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemAssetMenuAction.CopyAddress -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.address)
                )
            }
        }
    }

    override fun write(value: GemAssetMenuAction, buf: ByteBuffer) {
        // The trailing .let makes this when exhaustive, so adding an action without a write branch
        // is a compile error.
        when(value) {
            is GemAssetMenuAction.Pin -> {
                buf.putInt(1)
                FfiConverterBoolean.write(value.isPinned, buf)
            }
            is GemAssetMenuAction.Hide -> {
                buf.putInt(2)
                Unit
            }
            is GemAssetMenuAction.AddToWallet -> {
                buf.putInt(3)
                Unit
            }
            is GemAssetMenuAction.CopyAddress -> {
                buf.putInt(4)
                FfiConverterString.write(value.address, buf)
            }
        }.let { }
    }
}

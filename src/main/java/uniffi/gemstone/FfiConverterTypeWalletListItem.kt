/*
 * Encodes WalletListItem as five fields in a fixed order (id, name, index, pinned flag and
 * optional image URL), each by its own converter with no outer framing. read passes the fields
 * positionally to the constructor, so all three methods must keep this order. The two leading
 * strings share a converter, so swapping them would go unnoticed at decode time.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWalletListItem: FfiConverterRustBuffer<WalletListItem> {
    override fun read(buf: ByteBuffer): WalletListItem {
        return WalletListItem(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: WalletListItem) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterInt.allocationSize(value.`index`) +
            FfiConverterBoolean.allocationSize(value.`isPinned`) +
            FfiConverterOptionalString.allocationSize(value.`imageUrl`)
    )

    override fun write(value: WalletListItem, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`name`, buf)
        FfiConverterInt.write(value.`index`, buf)
        FfiConverterBoolean.write(value.`isPinned`, buf)
        FfiConverterOptionalString.write(value.`imageUrl`, buf)
    }
}

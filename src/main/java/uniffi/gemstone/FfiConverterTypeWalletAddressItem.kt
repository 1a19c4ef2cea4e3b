/*
 * Serializes a WalletAddressItem to and from a ByteBuffer as its wallet followed by its address
 * string. Each field goes to its own converter, and read, write and allocationSize must all keep
 * that same field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWalletAddressItem: FfiConverterRustBuffer<WalletAddressItem> {
    override fun read(buf: ByteBuffer): WalletAddressItem {
        return WalletAddressItem(
            FfiConverterTypeWalletListItem.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: WalletAddressItem) = (
            FfiConverterTypeWalletListItem.allocationSize(value.`wallet`) +
            FfiConverterString.allocationSize(value.`address`)
    )

    override fun write(value: WalletAddressItem, buf: ByteBuffer) {
        FfiConverterTypeWalletListItem.write(value.`wallet`, buf)
        FfiConverterString.write(value.`address`, buf)
    }
}

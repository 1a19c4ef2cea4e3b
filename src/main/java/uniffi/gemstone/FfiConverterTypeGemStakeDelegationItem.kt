/*
 * Encodes a GemStakeDelegationItem as its four fields back to back, with no tag or prefix: the id
 * string, the delegation, the row and the destination. read, write and allocationSize keep this
 * order, and the size is the sum of the four field sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemStakeDelegationItem: FfiConverterRustBuffer<GemStakeDelegationItem> {
    override fun read(buf: ByteBuffer): GemStakeDelegationItem {
        // The constructor arguments are positional, so this read order must match both the
        // parameter order and write.
        return GemStakeDelegationItem(
            FfiConverterString.read(buf),
            FfiConverterTypeDelegation.read(buf),
            FfiConverterTypeGemDelegationListRow.read(buf),
            FfiConverterTypeGemDelegationDestination.read(buf),
        )
    }

    override fun allocationSize(value: GemStakeDelegationItem) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterTypeDelegation.allocationSize(value.delegation) +
            FfiConverterTypeGemDelegationListRow.allocationSize(value.row) +
            FfiConverterTypeGemDelegationDestination.allocationSize(value.destination)
    )

    override fun write(value: GemStakeDelegationItem, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterTypeDelegation.write(value.delegation, buf)
        FfiConverterTypeGemDelegationListRow.write(value.row, buf)
        FfiConverterTypeGemDelegationDestination.write(value.destination, buf)
    }
}

/*
 * Serializes GemDelegationActionItem as its action enum followed by its tagged destination,
 * handing each part to its converter; read and write keep this order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDelegationActionItem: FfiConverterRustBuffer<GemDelegationActionItem> {
    override fun read(buf: ByteBuffer): GemDelegationActionItem {
        return GemDelegationActionItem(
            FfiConverterTypeGemDelegationAction.read(buf),
            FfiConverterTypeGemDelegationDestination.read(buf),
        )
    }

    /**
     * The size is the action's 4 bytes plus the destination's variable size.
     */
    override fun allocationSize(value: GemDelegationActionItem): ULong = (
            FfiConverterTypeGemDelegationAction.allocationSize(value.`action`)
            + FfiConverterTypeGemDelegationDestination.allocationSize(value.`destination`)
    )

    override fun write(value: GemDelegationActionItem, buf: ByteBuffer) {
        FfiConverterTypeGemDelegationAction.write(value.`action`, buf)
        FfiConverterTypeGemDelegationDestination.write(value.`destination`, buf)
    }
}

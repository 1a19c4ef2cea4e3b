/*
 * Encodes a GemDelegationStatus as its state followed by its tone, each through its own converter.
 * read, write and allocationSize all keep this order, and the size is the sum of the two parts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDelegationStatus: FfiConverterRustBuffer<GemDelegationStatus> {
    override fun read(buf: ByteBuffer): GemDelegationStatus {
        return GemDelegationStatus(
            FfiConverterTypeDelegationState.read(buf),
            FfiConverterTypeGemValueTone.read(buf),
        )
    }

    override fun allocationSize(value: GemDelegationStatus) = (
            FfiConverterTypeDelegationState.allocationSize(value.`state`) +
            FfiConverterTypeGemValueTone.allocationSize(value.`tone`)
    )

    override fun write(value: GemDelegationStatus, buf: ByteBuffer) {
        FfiConverterTypeDelegationState.write(value.`state`, buf)
        FfiConverterTypeGemValueTone.write(value.`tone`, buf)
    }
}

/*
 * Converts a Delegation record to and from a byte buffer as three parts in fixed order: its base,
 * its validator and an optional price, each handled by its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeDelegation: FfiConverterRustBuffer<Delegation> {
    override fun read(buf: ByteBuffer): Delegation {
        return Delegation(
            FfiConverterTypeDelegationBase.read(buf),
            FfiConverterTypeDelegationValidator.read(buf),
            FfiConverterOptionalTypePrice.read(buf),
        )
    }

    override fun allocationSize(value: Delegation) = (
            FfiConverterTypeDelegationBase.allocationSize(value.`base`)
            + FfiConverterTypeDelegationValidator.allocationSize(value.`validator`)
            + FfiConverterOptionalTypePrice.allocationSize(value.`price`)
    )

    /**
     * Fields must be written in the same order read consumes them, and allocationSize sums the
     * same three parts, so the buffer size matches what write puts in.
     */
    override fun write(value: Delegation, buf: ByteBuffer) {
            FfiConverterTypeDelegationBase.write(value.`base`, buf)
            FfiConverterTypeDelegationValidator.write(value.`validator`, buf)
            FfiConverterOptionalTypePrice.write(value.`price`, buf)
    }
}

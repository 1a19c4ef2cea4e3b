/*
 * Converts a DelegationValidator as seven consecutive fields: three strings (chain, id, name), a
 * boolean active flag, two doubles for commission and apr, and a stake provider type. read,
 * allocationSize and write list the fields in the same order, and that order alone decides which
 * bytes belong to which property.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeDelegationValidator: FfiConverterRustBuffer<DelegationValidator> {
    override fun read(buf: ByteBuffer): DelegationValidator {
        // commission and apr are both doubles read back to back, so only their position keeps them
        // apart.
        return DelegationValidator(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterTypeStakeProviderType.read(buf),
        )
    }

    override fun allocationSize(value: DelegationValidator) = (
            FfiConverterString.allocationSize(value.`chain`)
            + FfiConverterString.allocationSize(value.`id`)
            + FfiConverterString.allocationSize(value.`name`)
            + FfiConverterBoolean.allocationSize(value.`isActive`)
            + FfiConverterDouble.allocationSize(value.`commission`)
            + FfiConverterDouble.allocationSize(value.`apr`)
            + FfiConverterTypeStakeProviderType.allocationSize(value.`providerType`)
    )

    override fun write(value: DelegationValidator, buf: ByteBuffer) {
            FfiConverterString.write(value.`chain`, buf)
            FfiConverterString.write(value.`id`, buf)
            FfiConverterString.write(value.`name`, buf)
            FfiConverterBoolean.write(value.`isActive`, buf)
            FfiConverterDouble.write(value.`commission`, buf)
            FfiConverterDouble.write(value.`apr`, buf)
            FfiConverterTypeStakeProviderType.write(value.`providerType`, buf)
    }
}

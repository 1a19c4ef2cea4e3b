/*
 * Converts ReferralQuota as two Int fields, limit then available, passing each one to the Int
 * converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeReferralQuota: FfiConverterRustBuffer<ReferralQuota> {
    override fun read(buf: ByteBuffer): ReferralQuota {
        return ReferralQuota(
            FfiConverterInt.read(buf),
            FfiConverterInt.read(buf),
        )
    }

    override fun allocationSize(value: ReferralQuota) = (
            FfiConverterInt.allocationSize(value.limit) +
            FfiConverterInt.allocationSize(value.available)
    )

    override fun write(value: ReferralQuota, buf: ByteBuffer) {
            // Order must mirror read, and because both fields are Ints, swapping them would decode
            // without error but exchange the two values.
            FfiConverterInt.write(value.limit, buf)
            FfiConverterInt.write(value.available, buf)
    }
}

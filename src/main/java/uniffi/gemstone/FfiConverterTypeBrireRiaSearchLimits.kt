/*
 * Converts BrireRiaSearchLimits, a pair of unsigned ints named fetch and results, to and from a
 * byte buffer, with fetch always first.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeBrireRiaSearchLimits: FfiConverterRustBuffer<BrireRiaSearchLimits> {
    override fun read(buf: ByteBuffer): BrireRiaSearchLimits {
        return BrireRiaSearchLimits(
            fetch = FfiConverterUInt.read(buf),
            results = FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(limits: BrireRiaSearchLimits): ULong {
        return (
            FfiConverterUInt.allocationSize(limits.fetch)
            + FfiConverterUInt.allocationSize(limits.results)
        )
    }

    override fun write(limits: BrireRiaSearchLimits, buf: ByteBuffer) {
        // Both fields use FfiConverterUInt, so read must take fetch before results, or the two
        // limits come back swapped.
        FfiConverterUInt.write(limits.fetch, buf)
        FfiConverterUInt.write(limits.results, buf)
    }
}

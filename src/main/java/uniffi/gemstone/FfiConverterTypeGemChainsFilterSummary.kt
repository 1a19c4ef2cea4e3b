/*
 * Encodes GemChainsFilterSummary as a 4-byte Int tag followed by that variant's data. Tag 1 is All
 * with no data, tag 2 is Chain with a string, and tag 3 is Count with an unsigned int. The tag
 * numbers in read and write must stay in step, and allocationSize must count exactly the bytes
 * that write puts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger

public object FfiConverterTypeGemChainsFilterSummary: FfiConverterRustBuffer<GemChainsFilterSummary> {
    override fun read(buf: ByteBuffer): GemChainsFilterSummary =
        when(buf.getInt()) {
            1 -> GemChainsFilterSummary.All
            2 -> GemChainsFilterSummary.Chain(
                FfiConverterString.read(buf),
                )
            3 -> GemChainsFilterSummary.Count(
                FfiConverterUInt.read(buf),
                )
            // An unexpected type code was read
            else -> Logger.fail("invalid enum value, something is very wrong!!")
        }

    /**
     * For example, All needs only the 4 tag bytes, while Count needs 4 plus whatever
     * FfiConverterUInt reports.
     */
    override fun allocationSize(value: GemChainsFilterSummary) =
        when(value) {
            is GemChainsFilterSummary.All -> {
                // Add nothing because there is no data
                0UL
            }
            is GemChainsFilterSummary.Chain -> {
                (
                    FfiConverterString.allocationSize(value.chain)
                )
            }
            is GemChainsFilterSummary.Count -> {
                (
                    FfiConverterUInt.allocationSize(value.count)
                )
            }
        }.let {
            // The size of the enum type code (Int)
            4UL + it
        }

    override fun write(value: GemChainsFilterSummary, buf: ByteBuffer) {
        when(value) {
            is GemChainsFilterSummary.All -> {
                // All writes the tag alone, which matches the 0UL payload counted in
                // allocationSize.
                buf.putInt(1)
                Unit
            }
            is GemChainsFilterSummary.Chain -> {
                buf.putInt(2)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is GemChainsFilterSummary.Count -> {
                buf.putInt(3)
                FfiConverterUInt.write(value.count, buf)
                Unit
            }
        }.let { /*this makes the `when` an expression, which ensures it is exhaustive*/ }
    }
}

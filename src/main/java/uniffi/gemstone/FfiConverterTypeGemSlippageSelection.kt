/*
 * Encodes a GemSlippageSelection as a 4-byte int tag: 1 for Auto, with nothing after it, and 2 for
 * Manual, followed by its bps through FfiConverterUInt. read, allocationSize and write share this
 * numbering.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail

/**
 * @suppress
 * */
public object FfiConverterTypeGemSlippageSelection : FfiConverterRustBuffer<GemSlippageSelection> {
    override fun read(buf: ByteBuffer): GemSlippageSelection {
        return when(buf.getInt()) {
            // Any tag other than 1 or 2 goes to Fail.raise.
            1 -> GemSlippageSelection.Auto
            2 -> GemSlippageSelection.Manual(
                FfiConverterUInt.read(buf),
                )
            else -> Fail.raise("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Auto sizes to just the 4 tag bytes, while Manual adds the size that FfiConverterUInt reports
     * for bps to those 4.
     */
    override fun allocationSize(value: GemSlippageSelection): ULong {
        return when(value) {
            is GemSlippageSelection.Auto -> {
                4UL
            }
            is GemSlippageSelection.Manual -> {
                (
                    4UL
                    + FfiConverterUInt.allocationSize(value.`bps`)
                )
            }
        }
    }

    override fun write(value: GemSlippageSelection, buf: ByteBuffer) {
        when(value) {
            is GemSlippageSelection.Auto -> {
                buf.putInt(1)
                Unit
            }
            is GemSlippageSelection.Manual -> {
                buf.putInt(2)
                FfiConverterUInt.write(value.`bps`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}

/*
 * Encodes a GemSlippageFooter as a 4-byte int tag with an optional formatted-number payload.
 * Minimum is 1 and Maximum is 2, both followed by their value, and Warning is 3 with nothing after
 * it. All three methods switch on the same variants, so adding a variant means updating read,
 * allocationSize and write together. The when in write is made an expression, so the compiler
 * flags a missed case.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail

/**
 * @suppress
 * */
public object FfiConverterTypeGemSlippageFooter : FfiConverterRustBuffer<GemSlippageFooter> {
    override fun read(buf: ByteBuffer): GemSlippageFooter {
        return when(buf.getInt()) {
            // Minimum and Maximum share the same payload layout, so only the tag tells them apart.
            // Reading tag 2 as 1 would silently flip a maximum into a minimum.
            1 -> GemSlippageFooter.Minimum(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            2 -> GemSlippageFooter.Maximum(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            3 -> GemSlippageFooter.Warning
            else -> Fail.raise("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemSlippageFooter): ULong {
        return when(value) {
            is GemSlippageFooter.Minimum -> {
                (
                    4UL
                    + FfiConverterTypeGemFormattedNumber.allocationSize(value.`value`)
                )
            }
            is GemSlippageFooter.Maximum -> {
                (
                    4UL
                    + FfiConverterTypeGemFormattedNumber.allocationSize(value.`value`)
                )
            }
            is GemSlippageFooter.Warning -> {
                4UL
            }
        }
    }

    override fun write(value: GemSlippageFooter, buf: ByteBuffer) {
        when(value) {
            is GemSlippageFooter.Minimum -> {
                buf.putInt(1)
                FfiConverterTypeGemFormattedNumber.write(value.`value`, buf)
                Unit
            }
            is GemSlippageFooter.Maximum -> {
                buf.putInt(2)
                FfiConverterTypeGemFormattedNumber.write(value.`value`, buf)
                Unit
            }
            is GemSlippageFooter.Warning -> {
                buf.putInt(3)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}

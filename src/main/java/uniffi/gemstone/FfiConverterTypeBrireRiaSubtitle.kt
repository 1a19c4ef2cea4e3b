package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaSubtitle : FfiConverterRustBuffer<BrireRiaSubtitle> {
    override fun read(buf: ByteBuffer): BrireRiaSubtitle {
        
            // Tags start at 1: 1 is Multicoin with no fields, 2 is Address followed by its string.
            // Any other tag means reader and writer disagree.
            return when(buf.getInt()) {
            1 -> BrireRiaSubtitle.Multicoin
            2 -> BrireRiaSubtitle.Address(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Multicoin takes exactly 4 bytes, the tag alone.
     */
    override fun allocationSize(value: BrireRiaSubtitle) = when(value) {
        is BrireRiaSubtitle.Multicoin -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is BrireRiaSubtitle.Address -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.value)
            )
        }
    }

    /**
     * The tags written here must match the ones read() expects.
     */
    override fun write(value: BrireRiaSubtitle, buf: ByteBuffer) {
        when(value) {
            is BrireRiaSubtitle.Multicoin -> {
                buf.putInt(1)
                Unit
            }
            is BrireRiaSubtitle.Address -> {
                buf.putInt(2)
                FfiConverterString.write(value.value, buf)
                Unit
            }
        }
    }
}

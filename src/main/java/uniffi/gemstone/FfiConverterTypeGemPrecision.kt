package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPrecision : FfiConverterRustBuffer<GemPrecision> {
  override fun read(buf: ByteBuffer): GemPrecision {
    // Tag 1 is Fraction, read as min then max. Tag 2 is Significant, read as max only. Any other
    // tag throws.
    return when(buf.getInt()) {
      1 -> GemPrecision.Fraction(
        FfiConverterUInt.read(buf),
        FfiConverterUInt.read(buf),
      )
      2 -> GemPrecision.Significant(
        FfiConverterUInt.read(buf),
      )
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
  }

  override fun allocationSize(value: GemPrecision): ULong {
    // The leading 4 bytes are the variant tag that write puts before the fields.
    return when(value) {
      is GemPrecision.Fraction -> {
        (
            4UL
            + FfiConverterUInt.allocationSize(value.`min`)
            + FfiConverterUInt.allocationSize(value.`max`)
        )
      }
      is GemPrecision.Significant -> {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        (
            4UL
            + FfiConverterUInt.allocationSize(value.`max`)
        )
      }
    }
  }

  override fun write(value: GemPrecision, buf: ByteBuffer) {
    when(value) {
      is GemPrecision.Fraction -> {
        // Tag numbers and field order here must match read.
        buf.putInt(1)
        FfiConverterUInt.write(value.`min`, buf)
        FfiConverterUInt.write(value.`max`, buf)
        Unit
      }
      is GemPrecision.Significant -> {
        buf.putInt(2)
        FfiConverterUInt.write(value.`max`, buf)
        Unit
      }
    }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
  }
}

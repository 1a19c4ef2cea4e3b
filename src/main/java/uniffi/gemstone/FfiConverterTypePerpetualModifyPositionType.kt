/*
 * Encodes and decodes PerpetualModifyPositionType, a two-variant value, to and from a byte buffer
 * as a 4-byte Int tag followed by that variant's payload. Tag 1 carries a single TPSL order and
 * tag 2 a sequence of cancel orders, and each payload is handed to its own converter.
 * allocationSize counts the same tag and payload that write emits, so a buffer sized from it is
 * filled exactly.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePerpetualModifyPositionType: FfiConverterRustBuffer<PerpetualModifyPositionType> {
    override fun read(buf: ByteBuffer): PerpetualModifyPositionType {
        // The tag is consumed before the payload, so buf must sit at the start of a value written
        // by write; any tag other than 1 or 2 throws instead of guessing a variant.
        return when(buf.getInt()) {
            1 -> PerpetualModifyPositionType.Tpsl(
            FfiConverterTypeTPSLOrderData.read(buf),
            )
            2 -> PerpetualModifyPositionType.Cancel(
            FfiConverterSequenceTypeCancelOrderData.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: PerpetualModifyPositionType): ULong {
        return when(value) {
            is PerpetualModifyPositionType.Tpsl -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeTPSLOrderData.allocationSize(value.`order`)
                )
            }
            is PerpetualModifyPositionType.Cancel -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterSequenceTypeCancelOrderData.allocationSize(value.`orders`)
                )
            }
        }
    }


    override fun write(value: PerpetualModifyPositionType, buf: ByteBuffer) {
        when(value) {
            is PerpetualModifyPositionType.Tpsl -> {
                buf.putInt(1)
                FfiConverterTypeTPSLOrderData.write(value.`order`, buf)
                Unit
            }
            is PerpetualModifyPositionType.Cancel -> {
                buf.putInt(2)
                FfiConverterSequenceTypeCancelOrderData.write(value.`orders`, buf)
                Unit
            }
        }
    }
}

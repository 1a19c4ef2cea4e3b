/*
 * Converts GemAutocloseField to and from its buffer form as six positional fields. These are the
 * TP/SL type, the optional price and original price, an optional formatted price string, a
 * validation value and an optional ULong order id. Every optional field has a nullable
 * representation, and the nested type and validation parts go to their own converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAutocloseField: FfiConverterRustBuffer<GemAutocloseField> {
    override fun read(buf: ByteBuffer): GemAutocloseField {
        return GemAutocloseField(
            FfiConverterTypeTpslType.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeAutocloseValidation.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * The size is the sum of the six field converters' sizes. Optional fields may take different
     * space depending on whether they hold a value, so the total is computed per instance.
     */
    override fun allocationSize(value: GemAutocloseField) = (
            FfiConverterTypeTpslType.allocationSize(value.tpslType) +
            FfiConverterOptionalDouble.allocationSize(value.price) +
            FfiConverterOptionalDouble.allocationSize(value.originalPrice) +
            FfiConverterOptionalString.allocationSize(value.formattedPrice) +
            FfiConverterTypeAutocloseValidation.allocationSize(value.validation) +
            FfiConverterOptionalULong.allocationSize(value.orderId)
    )

    override fun write(value: GemAutocloseField, buf: ByteBuffer) {
        FfiConverterTypeTpslType.write(value.tpslType, buf)
        // price and originalPrice are both optional Doubles and are told apart only by position.
        // Either one can be null on its own.
        FfiConverterOptionalDouble.write(value.price, buf)
        FfiConverterOptionalDouble.write(value.originalPrice, buf)
        FfiConverterOptionalString.write(value.formattedPrice, buf)
        FfiConverterTypeAutocloseValidation.write(value.validation, buf)
        FfiConverterOptionalULong.write(value.orderId, buf)
    }
}

/*
 * Serializes a FiatProvider record field by field into a ByteBuffer with no tag or length prefix.
 * The fields are the provider name enum, a name string, an optional image URL, two optional ints,
 * three booleans and a list of payment types. read, allocationSize and write visit the fields in
 * the same order, and that order alone defines the layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeFiatProvider: FfiConverterRustBuffer<FiatProvider> {
    override fun read(buf: ByteBuffer): FiatProvider {
        // Arguments are read in constructor order, so they must line up with the order that write
        // uses; swapping two lines would decode bytes into the wrong fields or fail.
        return FiatProvider(
            FfiConverterTypeFiatProviderName.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceTypePaymentType.read(buf),
        )
    }

    /**
     * The size is the sum of each field's encoded size, with nothing added for the record itself.
     */
    override fun allocationSize(value: FiatProvider) = (
            FfiConverterTypeFiatProviderName.allocationSize(value.id)
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterOptionalString.allocationSize(value.imageUrl)
            + FfiConverterOptionalInt.allocationSize(value.priority)
            + FfiConverterOptionalInt.allocationSize(value.thresholdBps)
            + FfiConverterBoolean.allocationSize(value.enabled)
            + FfiConverterBoolean.allocationSize(value.buyEnabled)
            + FfiConverterBoolean.allocationSize(value.sellEnabled)
            + FfiConverterSequenceTypePaymentType.allocationSize(value.paymentMethods)
    )

    override fun write(value: FiatProvider, buf: ByteBuffer) {
        FfiConverterTypeFiatProviderName.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterOptionalString.write(value.imageUrl, buf)
        FfiConverterOptionalInt.write(value.priority, buf)
        FfiConverterOptionalInt.write(value.thresholdBps, buf)
        FfiConverterBoolean.write(value.enabled, buf)
        FfiConverterBoolean.write(value.buyEnabled, buf)
        FfiConverterBoolean.write(value.sellEnabled, buf)
        FfiConverterSequenceTypePaymentType.write(value.paymentMethods, buf)
    }
}

/*
 * Converts a FiatTransactionData by writing the full FiatTransaction encoding and then an optional
 * detailsUrl after it. No length is written for the nested transaction here, so read depends on
 * FfiConverterTypeFiatTransaction consuming exactly its own fields before detailsUrl is read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeFiatTransactionData: FfiConverterRustBuffer<FiatTransactionData> {
    override fun read(buf: ByteBuffer): FiatTransactionData {
        return FiatTransactionData(
            FfiConverterTypeFiatTransaction.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: FiatTransactionData): ULong {
        return FfiConverterTypeFiatTransaction.allocationSize(value.`transaction`) +
            FfiConverterOptionalString.allocationSize(value.`detailsUrl`)

    }

    override fun write(value: FiatTransactionData, buf: ByteBuffer) {
        FfiConverterTypeFiatTransaction.write(value.`transaction`, buf)
        FfiConverterOptionalString.write(value.`detailsUrl`, buf)
    }
}

/*
 * Converts RedelegateData to and from a ByteBuffer by chaining the Delegation and
 * DelegationValidator converters, with allocationSize adding their two sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeRedelegateData: FfiConverterRustBuffer<RedelegateData> {
    override fun read(buf: ByteBuffer): RedelegateData {
        return RedelegateData(
            FfiConverterTypeDelegation.read(buf),
            FfiConverterTypeDelegationValidator.read(buf),
        )
    }

    override fun allocationSize(value: RedelegateData) = (
            FfiConverterTypeDelegation.allocationSize(value.delegation) +
            FfiConverterTypeDelegationValidator.allocationSize(value.toValidator)
    )

    /**
     * Field order must match read, delegation first and then toValidator, or every later byte is
     * decoded at the wrong offset.
     */
    override fun write(value: RedelegateData, buf: ByteBuffer) {
            FfiConverterTypeDelegation.write(value.delegation, buf)
            FfiConverterTypeDelegationValidator.write(value.toValidator, buf)
    }
}

/*
 * Serializes GemSecurityInput as authenticationEnabled, then the optional authenticationName, then
 * lockPeriod, written back to back. read and allocationSize handle the fields in that same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemSecurityInput: FfiConverterRustBuffer<GemSecurityInput> {
    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GemSecurityInput = super.liftFromRustBuffer(value)
    override fun lowerIntoRustBuffer(input: GemSecurityInput): RustBuffer.ByValue = super.lowerIntoRustBuffer(input)
    /**
     * Argument order must match the order in write, because the buffer carries no field names,
     * only values in sequence.
     */
    override fun read(buf: ByteBuffer) = GemSecurityInput(
        FfiConverterBoolean.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterString.read(buf),
    )

    /**
     * The size depends on the contents of the two strings, so it is computed for each value rather
     * than fixed the way the enum converters' size is.
     */
    override fun allocationSize(value: GemSecurityInput) = (
        FfiConverterBoolean.allocationSize(value.authenticationEnabled)
        + FfiConverterOptionalString.allocationSize(value.authenticationName)
        + FfiConverterString.allocationSize(value.lockPeriod)
    )

    override fun write(value: GemSecurityInput, buf: ByteBuffer) = value.run {
        FfiConverterBoolean.write(authenticationEnabled, buf)
        FfiConverterOptionalString.write(authenticationName, buf)
        FfiConverterString.write(lockPeriod, buf)
    }
}

/*
 * Reads and writes GemAddNodeSession records through a ByteBuffer, handing each field to its
 * converter. The sequence is chain, url, check, error, isChecking, and read, write and
 * allocationSize must all follow it, because this converter writes no field names between values.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAddNodeSession: FfiConverterRustBuffer<GemAddNodeSession> {
    override fun read(buf: ByteBuffer): GemAddNodeSession {
        // The two Strings are read positionally, so the first is chain and the second url;
        // reordering either call would swap them.
        return GemAddNodeSession(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeGemNodeCheck.read(buf),
            FfiConverterOptionalTypeGemErrorText.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemAddNodeSession) = (
            FfiConverterString.allocationSize(value.`chain`) +
            FfiConverterString.allocationSize(value.`url`) +
            FfiConverterOptionalTypeGemNodeCheck.allocationSize(value.`check`) +
            FfiConverterOptionalTypeGemErrorText.allocationSize(value.`error`) +
            FfiConverterBoolean.allocationSize(value.`isChecking`)
    )

    override fun write(value: GemAddNodeSession, buf: ByteBuffer) {
        FfiConverterString.write(value.`chain`, buf)
        FfiConverterString.write(value.`url`, buf)
        FfiConverterOptionalTypeGemNodeCheck.write(value.`check`, buf)
        FfiConverterOptionalTypeGemErrorText.write(value.`error`, buf)
        FfiConverterBoolean.write(value.`isChecking`, buf)
    }
}

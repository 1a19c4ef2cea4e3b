/*
 * Serializes an AlienTarget request to and from a byte buffer. The fields are a URL string, an
 * HTTP method enum, an optional string-to-string header map and an optional byte-array body, and
 * read and write use that same fixed order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeAlienTarget : FfiConverterRustBuffer<AlienTarget> {
    override fun read(buf: ByteBuffer): AlienTarget {
        return AlienTarget(
            FfiConverterString.read(buf),
            FfiConverterTypeAlienHttpMethod.read(buf),
            FfiConverterOptionalMapStringString.read(buf),
            FfiConverterOptionalByteArray.read(buf),
        )
    }

    /**
     * The method always adds 4 bytes, and a 20-character URL reserves 4 + 20 × 3 = 64 bytes.
     */
    override fun allocationSize(value: AlienTarget): ULong = (
            FfiConverterString.allocationSize(value.url) +
                    FfiConverterTypeAlienHttpMethod.allocationSize(value.method) +
                    FfiConverterOptionalMapStringString.allocationSize(value.headers) +
                    FfiConverterOptionalByteArray.allocationSize(value.body)
            )

    /**
     * These four writes must stay in read's argument order so that a round trip restores each
     * field.
     */
    override fun write(value: AlienTarget, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterTypeAlienHttpMethod.write(value.method, buf)
        FfiConverterOptionalMapStringString.write(value.headers, buf)
        FfiConverterOptionalByteArray.write(value.body, buf)
    }
}

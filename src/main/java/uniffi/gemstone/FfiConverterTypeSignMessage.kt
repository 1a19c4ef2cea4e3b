/*
 * Reads and writes a SignMessage as a chain string, then a digest type, then data bytes, in the
 * same order in all three methods.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSignMessage: FfiConverterRustBuffer<SignMessage> {
    override fun read(buf: ByteBuffer): SignMessage {
        return SignMessage(
            FfiConverterString.read(buf),
            FfiConverterTypeSignDigestType.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    /**
     * The digest type always adds a fixed 4 bytes, as its converter reports; the string and byte
     * array sizes come from their own converters.
     */
    override fun allocationSize(value: SignMessage): ULong {
        return FfiConverterString.allocationSize(value.chain)
            .plus(FfiConverterTypeSignDigestType.allocationSize(value.signType))
            .plus(FfiConverterByteArray.allocationSize(value.data))
    }

    override fun write(value: SignMessage, buf: ByteBuffer) {
        FfiConverterString.write(value.chain, buf)
        FfiConverterTypeSignDigestType.write(value.signType, buf)
        FfiConverterByteArray.write(value.data, buf)
    }
}

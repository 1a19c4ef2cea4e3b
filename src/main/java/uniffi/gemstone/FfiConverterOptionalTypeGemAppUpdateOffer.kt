/*
 * Encodes a GemAppUpdateOffer that may be null as a 0 byte, or as a 1 byte followed by the
 * FfiConverterTypeGemAppUpdateOffer bytes. read reverses this.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemAppUpdateOffer: FfiConverterRustBuffer<GemAppUpdateOffer?> {
    override fun read(buf: ByteBuffer): GemAppUpdateOffer? {
        // A tag of 0 means no offer, and any other tag means an offer follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemAppUpdateOffer.read(buf)
    }

    override fun allocationSize(value: GemAppUpdateOffer?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A null offer costs 1 byte, and a present one costs 1 byte plus its encoding.
            return 1UL + FfiConverterTypeGemAppUpdateOffer.allocationSize(value)
        }
    }

    override fun write(value: GemAppUpdateOffer?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemAppUpdateOffer.write(value, buf)
        }
    }
}

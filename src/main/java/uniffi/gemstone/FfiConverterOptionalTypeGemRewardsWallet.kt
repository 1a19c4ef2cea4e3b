/*
 * Reads and writes a GemRewardsWallet that may be null, prefixing the
 * FfiConverterTypeGemRewardsWallet encoding with a single presence byte.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemRewardsWallet: FfiConverterRustBuffer<GemRewardsWallet?> {
    override fun read(buf: ByteBuffer): GemRewardsWallet? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemRewardsWallet.read(buf)
    }

    override fun allocationSize(value: GemRewardsWallet?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemRewardsWallet.allocationSize(value)
        }
    }

    override fun write(value: GemRewardsWallet?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag precedes the payload so that read can test that one byte before handing
            // over to the inner converter.
            buf.put(1)
            FfiConverterTypeGemRewardsWallet.write(value, buf)
        }
    }
}

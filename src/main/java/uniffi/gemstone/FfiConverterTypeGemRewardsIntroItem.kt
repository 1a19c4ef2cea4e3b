/*
 * Encodes GemRewardsIntroItem as a 4-byte integer holding its ordinal plus one, so reordering the
 * enum constants changes what each stored number decodes to.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRewardsIntroItem: FfiConverterRustBuffer<GemRewardsIntroItem> {
    override fun read(buf: ByteBuffer) = try {
        // Numbers below 1 or above the constant count throw.
        GemRewardsIntroItem.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemRewardsIntroItem) = 4UL

    override fun write(value: GemRewardsIntroItem, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

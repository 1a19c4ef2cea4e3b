/*
 * Encodes a map from strings to GemNodeStatusState as an Int count followed by key-value pairs,
 * with keys through FfiConverterString and values through FfiConverterTypeGemNodeStatusState. It
 * decodes the same layout back into a map that keeps the order in which entries were read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterMapStringTypeGemNodeStatusState: FfiConverterRustBuffer<Map<kotlin.String, GemNodeStatusState>> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, GemNodeStatusState> {
        // An Int count, then each key followed by its value.
        val len = buf.getInt()
        return buildMap<kotlin.String, GemNodeStatusState>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeGemNodeStatusState.read(buf)
                // A later pair with the same key replaces the earlier one.
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<kotlin.String, GemNodeStatusState>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeGemNodeStatusState.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<kotlin.String, GemNodeStatusState>, buf: ByteBuffer) {
        // The count is value.size, so the reader loops once for each entry written below.
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeGemNodeStatusState.write(v, buf)
        }
    }
}

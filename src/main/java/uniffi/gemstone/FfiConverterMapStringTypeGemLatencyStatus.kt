/*
 * Reads and writes a map from strings to GemLatencyStatus as an Int count followed by pairs. Each
 * key goes through FfiConverterString and each value through FfiConverterTypeGemLatencyStatus.
 * write and allocationSize walk the same entries, so the computed size matches the bytes written.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterMapStringTypeGemLatencyStatus: FfiConverterRustBuffer<Map<kotlin.String, GemLatencyStatus>> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, GemLatencyStatus> {
        // An Int count, then each key followed by its value.
        val len = buf.getInt()
        return buildMap<kotlin.String, GemLatencyStatus>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeGemLatencyStatus.read(buf)
                // With duplicate keys only the last value read is kept, which leaves fewer entries
                // than len.
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<kotlin.String, GemLatencyStatus>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeGemLatencyStatus.allocationSize(v)
        }.sum()
        // The total is 4 bytes for the count plus the sizes of every key and value, so an empty
        // map gives 4.
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<kotlin.String, GemLatencyStatus>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeGemLatencyStatus.write(v, buf)
        }
    }
}

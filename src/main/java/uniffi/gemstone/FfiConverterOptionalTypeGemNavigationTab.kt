/*
 * Encodes a nullable GemNavigationTab as a presence byte plus, when non-null, the encoding
 * produced by FfiConverterTypeGemNavigationTab.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemNavigationTab: FfiConverterRustBuffer<GemNavigationTab?> {
    override fun read(buf: ByteBuffer): GemNavigationTab? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemNavigationTab.read(buf)
    }

    override fun allocationSize(value: GemNavigationTab?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The result counts the flag byte on top of the inner size, so an inner size of 8
            // yields 9.
            return 1UL + FfiConverterTypeGemNavigationTab.allocationSize(value)
        }
    }

    override fun write(value: GemNavigationTab?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemNavigationTab.write(value, buf)
        }
    }
}

/*
 * Serializes a list of BrireRiaConnectAuthAccount values to and from a ByteBuffer. The layout is a
 * 4-byte count followed by each element in order, and each element is handled by
 * FfiConverterTypeBrireRiaConnectAuthAccount.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBrireRiaConnectAuthAccount: FfiConverterRustBuffer<List<BrireRiaConnectAuthAccount>> {
    override fun read(buf: ByteBuffer): List<BrireRiaConnectAuthAccount> {
        val len = buf.getInt()
        return List<BrireRiaConnectAuthAccount>(len) {
            FfiConverterTypeBrireRiaConnectAuthAccount.read(buf)
        }
    }

    override fun allocationSize(value: List<BrireRiaConnectAuthAccount>): ULong {
        val sizeForLength = 4UL
        // This total must match what write emits: three elements of 10 bytes each give 4 + 30 =
        // 34.
        val sizeForItems = value.map { FfiConverterTypeBrireRiaConnectAuthAccount.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BrireRiaConnectAuthAccount>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeBrireRiaConnectAuthAccount.write(it, buf)
        }
    }
}

/*
 * Converts RecentAsset records to and from a byte buffer, encoding the asset first and its
 * creation time second. Read and write keep that order, and allocationSize adds both parts' sizes
 * so the buffer can be sized before writing.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeRecentAsset: FfiConverterRustBuffer<RecentAsset>{
    override fun read(buf: ByteBuffer): RecentAsset {
        return RecentAsset(
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
        )
    }

    override fun allocationSize(value: RecentAsset): ULong {
        return 0UL + FfiConverterTypeAsset.allocationSize(value.`asset`) + FfiConverterTypeDateTimeUtc.allocationSize(value.`createdAt`)
    }

    override fun write(value: RecentAsset, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.`asset`, buf)
        FfiConverterTypeDateTimeUtc.write(value.`createdAt`, buf)
    }
}

/*
 * Encodes an optional NftAssetData through FfiConverterTypeNFTAssetData, preceded by a tag byte
 * that is 0 for null and 1 when data follows.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeNFTAssetData: FfiConverterRustBuffer<NftAssetData?> {
    override fun read(buf: ByteBuffer): NftAssetData? {
        // A 0 tag ends the read after one byte, leaving the buffer at whatever comes next.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNFTAssetData.read(buf)
    }

    override fun allocationSize(value: NftAssetData?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeNFTAssetData.allocationSize(value)
        }
    }

    override fun write(value: NftAssetData?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeNFTAssetData.write(value, buf)
        }
    }
}

/*
 * Serializes an asset list as id and name strings followed by an unsigned count, keeping one field
 * order across read, write and allocationSize.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeAssetList: FfiConverterRustBuffer<AssetList> {
    override fun read(buf: ByteBuffer): AssetList {
        return AssetList(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    /**
     * The count adds a fixed four bytes, and the two strings vary with their text.
     */
    override fun allocationSize(value: AssetList) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterUInt.allocationSize(value.count)
    )

    override fun write(value: AssetList, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterUInt.write(value.count, buf)
    }
}

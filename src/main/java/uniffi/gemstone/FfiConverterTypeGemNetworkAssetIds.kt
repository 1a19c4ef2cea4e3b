/*
 * Encodes GemNetworkAssetIds as three asset-id sequences followed by a sections record, with no
 * variant tag. read, write and allocationSize walk these four fields in one shared order, and that
 * order alone defines the layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNetworkAssetIds: FfiConverterRustBuffer<GemNetworkAssetIds> {
  override fun read(buf: ByteBuffer): GemNetworkAssetIds {
      // Constructor arguments are positional, so swapping two sequence writes would silently swap
      // pinned, unpinned and hidden on read.
      return GemNetworkAssetIds(
          FfiConverterSequenceTypeAssetId.read(buf),
          FfiConverterSequenceTypeAssetId.read(buf),
          FfiConverterSequenceTypeAssetId.read(buf),
          FfiConverterTypeGemNetworkAssetSections.read(buf),
      )
  }

  override fun allocationSize(value: GemNetworkAssetIds): ULong {
      return (
            FfiConverterSequenceTypeAssetId.allocationSize(value.pinned)
            + FfiConverterSequenceTypeAssetId.allocationSize(value.unpinned)
            + FfiConverterSequenceTypeAssetId.allocationSize(value.hidden)
            + FfiConverterTypeGemNetworkAssetSections.allocationSize(value.sections)
      )
  }

  override fun write(value: GemNetworkAssetIds, buf: ByteBuffer) {
      FfiConverterSequenceTypeAssetId.write(value.pinned, buf)
      FfiConverterSequenceTypeAssetId.write(value.unpinned, buf)
      FfiConverterSequenceTypeAssetId.write(value.hidden, buf)
      FfiConverterTypeGemNetworkAssetSections.write(value.sections, buf)
  }
}

/*
 * Converts ChainConfig as three fields in a fixed order: an optional asset type, an icon chain
 * string and a memo-support Boolean.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeChainConfig: FfiConverterRustBuffer<ChainConfig> {
    override fun read(buf: ByteBuffer): ChainConfig {
        return ChainConfig(
            defaultAssetType = FfiConverterOptionalTypeAssetType.read(buf),
            iconChain = FfiConverterString.read(buf),
            isMemoSupported = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: ChainConfig) = (
            FfiConverterOptionalTypeAssetType.allocationSize(value.defaultAssetType) +
            FfiConverterString.allocationSize(value.iconChain) +
            FfiConverterBoolean.allocationSize(value.isMemoSupported)
    )

    /**
     * The optional converter encodes a null default asset type itself, so a missing value still
     * keeps the fields after it in line.
     */
    override fun write(value: ChainConfig, buf: ByteBuffer) {
        FfiConverterOptionalTypeAssetType.write(value.defaultAssetType, buf)
        FfiConverterString.write(value.iconChain, buf)
        FfiConverterBoolean.write(value.isMemoSupported, buf)
    }
}

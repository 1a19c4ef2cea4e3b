/*
 * Converts GemAssetsFilterSession to and from a RustBuffer byte stream. read, allocationSize and
 * write all walk the same four fields in one fixed order: the asset filter list, the balanceFilter
 * flag, the selected chains and the hasBalance flag. Each field goes to its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetsFilterSession: FfiConverterRustBuffer<GemAssetsFilterSession> {
    override fun read(buf: ByteBuffer): GemAssetsFilterSession {
        return GemAssetsFilterSession(
            FfiConverterSequenceTypeGemAssetFilter.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceTypeChain.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemAssetsFilterSession) = (
            FfiConverterSequenceTypeGemAssetFilter.allocationSize(value.filters) +
            FfiConverterBoolean.allocationSize(value.balanceFilter) +
            FfiConverterSequenceTypeChain.allocationSize(value.selectedChains) +
            FfiConverterBoolean.allocationSize(value.hasBalance)
    )

    /**
     * Fields are positional, so this order must match read exactly. Swapping the two Boolean
     * writes would still decode without error but would silently exchange balanceFilter and
     * hasBalance.
     */
    override fun write(value: GemAssetsFilterSession, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemAssetFilter.write(value.filters, buf)
        FfiConverterBoolean.write(value.balanceFilter, buf)
        FfiConverterSequenceTypeChain.write(value.selectedChains, buf)
        FfiConverterBoolean.write(value.hasBalance, buf)
    }
}

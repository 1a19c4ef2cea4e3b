/*
 * Serializes a GemSelectAssetWalletFlow by writing its nested GemSelectAssetFlow inline through
 * that type's converter. It then writes the chains, two Boolean flags and the empty state, and
 * reads them back in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSelectAssetWalletFlow: FfiConverterRustBuffer<GemSelectAssetWalletFlow> {
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(`flow`: GemSelectAssetWalletFlow) = 
        (FfiConverterTypeGemSelectAssetFlow.allocationSize(`flow`.`flow`) 
       + FfiConverterSequenceTypeChain.allocationSize(`flow`.`chains`) 
       + FfiConverterBoolean.allocationSize(`flow`.`showsAddToken`) 
       + FfiConverterBoolean.allocationSize(`flow`.`showsChainFilter`) 
       + FfiConverterTypeGemEmptyState.allocationSize(`flow`.`emptyState`))

    override fun write(`flow`: GemSelectAssetWalletFlow, buf: ByteBuffer) {
        FfiConverterTypeGemSelectAssetFlow.write(`flow`.`flow`, buf)
        FfiConverterSequenceTypeChain.write(`flow`.`chains`, buf)
        FfiConverterBoolean.write(`flow`.`showsAddToken`, buf)
        FfiConverterBoolean.write(`flow`.`showsChainFilter`, buf)
        FfiConverterTypeGemEmptyState.write(`flow`.`emptyState`, buf)
    }

    /**
     * The nested flow comes first, and its converter reads exactly its own fields, which leaves
     * the buffer at the chains sequence. The two Booleans are again told apart only by their
     * position.
     */
    override fun read(buf: ByteBuffer): GemSelectAssetWalletFlow {
        return GemSelectAssetWalletFlow(
            FfiConverterTypeGemSelectAssetFlow.read(buf),
            FfiConverterSequenceTypeChain.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemEmptyState.read(buf),
            )
    }
}

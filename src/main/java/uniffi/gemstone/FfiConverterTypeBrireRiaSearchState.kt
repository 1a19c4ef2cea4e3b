/*
 * Converts BrireRiaSearchState to and from a byte buffer. It holds a phase value followed by seven
 * Boolean flags that say which result sections to show. read, allocationSize and write list the
 * fields in the same order. The converter for BrireRiaSearchResultsView also writes this state
 * nested inside that view.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeBrireRiaSearchState: FfiConverterRustBuffer<BrireRiaSearchState> {
    override fun read(buf: ByteBuffer): BrireRiaSearchState {
        // The phase is decoded first and then the flags strictly by position, because nothing in
        // the buffer labels which Boolean is which.
        return BrireRiaSearchState(
            phase = FfiConverterTypeGemSelectAssetState.read(buf),
            showsRecents = FfiConverterBoolean.read(buf),
            showsPinned = FfiConverterBoolean.read(buf),
            showsAssets = FfiConverterBoolean.read(buf),
            showsPinnedPerpetuals = FfiConverterBoolean.read(buf),
            showsPerpetuals = FfiConverterBoolean.read(buf),
            showsLists = FfiConverterBoolean.read(buf),
            showsNfts = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(state: BrireRiaSearchState): ULong {
        return (
            FfiConverterTypeGemSelectAssetState.allocationSize(state.phase)
            + FfiConverterBoolean.allocationSize(state.showsRecents)
            + FfiConverterBoolean.allocationSize(state.showsPinned)
            + FfiConverterBoolean.allocationSize(state.showsAssets)
            + FfiConverterBoolean.allocationSize(state.showsPinnedPerpetuals)
            + FfiConverterBoolean.allocationSize(state.showsPerpetuals)
            + FfiConverterBoolean.allocationSize(state.showsLists)
            + FfiConverterBoolean.allocationSize(state.showsNfts)
        )
    }

    override fun write(state: BrireRiaSearchState, buf: ByteBuffer) {
        FfiConverterTypeGemSelectAssetState.write(state.phase, buf)
        // These are seven writes in a row through FfiConverterBoolean. Moving one line here
        // without the matching change in read leaves the buffer size the same, but shifts every
        // later flag into the wrong field.
        FfiConverterBoolean.write(state.showsRecents, buf)
        FfiConverterBoolean.write(state.showsPinned, buf)
        FfiConverterBoolean.write(state.showsAssets, buf)
        FfiConverterBoolean.write(state.showsPinnedPerpetuals, buf)
        FfiConverterBoolean.write(state.showsPerpetuals, buf)
        FfiConverterBoolean.write(state.showsLists, buf)
        FfiConverterBoolean.write(state.showsNfts, buf)
    }
}

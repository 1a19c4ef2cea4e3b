/*
 * Converts GemAssetDetails to and from a byte buffer by chaining ten field converters in one fixed
 * order. read builds the object from consecutive slices of the buffer, and allocationSize adds up
 * each field's size so the buffer can be sized. write emits the fields in the same sequence.
 * Nothing marks where one field ends, so the three methods must list the fields identically; a
 * change of order in one breaks decoding of every later field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetDetails: FfiConverterRustBuffer<GemAssetDetails> {
    override fun read(buf: ByteBuffer): GemAssetDetails {
        // Named arguments are evaluated in the order written here, and that order is what consumes
        // the bytes, so these lines must stay in wire order.
        return GemAssetDetails(
            state = FfiConverterTypeGemAssetDetailsState.read(buf),
            header = FfiConverterTypeGemValueHeader.read(buf),
            banner = FfiConverterOptionalTypeGemBannerRow.read(buf),
            sections = FfiConverterSequenceTypeGemAssetDetailSection.read(buf),
            title = FfiConverterString.read(buf),
            options = FfiConverterSequenceTypeGemAssetOption.read(buf),
            verificationStatus = FfiConverterOptionalTypeVerificationStatus.read(buf),
            networkDestination = FfiConverterOptionalTypeGemAssetNetworkDestination.read(buf),
            shareUrl = FfiConverterString.read(buf),
            swapPair = FfiConverterTypeGemSwapPairSuggestion.read(buf),
        )
    }

    override fun allocationSize(value: GemAssetDetails) = (
            FfiConverterTypeGemAssetDetailsState.allocationSize(value.state) +
            FfiConverterTypeGemValueHeader.allocationSize(value.header) +
            FfiConverterOptionalTypeGemBannerRow.allocationSize(value.banner) +
            FfiConverterSequenceTypeGemAssetDetailSection.allocationSize(value.sections) +
            FfiConverterString.allocationSize(value.title) +
            FfiConverterSequenceTypeGemAssetOption.allocationSize(value.options) +
            FfiConverterOptionalTypeVerificationStatus.allocationSize(value.verificationStatus) +
            FfiConverterOptionalTypeGemAssetNetworkDestination.allocationSize(value.networkDestination) +
            FfiConverterString.allocationSize(value.shareUrl) +
            FfiConverterTypeGemSwapPairSuggestion.allocationSize(value.swapPair)
    )

    override fun write(value: GemAssetDetails, buf: ByteBuffer) {
            FfiConverterTypeGemAssetDetailsState.write(value.state, buf)
            FfiConverterTypeGemValueHeader.write(value.header, buf)
            FfiConverterOptionalTypeGemBannerRow.write(value.banner, buf)
            FfiConverterSequenceTypeGemAssetDetailSection.write(value.sections, buf)
            // title and shareUrl both use the string converter, so swapping them would still
            // compile yet put each value in the other's slot.
            FfiConverterString.write(value.title, buf)
            FfiConverterSequenceTypeGemAssetOption.write(value.options, buf)
            FfiConverterOptionalTypeVerificationStatus.write(value.verificationStatus, buf)
            FfiConverterOptionalTypeGemAssetNetworkDestination.write(value.networkDestination, buf)
            FfiConverterString.write(value.shareUrl, buf)
            FfiConverterTypeGemSwapPairSuggestion.write(value.swapPair, buf)
    }
}

/*
 * Turns the result of a foreign callback into a completion of a Rust-side future through the
 * stored buffer and port. invoke reads the selector fixed at construction. Even values from 0 to
 * 28 serialize the argument with a matching FfiConverter and complete the buffer with it. Odd
 * values, and any value outside 0 to 28, treat the argument as a call status and report failure.
 * Each branch casts the argument directly, so the caller must pass a type that matches the
 * selector.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.functions.Function1;
import java.util.List;

import uniffi.gemstone.FiatRate;
import uniffi.gemstone.NftAssetData;
import uniffi.gemstone.UniffiForeignFutureCompleteRustBuffer;
import uniffi.gemstone.FfiConverterOptionalDuration;
import uniffi.gemstone.FfiConverterOptionalTypeFiatRate;
import uniffi.gemstone.FfiConverterOptionalTypeNFTAssetData;
import uniffi.gemstone.FfiConverterSequenceString;
import uniffi.gemstone.FfiConverterSequenceTypeAssetData;
import uniffi.gemstone.FfiConverterSequenceTypeAssetId;
import uniffi.gemstone.FfiConverterSequenceTypeAssetPrice;
import uniffi.gemstone.FfiConverterSequenceTypeDelegationValidator;
import uniffi.gemstone.FfiConverterSequenceTypeFiatRate;
import uniffi.gemstone.FfiConverterSequenceTypeNode;
import uniffi.gemstone.FfiConverterSequenceTypePerpetual;
import uniffi.gemstone.FfiConverterSequenceTypePerpetualPosition;
import uniffi.gemstone.FfiConverterSequenceTypePriceAlert;
import uniffi.gemstone.FfiConverterString;
import uniffi.gemstone.UniffiRustCallStatus;
import uniffi.gemstone.uniffiCallbackInterfaceGemDevicePlatform;
import uniffi.gemstone.uniffiCallbackInterfaceGemNftStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemNodeStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemPerpetualStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemPortfolioStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemPriceAlertStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemPriceStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemStakeStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemStreamConnection;
import uniffi.gemstone.uniffiCallbackInterfaceGemSwapStore;

/** Completes a foreign future of a uniffi callback; the selector picks the callback method and
 * whether it completes with a value or with an error status. */
public final class UniffiCallbackInvoker implements Function1 {
    /**
     * Values come in pairs: an even selector completes with a value and the next odd one fails
     * with a status. For example, 18 encodes an optional fiat rate, while 19 fails.
     */
    public final byte selector;
    /**
     * Passed unchanged, together with the buffer, to every completion and failure call.
     */
    public final long port;
    /**
     * Completion target shared by all branches; the selector decides only whether a value or a
     * status is written to it.
     */
    public final UniffiForeignFutureCompleteRustBuffer buffer;

    public UniffiCallbackInvoker(UniffiForeignFutureCompleteRustBuffer buffer, long port, byte selector) {
        this.selector = selector;
        this.port = port;
        this.buffer = buffer;
    }

    /**
     * The argument must be a String for 0 and a single object for 2, 18 and 26. It must be a List
     * for the other even selectors, and a UniffiRustCallStatus.ByValue for odd ones and the
     * default. A wrong type throws ClassCastException at the cast.
     */
    @Override
    public Object invoke(Object o) {
        switch (selector) {
            case 0:
                // A single String completes here, while selectors 8 and 22 complete with a List of
                // strings through the sequence converter.
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterString.INSTANCE, (String) o);
            case 1:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 2:
                // The cast lets a null argument through, which the optional converters at 2, 18
                // and 26 encode as an absent value.
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterOptionalTypeNFTAssetData.INSTANCE, (NftAssetData) o);
            case 3:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 4:
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterSequenceTypeNode.INSTANCE, (List) o);
            case 5:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 6:
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterSequenceTypePerpetual.INSTANCE, (List) o);
            case 7:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 8:
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterSequenceString.INSTANCE, (List) o);
            case 9:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 10:
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterSequenceTypePerpetualPosition.INSTANCE, (List) o);
            case 11:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 12:
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterSequenceTypeAssetData.INSTANCE, (List) o);
            case 13:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 14:
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterSequenceTypePriceAlert.INSTANCE, (List) o);
            case 15:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 16:
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterSequenceTypeAssetPrice.INSTANCE, (List) o);
            case 17:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 18:
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterOptionalTypeFiatRate.INSTANCE, (FiatRate) o);
            case 19:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 20:
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterSequenceTypeFiatRate.INSTANCE, (List) o);
            case 21:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 22:
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterSequenceString.INSTANCE, (List) o);
            case 23:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 24:
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterSequenceTypeDelegationValidator.INSTANCE, (List) o);
            case 25:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 26:
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterOptionalDuration.INSTANCE, (Duration) o);
            case 27:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 28:
                // 28 is the last selector that completes with a value. Every byte above it, and
                // every negative byte, lands in the default failure branch.
                return ForeignFutureCalls.completeBuffer(buffer, port, FfiConverterSequenceTypeAssetId.INSTANCE, (List) o);
            default:
                return ForeignFutureCalls.failBuffer(buffer, port, (UniffiRustCallStatus.ByValue) o);
        }
    }
}

/*
 * Routes a poll of a native future to one of three ForeignFutureCalls poll methods, chosen by the
 * variant byte fixed at construction. invoke casts its three arguments to Long,
 * UniffiRustFutureContinuationCallback and Long, then forwards them unchanged and in the same
 * order. The variants differ only in which method they call: pollBuffer, pollVoid or pollI8.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import uniffi.gemstone.GemAddressStoreImpl;
import uniffi.gemstone.GemAmountService;
import uniffi.gemstone.GemAppStartService;
import uniffi.gemstone.GemAppUpdateService;
import uniffi.gemstone.GemAssetDetailsService;
import uniffi.gemstone.GemAssetSelectionService;
import uniffi.gemstone.GemAssetStoreImpl;
import uniffi.gemstone.UniffiRustFutureContinuationCallback;

public final class FfiContinuationDispatcher implements Function3 {
    public final byte variant;

    public FfiContinuationDispatcher(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrong argument type fails here with ClassCastException before any poll call is made,
        // while null arguments pass these casts.
        Long longValue = (Long) obj;
        UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback = (UniffiRustFutureContinuationCallback) obj2;
        Long longValue2 = (Long) obj3;
        // Variants 0, 3 to 10, 13, 16, 17 and 19 to 23 use pollBuffer. Variants 1, 2, 11, 12, 14,
        // 18 and 24 to 28 use pollVoid. Only variant 15 uses pollI8. Any other byte, including
        // negative values, reaches the default and uses pollVoid. For example, variant 15 passes
        // the same three arguments to pollI8.
        return switch (this.variant) {
            case 0 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 1 -> ForeignFutureCalls.pollVoid(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 2 -> ForeignFutureCalls.pollVoid(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 3 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 4 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 5 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 6 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 7 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 8 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 9 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 10 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 11 -> ForeignFutureCalls.pollVoid(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 12 -> ForeignFutureCalls.pollVoid(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 13 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 14 -> ForeignFutureCalls.pollVoid(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 15 -> ForeignFutureCalls.pollI8(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 16 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 17 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 18 -> ForeignFutureCalls.pollVoid(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 19 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 20 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 21 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 22 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 23 -> ForeignFutureCalls.pollBuffer(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 24 -> ForeignFutureCalls.pollVoid(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 25 -> ForeignFutureCalls.pollVoid(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 26 -> ForeignFutureCalls.pollVoid(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 27 -> ForeignFutureCalls.pollVoid(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 28 -> ForeignFutureCalls.pollVoid(longValue, uniffiRustFutureContinuationCallback, longValue2);
            default -> ForeignFutureCalls.pollVoid(longValue, uniffiRustFutureContinuationCallback, longValue2);
        };
    }
}

package unnamed;

import uniffi.gemstone.GemAddressStoreImpl;
import uniffi.gemstone.GemAmountService;
import uniffi.gemstone.GemAppStartService;
import uniffi.gemstone.GemAppUpdateService;
import uniffi.gemstone.GemAssetDetailsService;
import uniffi.gemstone.GemAssetSelectionService;
import uniffi.gemstone.GemAssetStoreImpl;
import uniffi.gemstone.UniffiRustFutureContinuationCallback;

/**
 * Routes one FFI continuation call to a fixed native entry point chosen by variant.
 */
public final class FfiContinuationDispatcher implements hw3 {
    public final byte variant;

    public FfiContinuationDispatcher(byte b) {
        this.variant = b;
    }

    /**
     * The arguments are cast in a fixed order: a Long, a UniffiRustFutureContinuationCallback,
     * then a Long. A wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Long longValue = (Long) obj;
        UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback = (UniffiRustFutureContinuationCallback) obj2;
        Long longValue2 = (Long) obj3;
        // Each variant from 0 to 28 maps to exactly one service method. Every other value falls
        // through to the default branch, so an out-of-range variant still dispatches instead of
        // failing.
        return switch (this.variant) {
            case 0 -> GemAddressStoreImpl.W(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 1 -> GemAddressStoreImpl.v(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 2 -> GemAddressStoreImpl.C(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 3 -> GemAmountService.p(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 4 -> GemAppStartService.X(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 5 -> GemAppStartService.L(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 6 -> GemAppStartService.y(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 7 -> GemAppUpdateService.p(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 8 -> GemAppUpdateService.C(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 9 -> GemAssetDetailsService.A0(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 10 -> GemAssetDetailsService.H0(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 11 -> GemAssetDetailsService.p(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 12 -> GemAssetDetailsService.G0(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 13 -> GemAssetDetailsService.H(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 14 -> GemAssetSelectionService.F0(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 15 -> GemAssetSelectionService.K(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 16 -> GemAssetSelectionService.D(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 17 -> GemAssetSelectionService.k0(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 18 -> GemAssetSelectionService.C(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 19 -> GemAssetSelectionService.L(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 20 -> GemAssetStoreImpl.y(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 21 -> GemAssetStoreImpl.H0(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 22 -> GemAssetStoreImpl.A0(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 23 -> GemAssetStoreImpl.U0(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 24 -> GemAssetStoreImpl.T0(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 25 -> GemAssetStoreImpl.Q0(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 26 -> GemAssetStoreImpl.I0(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 27 -> GemAssetStoreImpl.F0(longValue, uniffiRustFutureContinuationCallback, longValue2);
            case 28 -> GemAssetStoreImpl.t(longValue, uniffiRustFutureContinuationCallback, longValue2);
            default -> GemAssetStoreImpl.M0(longValue, uniffiRustFutureContinuationCallback, longValue2);
        };
    }
}

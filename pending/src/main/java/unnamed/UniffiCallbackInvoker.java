package unnamed;

import java.time.Duration;
import java.util.List;

import uniffi.gemstone.FiatRate;
import uniffi.gemstone.NftAssetData;
import uniffi.gemstone.UniffiForeignFutureCompleteRustBuffer;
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
public final class UniffiCallbackInvoker implements UnaryFunction {
    /**
     * Even selectors complete with a value and odd selectors with an error status, except 26
     * (value) and 28 (value); any selector above 28 falls to the error branch.
     */
    public final byte selector;
    public final long port;
    public final UniffiForeignFutureCompleteRustBuffer buffer;

    /**
     * The buffer and port are passed unchanged to the chosen completion call, so one instance
     * completes exactly one pending future.
     */
    public UniffiCallbackInvoker(UniffiForeignFutureCompleteRustBuffer buffer, long port, byte selector) {
        this.selector = selector;
        this.port = port;
        this.buffer = buffer;
    }

    @Override
    public Object invoke(Object o) {
        switch (selector) {
            case 0:
                return uniffiCallbackInterfaceGemDevicePlatform.pushToken.completeWithString(buffer, port, (String) o);
            case 1:
                return uniffiCallbackInterfaceGemDevicePlatform.pushToken.completeWithStatus(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 2:
                return uniffiCallbackInterfaceGemNftStore.getAssetData.completeWithResult(buffer, port, (NftAssetData) o);
            case 3:
                return uniffiCallbackInterfaceGemNftStore.getAssetData.completeWithError(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 4:
                // List casts are raw, so the element type is not checked here and surfaces only
                // when the completion call reads the list.
                return uniffiCallbackInterfaceGemNodeStore.getNodes.completeSuccess(buffer, port, (List) o);
            case 5:
                return uniffiCallbackInterfaceGemNodeStore.getNodes.completeError(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 6:
                return uniffiCallbackInterfaceGemPerpetualStore.getPerpetuals.completeSuccess(buffer, port, (List) o);
            case 7:
                return uniffiCallbackInterfaceGemPerpetualStore.getPerpetuals.completeError(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 8:
                return uniffiCallbackInterfaceGemPerpetualStore.getPositionIds.completeSuccess(buffer, port, (List) o);
            case 9:
                return uniffiCallbackInterfaceGemPerpetualStore.getPositionIds.completeError(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 10:
                return uniffiCallbackInterfaceGemPerpetualStore.getPositions.completeSuccess(buffer, port, (List) o);
            case 11:
                return uniffiCallbackInterfaceGemPerpetualStore.getPositions.completeError(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 12:
                return uniffiCallbackInterfaceGemPortfolioStore.getPortfolioAssets.completeWithAssets(buffer, port, (List) o);
            case 13:
                return uniffiCallbackInterfaceGemPortfolioStore.getPortfolioAssets.completeWithError(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 14:
                return uniffiCallbackInterfaceGemPriceAlertStore.getPriceAlerts.completeWithList(buffer, port, (List) o);
            case 15:
                return uniffiCallbackInterfaceGemPriceAlertStore.getPriceAlerts.completeWithStatus(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 16:
                return uniffiCallbackInterfaceGemPriceStore.getPrices.completeWithValue(buffer, port, (List) o);
            case 17:
                return uniffiCallbackInterfaceGemPriceStore.getPrices.completeWithError(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 18:
                return uniffiCallbackInterfaceGemPriceStore.getRate.completeWithValue(buffer, port, (FiatRate) o);
            case 19:
                return uniffiCallbackInterfaceGemPriceStore.getRate.completeWithError(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 20:
                return uniffiCallbackInterfaceGemPriceStore.getRates.completeWithValue(buffer, port, (List) o);
            case 21:
                return uniffiCallbackInterfaceGemPriceStore.getRates.completeWithError(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 22:
                return uniffiCallbackInterfaceGemStakeStore.getDelegationIds.completeSuccess(buffer, port, (List) o);
            case 23:
                return uniffiCallbackInterfaceGemStakeStore.getDelegationIds.completeError(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 24:
                return uniffiCallbackInterfaceGemStakeStore.getValidators.completeSuccess(buffer, port, (List) o);
            case 25:
                return uniffiCallbackInterfaceGemStakeStore.getValidators.completeError(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 26:
                // Selector 26 is the only one that completes with a Duration, carrying the
                // measured latency of the stream connection.
                return uniffiCallbackInterfaceGemStreamConnection.latency.completeDuration(buffer, port, (Duration) o);
            case 27:
                return uniffiCallbackInterfaceGemStreamConnection.latency.completeError(buffer, port, (UniffiRustCallStatus.ByValue) o);
            case 28:
                return uniffiCallbackInterfaceGemSwapStore.getAssetIds.completeWithResult(buffer, port, (List) o);
            // The default branch covers selector 29 and every other unlisted value, so an
            // unexpected selector is reported back as an error for getAssetIds rather than being
            // ignored.
            default:
                return uniffiCallbackInterfaceGemSwapStore.getAssetIds.completeWithError(buffer, port, (UniffiRustCallStatus.ByValue) o);
        }
    }
}

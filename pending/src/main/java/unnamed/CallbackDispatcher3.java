package unnamed;

import java.util.List;

import uniffi.gemstone.AddressName;
import uniffi.gemstone.BannerState;
import uniffi.gemstone.Currency;
import uniffi.gemstone.GemDeviceInfo;
import uniffi.gemstone.UniffiForeignFutureCompleteRustBuffer;
import uniffi.gemstone.UniffiRustCallStatus;
import uniffi.gemstone.WalletConnection;
import uniffi.gemstone.uniffiCallbackInterfaceGemAddressStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemAssetStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemBalanceStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemBannerStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemConnectionStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemContactStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemDevicePlatform;

/**
 * Completes a Rust foreign future for one callback method. Even kinds deliver a successful value,
 * odd kinds deliver an error status.
 */
public final class CallbackDispatcher3 implements Invokable {
    public final byte kind;
    public final UniffiForeignFutureCompleteRustBuffer buffer;
    public final long handle;

    /**
     * The buffer and handle identify the pending future; kind selects which callback method and
     * outcome this instance reports.
     */
    public CallbackDispatcher3(UniffiForeignFutureCompleteRustBuffer uniffiForeignFutureCompleteRustBuffer, long j, byte b) {
        this.kind = b;
        this.buffer = uniffiForeignFutureCompleteRustBuffer;
        this.handle = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast applied to obj must match the kind, or invoke throws ClassCastException.
        int i = this.kind;
        long j = this.handle;
        UniffiForeignFutureCompleteRustBuffer uniffiForeignFutureCompleteRustBuffer = this.buffer;
        switch (i) {
            // Kinds run in pairs: 2n is the success path and 2n+1 is the error path for the same
            // method.
            case 0:
                return uniffiCallbackInterfaceGemAddressStore.getAddressName.completeRustBufferSuccess(uniffiForeignFutureCompleteRustBuffer, j, (AddressName) obj);
            case 1:
                return uniffiCallbackInterfaceGemAddressStore.getAddressName.completeRustBufferError(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 2:
                return uniffiCallbackInterfaceGemAssetStore.getAssetBasics.completeWithValue(uniffiForeignFutureCompleteRustBuffer, j, (List) obj);
            case 3:
                return uniffiCallbackInterfaceGemAssetStore.getAssetBasics.completeWithError(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 4:
                return uniffiCallbackInterfaceGemAssetStore.getAssetIds.completeWithValue(uniffiForeignFutureCompleteRustBuffer, j, (List) obj);
            case 5:
                return uniffiCallbackInterfaceGemAssetStore.getAssetIds.completeWithError(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 6:
                return uniffiCallbackInterfaceGemAssetStore.getAssets.completeWithValue(uniffiForeignFutureCompleteRustBuffer, j, (List) obj);
            case 7:
                return uniffiCallbackInterfaceGemAssetStore.getAssets.completeWithError(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 8:
                return uniffiCallbackInterfaceGemAssetStore.getWalletAssets.completeWithValue(uniffiForeignFutureCompleteRustBuffer, j, (List) obj);
            case 9:
                return uniffiCallbackInterfaceGemAssetStore.getWalletAssets.completeWithError(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 10:
                return uniffiCallbackInterfaceGemBalanceStore.getAvailableBalances.completeSuccess(uniffiForeignFutureCompleteRustBuffer, j, (List) obj);
            case 11:
                return uniffiCallbackInterfaceGemBalanceStore.getAvailableBalances.completeFailure(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 12:
                return uniffiCallbackInterfaceGemBalanceStore.getBalanceAssetIds.completeSuccess(uniffiForeignFutureCompleteRustBuffer, j, (List) obj);
            case 13:
                return uniffiCallbackInterfaceGemBalanceStore.getBalanceAssetIds.completeFailure(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 14:
                return uniffiCallbackInterfaceGemBalanceStore.getEnabledAssetIds.completeSuccess(uniffiForeignFutureCompleteRustBuffer, j, (List) obj);
            case 15:
                return uniffiCallbackInterfaceGemBalanceStore.getEnabledAssetIds.completeFailure(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 16:
                return uniffiCallbackInterfaceGemBannerStore.getState.successResult(uniffiForeignFutureCompleteRustBuffer, j, (BannerState) obj);
            case 17:
                return uniffiCallbackInterfaceGemBannerStore.getState.errorResult(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 18:
                return uniffiCallbackInterfaceGemConnectionStore.getConnection.onConnectionSuccess(uniffiForeignFutureCompleteRustBuffer, j, (WalletConnection) obj);
            case 19:
                return uniffiCallbackInterfaceGemConnectionStore.getConnection.onConnectionError(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 20:
                return uniffiCallbackInterfaceGemConnectionStore.getSessions.onSessionsSuccess(uniffiForeignFutureCompleteRustBuffer, j, (List) obj);
            case 21:
                return uniffiCallbackInterfaceGemConnectionStore.getSessions.onSessionsError(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 22:
                return uniffiCallbackInterfaceGemContactStore.getAddresses.completeSuccess(uniffiForeignFutureCompleteRustBuffer, j, (List) obj);
            case 23:
                return uniffiCallbackInterfaceGemContactStore.getAddresses.completeError(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 24:
                return uniffiCallbackInterfaceGemDevicePlatform.deviceId.completeWithString(uniffiForeignFutureCompleteRustBuffer, j, (String) obj);
            case 25:
                return uniffiCallbackInterfaceGemDevicePlatform.deviceId.completeWithStatus(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 26:
                return uniffiCallbackInterfaceGemDevicePlatform.deviceInfo.completeWithInfo(uniffiForeignFutureCompleteRustBuffer, j, (GemDeviceInfo) obj);
            case 27:
                return uniffiCallbackInterfaceGemDevicePlatform.deviceInfo.completeWithStatus(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 28:
                return uniffiCallbackInterfaceGemDevicePlatform.getCurrency.completeWithCurrency(uniffiForeignFutureCompleteRustBuffer, j, (Currency) obj);
            // Every kind above 28, including 29, lands here and treats obj as an error status for
            // getCurrency.
            default:
                return uniffiCallbackInterfaceGemDevicePlatform.getCurrency.completeWithStatus(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
        }
    }
}

/*
 * Completes a UniFFI foreign future by routing a result or an error to the Rust-side completion
 * callback. The kind byte fixed at construction selects both the expected type of the value passed
 * to invoke and the FfiConverter used for it. Even kinds up to 28 send a success value, while odd
 * kinds and every kind past 28 send a UniffiRustCallStatus. One instance is therefore either the
 * success or the failure handler for a single future handle.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

import uniffi.gemstone.AddressName;
import uniffi.gemstone.BannerState;
import uniffi.gemstone.Currency;
import uniffi.gemstone.GemDeviceInfo;
import uniffi.gemstone.UniffiForeignFutureCompleteRustBuffer;
import uniffi.gemstone.FfiConverterOptionalTypeAddressName;
import uniffi.gemstone.FfiConverterOptionalTypeBannerState;
import uniffi.gemstone.FfiConverterOptionalTypeWalletConnection;
import uniffi.gemstone.FfiConverterSequenceTypeAsset;
import uniffi.gemstone.FfiConverterSequenceTypeAssetBalance;
import uniffi.gemstone.FfiConverterSequenceTypeAssetBasic;
import uniffi.gemstone.FfiConverterSequenceTypeAssetId;
import uniffi.gemstone.FfiConverterSequenceTypeContactAddress;
import uniffi.gemstone.FfiConverterSequenceTypeWalletConnectionSession;
import uniffi.gemstone.FfiConverterString;
import uniffi.gemstone.FfiConverterTypeCurrency;
import uniffi.gemstone.FfiConverterTypeGemDeviceInfo;
import uniffi.gemstone.UniffiRustCallStatus;
import uniffi.gemstone.WalletConnection;
import uniffi.gemstone.uniffiCallbackInterfaceGemAddressStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemAssetStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemBalanceStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemBannerStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemConnectionStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemContactStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemDevicePlatform;

public final class CallbackDispatcher3 implements Function1 {
    /**
     * Must match the value type handed to invoke, since each case casts obj without checking.
     */
    public final byte kind;
    /**
     * Completion callback from the Rust side; it and handle are passed unchanged to every
     * ForeignFutureCalls call.
     */
    public final UniffiForeignFutureCompleteRustBuffer buffer;
    /**
     * Identifies the pending future the completion belongs to.
     */
    public final long handle;

    public CallbackDispatcher3(UniffiForeignFutureCompleteRustBuffer uniffiForeignFutureCompleteRustBuffer, long j, byte b) {
        this.kind = b;
        this.buffer = uniffiForeignFutureCompleteRustBuffer;
        this.handle = j;
    }

    /**
     * Returns whatever the selected ForeignFutureCalls method returns; an obj of the wrong type
     * for the kind throws ClassCastException before anything is sent.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        long j = this.handle;
        UniffiForeignFutureCompleteRustBuffer uniffiForeignFutureCompleteRustBuffer = this.buffer;
        switch (i) {
            case 0:
                // Kind 0 takes an AddressName and sends it through the optional converter.
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterOptionalTypeAddressName.INSTANCE, (AddressName) obj);
            case 1:
                // All odd kinds share this path: obj is the call status of a failed call and goes
                // out with the same buffer and handle.
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 2:
                // The sequence kinds take a List for the named sequence converter; kinds 4, 12 and
                // 14 share the AssetId converter, and 6 and 8 share the Asset one.
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterSequenceTypeAssetBasic.INSTANCE, (List) obj);
            case 3:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 4:
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterSequenceTypeAssetId.INSTANCE, (List) obj);
            case 5:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 6:
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterSequenceTypeAsset.INSTANCE, (List) obj);
            case 7:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 8:
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterSequenceTypeAsset.INSTANCE, (List) obj);
            case 9:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 10:
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterSequenceTypeAssetBalance.INSTANCE, (List) obj);
            case 11:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 12:
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterSequenceTypeAssetId.INSTANCE, (List) obj);
            case 13:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 14:
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterSequenceTypeAssetId.INSTANCE, (List) obj);
            case 15:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 16:
                // Kinds 16 and 18, like 0, use optional converters for a BannerState or a
                // WalletConnection.
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterOptionalTypeBannerState.INSTANCE, (BannerState) obj);
            case 17:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 18:
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterOptionalTypeWalletConnection.INSTANCE, (WalletConnection) obj);
            case 19:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 20:
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterSequenceTypeWalletConnectionSession.INSTANCE, (List) obj);
            case 21:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 22:
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterSequenceTypeContactAddress.INSTANCE, (List) obj);
            case 23:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 24:
                // Kinds 24, 26 and 28 take a single String, GemDeviceInfo or Currency instead of a
                // list.
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterString.INSTANCE, (String) obj);
            case 25:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 26:
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterTypeGemDeviceInfo.INSTANCE, (GemDeviceInfo) obj);
            case 27:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
            case 28:
                return ForeignFutureCalls.completeBuffer(uniffiForeignFutureCompleteRustBuffer, j, FfiConverterTypeCurrency.INSTANCE, (Currency) obj);
            // Besides 29, this branch catches any kind below 0 or above 29, so such kinds are
            // always treated as failures.
            default:
                return ForeignFutureCalls.failBuffer(uniffiForeignFutureCompleteRustBuffer, j, (UniffiRustCallStatus.ByValue) obj);
        }
    }
}

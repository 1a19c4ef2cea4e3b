/*
 * Holds one banner's wallet, asset, event and state as a serializable value. The plain constructor
 * serves ordinary code, and the presence-mask constructor serves deserialization. The field order
 * walletId, asset, event, state matches the serialization indexes 0 to 3 used by the mask bits and
 * by the serializers table.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public final class Banner2 {
    public static final Banner2Companion Companion = new Banner2Companion();
    /**
     * Holds one lazily built serializer per field index, and only indexes 2 (event) and 3 (state)
     * get one. PUBLICATION mode lets threads that race on first use each build one, while a single
     * result is kept.
     */
    public static final Lazy[] serializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 22)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 23))};
    public final AssetRef asset;
    public final BannerEvent event;
    public final BannerState state;
    public final WalletId walletId;

    /**
     * event and state are null-checked through getClass, while walletId and asset may be null.
     */
    public Banner2(WalletId walletId, AssetRef asset, BannerEvent event, BannerState state) {
        event.getClass();
        state.getClass();
        this.walletId = walletId;
        this.asset = asset;
        this.event = event;
        this.state = state;
    }

    public Banner2(int i, WalletId walletId, AssetRef asset, BannerEvent event, BannerState state) {
        // Bits 2 and 3 (value 12) mark the required event and state. A mask of 5 gives 5 & 12 = 4,
        // so the missing-field exception is raised.
        if (12 != (i & 12)) {
            PluginExceptionsKt.throwMissingFieldException(i, 12, Banner2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // When bit 0 or bit 1 is clear, the matching optional field defaults to null.
        if ((i & 1) == 0) {
            this.walletId = null;
        } else {
            this.walletId = walletId;
        }
        if ((i & 2) == 0) {
            this.asset = null;
        } else {
            this.asset = asset;
        }
        this.event = event;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Banner2)) {
            return false;
        }
        Banner2 banner2 = (Banner2) obj;
        if (!Objects2.areEqual(this.walletId, banner2.walletId)) {
            return false;
        }
        if (!Objects2.areEqual(this.asset, banner2.asset)) {
            return false;
        }
        // event and state are compared by identity, not by equals.
        if (this.event != banner2.event) {
            return false;
        }
        return this.state == banner2.state;
    }

    @Override
    public final int hashCode() {
        WalletId walletId = this.walletId;
        // Hashes the wallet's id rather than the WalletId object itself. It then folds in asset,
        // event and state with multiplier 31, with a null counting as 0.
        int walletHash = (walletId == null ? 0 : walletId.id.hashCode()) * 31;
        AssetRef asset = this.asset;
        return this.state.hashCode() + ((this.event.hashCode() + ((walletHash + (asset != null ? asset.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Banner(walletId=" + this.walletId + ", asset=" + this.asset + ", event=" + this.event + ", state=" + this.state + ")";
    }
}

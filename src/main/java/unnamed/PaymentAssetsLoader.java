/*
 * Converts the payment asset's string ids into AssetId values and passes the list to the callback
 * in the original order. Ids that toAssetId returns null for are skipped. For example, three ids
 * with one that does not parse yield a list of two.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

import uniffi.gemstone.GemConfirmRowContent;

public final class PaymentAssetsLoader implements Function0 {
    public final Function1 callback;
    public final GemConfirmRowContent.PaymentAsset paymentAsset;

    public PaymentAssetsLoader(Function1 callback, GemConfirmRowContent.PaymentAsset paymentAsset) {
        this.callback = callback;
        this.paymentAsset = paymentAsset;
    }

    @Override
    public final Object invoke() {
        Iterable assetIds = this.paymentAsset.getAssetIds();
        ArrayList assets = new ArrayList();
        for (Object element : assetIds) {
            String id = (String) element;
            AssetId asset = AssetRepository2.toAssetId(id);
            if (asset != null) {
                assets.add(asset);
            }
        }
        // The callback is called even when no id parses, and then it gets an empty list.
        this.callback.invoke(assets);
        return Unit.INSTANCE;
    }
}

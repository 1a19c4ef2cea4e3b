/*
 * Converts GemAssetFilter values into the app's AssetFilter types and pulls chain lists out of a
 * set of filters. toAssetFilter maps each variant. Each of the two collectors keeps one filter
 * class from the set and concatenates that class's lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import uniffi.gemstone.GemAssetFilter;

public abstract class ChainFilters {
    /**
     * Keeps only the Chains elements and appends their chains lists in iteration order. For
     * example, Chains([a,b]) and Chains([c]) give [a,b,c], or [c,a,b] if the set yields them the
     * other way. A set with no Chains gives an empty list, never null.
     */
    public static final ArrayList collectChainIds(Set filters) {
        Iterable<AssetFilter> src = (Iterable) filters;
        Collection buf = new ArrayList();
        Iterator it = src.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (!(obj instanceof Chains)) {
                obj = null;
            }
            if (obj != null) {
                buf.add(obj);
            }
        }
        ArrayList result = new ArrayList();
        Iterator it2 = ((ArrayList) buf).iterator();
        while (it2.hasNext()) {
            Chains chains = (Chains) it2.next();
            CollectionsKt.addAll(result, chains.chains);
        }
        return result;
    }

    public static final ChainsOrAssets mergeAssetFilters(Set filters) {
        Iterable src = (Iterable) filters;
        Collection buf = new ArrayList();
        Iterator it = src.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (!(obj instanceof ChainsOrAssets)) {
                obj = null;
            }
            if (obj != null) {
                buf.add(obj);
            }
        }
        ArrayList list = (ArrayList) buf;
        // Returns null when no ChainsOrAssets is present, unlike collectChainIds, which returns an
        // empty list.
        if (list.isEmpty()) {
            buf = null;
        }
        if (buf != null) {
            // Chains and asset ids are merged in separate passes, each in set order, and
            // duplicates are kept: chains [x] and [x] give [x,x].
            ArrayList allChains = new ArrayList();
            Iterator it2 = ((ArrayList) buf).iterator();
            while (it2.hasNext()) {
                ChainsOrAssets coa = (ChainsOrAssets) it2.next();
                CollectionsKt.addAll(allChains, coa.chains);
            }
            ArrayList allAssetIds = new ArrayList();
            Iterator it3 = ((ArrayList) buf).iterator();
            while (it3.hasNext()) {
                ChainsOrAssets coa2 = (ChainsOrAssets) it3.next();
                CollectionsKt.addAll(allAssetIds, coa2.assetIds);
            }
            return new ChainsOrAssets(allChains, allAssetIds);
        }
        return null;
    }

    public static final AssetFilter toAssetFilter(GemAssetFilter filter) {
        filter.getClass();
        // The parameterless variants are matched with equals against their singletons and map to
        // the matching singleton filters.
        if (filter.equals(GemAssetFilter.Enabled.INSTANCE)) {
            return EnabledFilter.INSTANCE;
        }
        if (filter.equals(GemAssetFilter.Buyable.INSTANCE)) {
            return BuyableFilter.INSTANCE;
        }
        if (filter.equals(GemAssetFilter.Sellable.INSTANCE)) {
            return SellableFilter.INSTANCE;
        }
        if (filter.equals(GemAssetFilter.Swappable.INSTANCE)) {
            return SwappableFilter.INSTANCE;
        }
        if (filter.equals(GemAssetFilter.HasBalance.INSTANCE)) {
            return HasBalanceFilter.INSTANCE;
        }
        if (filter.equals(GemAssetFilter.HasAvailableBalance.INSTANCE)) {
            return HasAvailableBalanceFilter.INSTANCE;
        }
        if (filter instanceof GemAssetFilter.Chains) {
            Iterable<String> src = ((GemAssetFilter.Chains) filter).getChains();
            // Each chain string is parsed with ChainKt.parseChain. The list is presized by
            // collectionSizeOrDefault, with 10 as the fallback.
            Collection buf = new ArrayList(CollectionUtils2.collectionSizeOrDefault(src, 10));
            Iterator it = src.iterator();
            while (it.hasNext()) {
                buf.add(ChainKt.parseChain((String) it.next()));
            }
            return new Chains((ArrayList) buf);
        }
        if (filter instanceof GemAssetFilter.ChainsOrAssetIds) {
            Iterable<String> src2 = ((GemAssetFilter.ChainsOrAssetIds) filter).getChains();
            Collection buf2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(src2, 10));
            Iterator it2 = src2.iterator();
            while (it2.hasNext()) {
                buf2.add(ChainKt.parseChain((String) it2.next()));
            }
            List chains = (List) buf2;
            // Asset ids are passed through as received; only the chains are parsed.
            List assetIds = ((GemAssetFilter.ChainsOrAssetIds) filter).getAssetIds();
            return new ChainsOrAssets((ArrayList) chains, assetIds);
        }
        // Any other variant goes to Fail.unreachable, and null is returned only if that call
        // returns.
        Fail.unreachable();
        return null;
    }
}

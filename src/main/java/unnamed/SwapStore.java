/*
 * Implements the GemSwapStore queries for asset ids, recent asset ids and swap pairs on top of the
 * assets and transactions DAOs.
 */
package unnamed;

import com.brireria.android.data.services.store.database.AssetsDao;
import com.brireria.android.data.services.store.database.TransactionsDao;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import uniffi.gemstone.GemSwapStore;
import kotlin.coroutines.Continuation;

public final class SwapStore extends GemSwapStoreAdapter {
    public final AssetsDao assetsDao;
    public final TransactionsDao transactionsDao;

    public SwapStore(AssetsDao assetsDao, TransactionsDao transactionsDao) {
        this.assetsDao = assetsDao;
        this.transactionsDao = transactionsDao;
    }

    @Override // uniffi.gemstone.GemSwapStore
    public final Object getAssetIds_BzPDsQc(String str, List list, int i, Continuation continuation) {
        // Each query runs its block on the IO dispatcher through withContext and suspends the
        // caller until the block returns. The block receives this store, which gives it access to
        // both DAOs.
        return BuildersKt.withContext(Dispatchers.getIO(), new SearchAndSaveContinuation(this, str, i, list, null), continuation);
    }

    @Override // uniffi.gemstone.GemSwapStore
    public final Object getRecentAssetIds_dZZXe8Y(String str, List list, List list2, int i, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RecentAssetsSearchContinuation(this, str, list, list2, i, null), continuation);
    }

    @Override // uniffi.gemstone.GemSwapStore
    public final Object getSwapPairs(String str, Continuation continuation) {
        // The null argument leaves the block's own completion unset, because withContext supplies
        // the continuation it runs under.
        return BuildersKt.withContext(Dispatchers.getIO(), new SwapPairsContinuation(this, str, null, (byte) 24), continuation);
    }
}

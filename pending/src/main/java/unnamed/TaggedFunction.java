/*
 * Each instance holds one tag byte fixed at construction, and invoke switches on it to choose a
 * single behaviour for its argument. The behaviours include plain casts, reading columns from a
 * SQL cursor, pulling fields out of search views, transaction rows and holders, running side
 * effects, and choosing device defaults from an Android context. Branches that act only for their
 * side effect or a null check return the shared EmptyResult instance. Any tag outside 0 to 28
 * falls to the default, which releases slot 0 of the argument.
 */
package unnamed;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.brireria.android.data.services.store.database.BannersDao_Impl;
import com.valtatix.android.internal.common.di.BaseStorageModuleKt$baseStorageModule$1$3$1;
import com.valtatix.sign.engine.use_case.calls.ApproveSessionUseCaseInterface;

import java.util.Map;

import uniffi.gemstone.GemErrorText;
import uniffi.gemstone.GemTransactionRow;
import uniffi.gemstone.BrireRiaSearchResultsView;
import kotlin.collections.builders.ListBuilder;

/** One-argument function whose behaviour is chosen by the tag byte. */
public final class TaggedFunction implements Function1 {
    /**
     * The branch chosen on every invoke call depends only on this value, so a given instance
     * always behaves the same way.
     */
    public final byte tag;

    public TaggedFunction(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // This is the shared value returned by every branch that has no result of its own.
        EmptyResult unit = EmptyResult.INSTANCE;
        switch (this.tag) {
            // Tags 0 and 9 only cast the argument, so an argument of the wrong type throws
            // ClassCastException.
            case 0:
                return (StateValue) obj;
            case 1:
                return ApproveSessionUseCaseInterface.p((Throwable) obj);
            // Calling getClass here and in later branches only throws NullPointerException on a
            // null argument.
            case 2:
                ((GemErrorText) obj).getClass();
                return unit;
            case 3:
                ((ItemHolder) obj).getClass();
                // This wraps the holder's single item in a one-element list.
                return ListBuilder.listOf(new ListItem[]{ListItems.of(((ItemHolder) obj).item)});
            case 4:
                ((GemTransactionRow) obj).getClass();
                return ((GemTransactionRow) obj).getCreatedAt();
            case 5:
                ((ValueHolder) obj).getClass();
                return ((BrireRiaSearchResultsView) ((ValueHolder) obj).value).getState().getPhase();
            case 6:
                ((ValueHolder) obj).getClass();
                return ((ValueHolder) obj).convert(((BrireRiaSearchResultsView) ((ValueHolder) obj).value).getPinnedAssetIds());
            case 7:
                ((ValueHolder) obj).getClass();
                return ((ValueHolder) obj).convert(((BrireRiaSearchResultsView) ((ValueHolder) obj).value).getAssetIds());
            case 8:
                ((ValueHolder) obj).getClass();
                return ((BrireRiaSearchResultsView) ((ValueHolder) obj).value).getPerpetuals();
            case 9:
                return (DataValue) obj;
            case 10:
                // Columns 0 and 1 of the current row must both be non-null strings; a null column
                // throws before the pair function runs.
                StringPairFunction function = StringPairFunction.INSTANCE;
                ((SqlCursor) obj).getClass();
                SqlCursor cursor = (SqlCursor) obj;
                String first = cursor.getString(0);
                first.getClass();
                String second = cursor.getString(1);
                second.getClass();
                return function.invoke(first, second);
            // This passes a fixed string to the supplied callback and discards the callback's
            // return value.
            case 11:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("AuthenticateResponseTopicDao");
                return unit;
            case 12:
                ((SqlCursor) obj).getClass();
                // This reads the first column of the current row and rejects a null column.
                String value = ((SqlCursor) obj).getString(0);
                value.getClass();
                return value;
            case 13:
                ((ValueSource) obj).getClass();
                // Tags 13 and 14 differ only in the index passed, 0 or 1.
                return ValueSources.get((ValueSource) obj, 0);
            case 14:
                ((ValueSource) obj).getClass();
                return ValueSources.get((ValueSource) obj, 1);
            case 15:
                ((NodeHandle) obj).getClass();
                NodeHandles.refresh((NodeHandle) obj);
                return unit;
            // There is no separate null check here, but a null argument still throws when update
            // is called.
            case 16:
                ((NodeHandle) obj).update();
                return unit;
            // For example, a packed value of 0x0000000700000002 stores 7 under PRIMARY, while
            // SECONDARY is always reset to 0.
            case 17:
                // The high 32 bits of the packed value go into the first key.
                ((PropertyScope) obj).put(PropertyKeys.PRIMARY, (int) (((PropertyScope) obj).bounds().packed() >> 32));
                ((PropertyScope) obj).put(PropertyKeys.SECONDARY, 0.0f);
                return unit;
            case 18:
                return BannersDao_Impl.executeDeleteAll((DatabaseConnection) obj);
            case 19:
                ((Throwable) obj).getClass();
                return unit;
            case 20:
                ((NestedHolder) obj).getClass();
                // If the inner holder is null, this throws NullPointerException.
                return ((NestedHolder) obj).inner.value;
            case 21:
                return BaseStorageModuleKt$baseStorageModule$1$3$1.a((Map.Entry) obj);
            // Tags 22, 23, 26 and 27 return unit without touching the argument.
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                ((KClassRef) obj).getClass();
                return KClassRefs.resolve((KClassRef) obj);
            case 25:
                ((Task) obj).run();
                return unit;
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                // The Context comes from the scope through this key, and the device defaults are
                // chosen from its package manager.
                LocalKey key = AndroidLocals.CONTEXT;
                ((LocalScope) obj).getClass();
                Object result;
                // The leanback feature marks a TV device.
                if (!((Context) LocalReader.read((LocalScope) obj, key)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DeviceDefaults.Companion.getClass();
                    result = PhoneDefaults.DEFAULT;
                } else {
                    result = TvDefaults.DEFAULT;
                }
                return result;
            default:
                // Any unlisted tag releases slot 0 of the argument.
                Slots.release((Slot) obj, 0);
                return unit;
        }
    }
}

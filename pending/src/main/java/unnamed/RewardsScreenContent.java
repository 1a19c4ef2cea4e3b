/*
 * Fills a lazy list with the rewards screen's items according to the load state. NoData shows a
 * placeholder item and Error shows one error item. Data and Loading show the header, an optional
 * banner, one item per list row, one per pending item, and then, if there are actions, a divider
 * followed by one item per action. Any other state fails. Each item's content is built from the
 * values captured in the constructor, so all of them must be set before the function is run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemLoadState;
import uniffi.gemstone.GemRewardsInviteAction;
import uniffi.gemstone.GemRewardsPendingReferral;

public final class RewardsScreenContent implements Function1 {
    public final List actions;
    public final Context context;
    public final Function0 footerContent;
    public final Function0 headerContent;
    public final GemRewardsInviteAction inviteAction;
    public final List inviteItems;
    public final GemLoadState loadState;
    public final List listRows;
    public final Function1 onAction;
    public final Function1 onDismiss;
    public final GemRewardsPendingReferral pendingReferral;
    public final List pendingItems;
    public final boolean showBanner;
    public final String title;

    public RewardsScreenContent(GemLoadState gemLoadState, String str, List list, GemRewardsInviteAction gemRewardsInviteAction, Function0 headerContent, Function0 footerContent, boolean z, GemRewardsPendingReferral gemRewardsPendingReferral, List list2, List list3, List list4, Function1 onAction, Function1 onDismiss, Context context) {
        this.loadState = gemLoadState;
        this.title = str;
        this.inviteItems = list;
        this.inviteAction = gemRewardsInviteAction;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.showBanner = z;
        this.pendingReferral = gemRewardsPendingReferral;
        this.listRows = list2;
        this.pendingItems = list3;
        this.actions = list4;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null LazyListScope; getClass throws on null.
        LazyListScope lazyListScope = (LazyListScope) obj;
        lazyListScope.getClass();
        if (Objects2.equal(this.loadState, GemLoadState.NoData.INSTANCE)) {
            LazyListScope.item$default(lazyListScope, null, RewardsPlaceholders.INSTANCE, 3);
        } else {
            if (this.loadState instanceof GemLoadState.Error) {
                // The error item takes the error state itself as its data, and nothing else is
                // added.
                LazyListScope.item$default(lazyListScope, null, new ContentType(-911006983, true, new ItemLambda(this.loadState, (byte) 5)), 3);
                return Unit.INSTANCE;
            }
            if (Objects2.equal(this.loadState, GemLoadState.Data.INSTANCE) || Objects2.equal(this.loadState, GemLoadState.Loading.INSTANCE)) {
                // The header is added for both Data and Loading, so a loading screen still shows
                // the title, invite action and header and footer content.
                LazyListScope.item$default(lazyListScope, null, new ContentType(397827063, true, new HeaderLambda(this.title, this.inviteAction, this.headerContent, this.footerContent, this.inviteItems)), 3);
                // The banner item is added only when showBanner is true, and its content calls
                // onDismiss.
                if (this.showBanner) {
                    LazyListScope.item$default(lazyListScope, null, new ContentType(-279255053, true, new BannerLambda(this.onDismiss, (byte) 0)), 3);
                }
                List list = this.listRows;
                Iterator rowIterator = list.iterator();
                int index = 0;
                while (rowIterator.hasNext()) {
                    Object next = rowIterator.next();
                    int nextIndex = index + 1;
                    // A negative index can only come from the counter overflowing past
                    // Integer.MAX_VALUE, which is reported as an error instead of producing a
                    // wrong position.
                    if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    GemListRow gemListRow = (GemListRow) next;
                    // Only the final row is marked last; with 3 rows the indices 0, 1 and 2 give
                    // false, false and true.
                    boolean isLast = index == list.size() - 1;
                    ModeActionContent modeActionContent = new ModeActionContent(gemListRow, isLast, this.pendingReferral, this.context, this.onDismiss);
                    LazyListScope.item$default(lazyListScope, null, new ContentType(407833794, true, modeActionContent), 3);
                    index = nextIndex;
                }
                Iterator it = this.pendingItems.iterator();
                while (it.hasNext()) {
                    LazyListScope.item$default(lazyListScope, null, new ContentType(1989238836, true, new ItemLambda(it.next(), (byte) 4)), 3);
                }
                // With no actions, neither the divider nor any action items are added.
                if (this.actions.isEmpty()) {
                    return Unit.INSTANCE;
                }
                LazyListScope.item$default(lazyListScope, null, ReflectTypes.DIVIDER, 3);
                int size = this.actions.size();
                ListIndexAction indexAction = new ListIndexAction(this.actions, (byte) 12);
                // The actions are added as one block of size items; the index action maps each
                // position to the action list, and the row content gets the same size, list and
                // onAction callback.
                lazyListScope.items(size, null, indexAction, new ContentType(2039820996, true, new ExplorerRowContent((byte) 4, size, this.onAction, this.actions)));
            } else {
                // A load state that is none of NoData, Error, Data or Loading ends in Fail.fail,
                // which does not return normally.
                Fail.fail();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Implements four suspend functions of four arguments in one class, chosen by kind. invoke casts
 * its arguments, copies them into first to fourth on a fresh instance bound to the given
 * continuation, and immediately runs invokeSuspend on it with Unit. invokeSuspend reads those
 * fields back, rethrows a failed result, then builds the output. Kinds 0 and 1 return a
 * four-element list, kind 2 a market view from the session, and any other kind a PerpetualView.
 */
package unnamed;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uniffi.gemstone.GemAmountField;
import uniffi.gemstone.GemAmountInput;
import uniffi.gemstone.GemAmountType;
import uniffi.gemstone.GemPerpetualMarketItem;
import uniffi.gemstone.GemPerpetualMarketSections;
import uniffi.gemstone.GemPerpetualMarketSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SuspendViewLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    // selects which of the four combining lambdas this instance runs
    public final byte kind;
    /**
     * Inputs written by invoke and read by invokeSuspend; their types depend on kind.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * invoke always passes arity 5, the four inputs plus the continuation.
     */
    public SuspendViewLambda(final int arity, final Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3,
        final Object p4) {
        final Unit instance = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final GemAmountType type = (GemAmountType) p0;
                final AssetIdValue value = (AssetIdValue) p1;
                final GemAmountField field = (GemAmountField) p2;
                final GemAmountInput input = (GemAmountInput) p3;
                final Continuation continuation = (Continuation) p4;
                // Each call gets a new instance, so this instance's fields are never written and
                // repeated calls cannot overwrite each other's inputs.
                final SuspendViewLambda lambda = new SuspendViewLambda(5, continuation, (byte) 0);
                lambda.first = type;
                lambda.second = value;
                lambda.third = field;
                lambda.fourth = input;
                return lambda.invokeSuspend(instance);
            }
            case 1: {
                final String s = (String) p0;
                final String s1 = (String) p1;
                final String s2 = (String) p2;
                final ConfirmState state = (ConfirmState) p3;
                final Continuation continuation = (Continuation) p4;
                final SuspendViewLambda lambda = new SuspendViewLambda(5, continuation, (byte) 1);
                lambda.first = s;
                lambda.second = s1;
                lambda.third = s2;
                lambda.fourth = state;
                return lambda.invokeSuspend(instance);
            }
            case 2: {
                final List list = (List) p0;
                final GemPerpetualMarketSections sections = (GemPerpetualMarketSections) p1;
                final List list2 = (List) p2;
                final GemPerpetualMarketSession session = (GemPerpetualMarketSession) p3;
                final Continuation continuation = (Continuation) p4;
                final SuspendViewLambda lambda = new SuspendViewLambda(5, continuation, (byte) 2);
                lambda.first = list;
                lambda.second = sections;
                lambda.third = list2;
                lambda.fourth = session;
                return lambda.invokeSuspend(instance);
            }
            // Every kind other than 0, 1 and 2 lands here, so it expects a Snapshot and three
            // lists.
            default: {
                final Snapshot snapshot = (Snapshot) p0;
                final List list = (List) p1;
                final List list2 = (List) p2;
                final List list3 = (List) p3;
                final Continuation continuation = (Continuation) p4;
                final SuspendViewLambda lambda = new SuspendViewLambda(5, continuation, (byte) 3);
                lambda.first = snapshot;
                lambda.second = list;
                lambda.third = list2;
                lambda.fourth = list3;
                return lambda.invokeSuspend(instance);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.kind) {
            case 0: {
                final GemAmountType type = (GemAmountType) this.first;
                final AssetIdValue value = (AssetIdValue) this.second;
                final GemAmountField field = (GemAmountField) this.third;
                final GemAmountInput input = (GemAmountInput) this.fourth;
                // throwOnFailure rethrows when o is a failed Result; the Unit passed from invoke
                // passes straight through.
                ResultKt.throwOnFailure(o);
                String title;
                // A null amount type puts a null title in the list instead of failing.
                if (type != null) {
                    title = type.title();
                } else {
                    title = null;
                }
                // The list holds, in order, the title, asset id, field and input.
                return ListFactory.listOf(title, value, field, input);
            }
            case 1: {
                // The casts only check types; the list holds the three strings and then the
                // confirm state.
                final Object[] array = new Object[4];
                array[0] = (String) this.first;
                array[1] = (String) this.second;
                array[2] = (String) this.third;
                array[3] = (ConfirmState) this.fourth;
                ResultKt.throwOnFailure(o);
                return ListFactory.listOf(array);
            }
            case 2: {
                final Iterable iterable = (List) this.first;
                final GemPerpetualMarketSections sections = (GemPerpetualMarketSections) this.second;
                final Iterable iterable2 = (List) this.third;
                final GemPerpetualMarketSession session = (GemPerpetualMarketSession) this.fourth;
                ResultKt.throwOnFailure(o);
                // Each of the four loops maps one source to strings in iteration order, presizing
                // from CollectionUtils2.sizeOrDefault with 10 as its default. This first one maps
                // each MarketRef to its view symbol.
                final ArrayList<String> list = new ArrayList<String>(CollectionUtils2.sizeOrDefault(iterable, 10));
                final Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    list.add(((MarketRef)iterator.next()).view.symbol);
                }
                // Pinned items and market items are each reduced to their perpetual id.
                final Iterable pinned = sections.getPinned();
                final ArrayList<String> list2 = new ArrayList<String>(CollectionUtils2.sizeOrDefault(pinned, 10));
                final Iterator iterator2 = pinned.iterator();
                while (iterator2.hasNext()) {
                    list2.add(((GemPerpetualMarketItem)iterator2.next()).getData().getPerpetual().getId());
                }
                final Iterable markets = sections.getMarkets();
                final ArrayList<String> list3 = new ArrayList<String>(CollectionUtils2.sizeOrDefault(markets, 10));
                final Iterator iterator3 = markets.iterator();
                while (iterator3.hasNext()) {
                    list3.add(((GemPerpetualMarketItem)iterator3.next()).getData().getPerpetual().getId());
                }
                // Asset ids are normalized through AssetRepository2 before being passed on.
                final ArrayList<String> list4 = new ArrayList<String>(CollectionUtils2.sizeOrDefault(iterable2, 10));
                final Iterator iterator4 = iterable2.iterator();
                while (iterator4.hasNext()) {
                    list4.add(AssetRepository2.normalize(((AssetIdValue)iterator4.next()).value));
                }
                // The lists go to session.view as symbols, pinned ids, market ids, normalized
                // asset ids; e.g. two refs, one pinned item, three markets and no assets give
                // sizes 2, 1, 3 and 0.
                return session.view(list, list2, list3, list4);
            }
            default: {
                final Snapshot snapshot = (Snapshot) this.first;
                final List list = (List) this.second;
                final List list2 = (List) this.third;
                final List list3 = (List) this.fourth;
                ResultKt.throwOnFailure(o);
                // The label and description come from the snapshot, and the three lists pass
                // through unchanged.
                return new PerpetualView(snapshot.label, snapshot.description, list, list2, list3);
            }
        }
    }
}

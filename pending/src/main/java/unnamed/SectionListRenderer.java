/*
 * Populates a list scope with items when invoked, using one of two layouts chosen by the kind byte
 * that each constructor fixes. Kind 0 may add two items for a fee asset state, and may add a block
 * of section rows followed by a closing item. It then adds one item per entry of the index list
 * and a final item. Kind 1 walks GemListSection values and adds each section's rows followed by a
 * footer keyed by the section's position. The content, context, extra and footerRenderer fields
 * hold different types per kind, and invoke casts them back to the types its constructor took, so
 * each field must only be read under the kind that set it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemListSection;

public final class SectionListRenderer implements Function1 {
    /**
     * The first constructor sets 0 and the second sets 1; invoke treats every value other than 0
     * as the second layout.
     */
    public final byte kind;

    /**
     * Kind 0: the ArrayList goes into context and the Function0 footer provider into
     * footerRenderer, and invoke later casts them back to ArrayList and Function0.
     */
    public SectionListRenderer(FeeAssetItemState feeAssetItemState, boolean hasFooter, List list,
                               ArrayList arrayList, Function0 valueProvider, Function1 function1, Function0 footerProvider,
                               ListItemModel listItemModel) {
        this.kind = (byte) 0;
        this.content = feeAssetItemState;
        this.hasFooter = hasFooter;
        this.sections = list;
        this.context = arrayList;
        this.headerRenderer = valueProvider;
        this.rowRenderer = function1;
        this.footerRenderer = footerProvider;
        this.extra = listItemModel;
    }

    /**
     * Kind 1: the Context lands in context, contentList in content and the Integer in extra, while
     * list becomes sections, which invoke reads as GemListSection values.
     */
    public SectionListRenderer(Function0 valueProvider, Function1 function1, Function1 footerRenderer, Context context,
                               Integer num, List list, List contentList, boolean hasFooter) {
        this.kind = (byte) 1;
        this.sections = list;
        this.content = contentList;
        this.rowRenderer = function1;
        this.hasFooter = hasFooter;
        this.context = context;
        this.footerRenderer = footerRenderer;
        this.headerRenderer = valueProvider;
        this.extra = num;
    }

    public final Object content;
    public final Object context;
    public final Object extra;
    public final Function0 headerRenderer;
    public final Function1 rowRenderer;
    public final gw3 footerRenderer;
    public final List sections;
    public final boolean hasFooter;

    /**
     * Adds items to the receiver in a fixed order and returns Unit, so moving any of these calls
     * changes the order in which the scope receives items.
     */
    @Override public final Object invoke(Object receiver) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        gw3 footer = this.footerRenderer;
        Object contextValue = this.context;
        Object contentValue = this.content;
        switch (b) {
            case 0:
                FeeAssetItemState feeAssetItemState = (FeeAssetItemState) contentValue;
                ArrayList headerIndices = (ArrayList) contextValue;
                Function0 footerProvider = (Function0) footer;
                ListItemModel listItemModel = (ListItemModel) extraValue;
                cg5 scope = (cg5) receiver;
                // Dereferences the receiver, so a null scope throws NullPointerException before
                // any item is added.
                scope.getClass();
                Function1 function1 = this.rowRenderer;
                // A null fee asset state skips both items, so the scope then starts with the
                // section rows or the entries.
                if (feeAssetItemState != null) {
                    cg5.o0(scope, null, ComposeHelpers.sectionC, 3);
                    cg5.o0(scope, null, new ContentType(291196786, true, new ItemContentLambda(feeAssetItemState, this.headerRenderer, (byte) 26)), 3);
                }
                // The section rows and the sectionD item after them are added together or not at
                // all, and with hasFooter false kind 0 never reads sections.
                if (this.hasFooter) {
                    // One item per section; the size passed to RowContentLambda is captured now,
                    // so it matches the item count given to p0 on this call.
                    scope.p0(this.sections.size(), null, new ItemKeyLambda(this.sections, (byte) 26), new ContentType(2039820996, true, new RowContentLambda(this.sections, this.sections.size(), function1, footerProvider, (byte) 1)));
                    cg5.o0(scope, null, ComposeHelpers.sectionD, 3);
                }
                // These entries and the closing item after them are added on every invoke,
                // whatever the fee state or hasFooter hold.
                scope.p0(headerIndices.size(), null, new EntryKeyLambda(headerIndices, (byte) 1), new ContentType(2039820996, true, new EntryContentLambda(headerIndices, headerIndices, (byte) 1)));
                cg5.o0(scope, null, new ContentType(-1473943548, true, new ItemContentLambda(listItemModel, headerIndices, (byte) 27)), 3);
                return unit;
            default:
                List list = (List) contentValue;
                Context context = (Context) contextValue;
                Function1 customComposableProvider = (Function1) footer;
                Integer num = (Integer) extraValue;
                cg5 listScope = (cg5) receiver;
                listScope.getClass();
                // Example: sections with 2 and 3 rows give 2 row items, footer:0, 3 row items,
                // then footer:1, in that order.
                Iterator iterator = this.sections.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        io.f0();
                        throw null;
                    }
                    // Each element must be a GemListSection, or this cast throws
                    // ClassCastException.
                    GemListSection gemListSection = (GemListSection) next;
                    boolean hasFooter = this.hasFooter;
                    List<GemListRow> rows = gemListSection.getRows();

                    // The row count is taken once and used both as the item count and inside the
                    // content lambda, together with the shared renderers, context and extra
                    // Integer.
                    listScope.p0(rows.size(), null, new SectionRowKeyLambda(rows, (byte) 13), new ContentType(2039820996, true, new SectionRowContentLambda(rows, rows.size(), list, this.rowRenderer, hasFooter, context, customComposableProvider, this.headerRenderer, num)));

                    // A footer is added for every section regardless of hasFooter, and the
                    // zero-based position in its key keeps each footer key unique within one
                    // invoke.
                    SectionFooter.add(listScope, gemListSection, "footer:" + index);
                    index = nextIndex;
                }
                return unit;
        }
    }
}

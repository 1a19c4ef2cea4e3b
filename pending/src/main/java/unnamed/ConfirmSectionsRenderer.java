/*
 * Builds the contents of a scrolling confirmation screen from the list of GemConfirmSection values
 * held in sectionsState. invoke receives the list receiver and walks the sections in order. For
 * each kind it hands the receiver either one content block through cg5.o0 or a run of row items
 * through p0 or ListComposables.rowItems, drawing rows and flags from the State and s56 fields
 * captured by the constructor. The fields are fixed at construction, but their current values are
 * read on each invoke. After the walk a button block is appended, so it follows every section
 * unless an unrecognized section ends the walk first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import uniffi.gemstone.GemConfirmSection;
import uniffi.gemstone.GemListRow;
import androidx.compose.runtime.State;

/**
 * Acts as the one-argument lambda given the list receiver. It stores its twenty captured values
 * as-is, and each section branch below uses its own group of them: header, details, payload,
 * balance changes, fee and verification, or the final button.
 */
public final class ConfirmSectionsRenderer implements Function1 {
    public final s56 sectionsState;
    public final Function1 onPayloadAction;
    public final State headerState;
    public final State detailRows;
    public final State secondaryDetailRows;
    public final Function1 detailRenderer;
    public final Context context;
    public final Function1 detailCopyAction;
    public final s56 secondaryValues;
    public final s56 secondaryAction;
    public final State balanceChanges;
    public final State feeState;
    public final ConfirmTransferViewModel viewModel;
    public final State verificationState;
    public final State verificationAction;
    public final s56 verificationItems;
    public final Function2 submitAction;
    public final State buttonState;
    public final State buttonEnabled;
    public final State buttonLabel;

    public ConfirmSectionsRenderer(s56 sectionsState, Function1 onPayloadAction, State headerState, State detailRows, State secondaryDetailRows, Function1 detailRenderer, Context context, Function1 detailCopyAction, s56 secondaryValues, s56 secondaryAction, State balanceChanges, State feeState, ConfirmTransferViewModel viewModel, State verificationState, State verificationAction, s56 verificationItems, Function2 submitAction, State buttonState, State buttonEnabled, State buttonLabel) {
        this.sectionsState = sectionsState;
        this.onPayloadAction = onPayloadAction;
        this.headerState = headerState;
        this.detailRows = detailRows;
        this.secondaryDetailRows = secondaryDetailRows;
        this.detailRenderer = detailRenderer;
        this.context = context;
        this.detailCopyAction = detailCopyAction;
        this.secondaryValues = secondaryValues;
        this.secondaryAction = secondaryAction;
        this.balanceChanges = balanceChanges;
        this.feeState = feeState;
        this.viewModel = viewModel;
        this.verificationState = verificationState;
        this.verificationAction = verificationAction;
        this.verificationItems = verificationItems;
        this.submitAction = submitAction;
        this.buttonState = buttonState;
        this.buttonEnabled = buttonEnabled;
        this.buttonLabel = buttonLabel;
    }

    /**
     * The order of the section list decides the order of items. A section that appears twice is
     * emitted twice. The Error section adds nothing. Any other unmatched kind calls
     * WhenBranches.noneMatched and returns null before the button is added; otherwise the method
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        // Calling getClass makes a null receiver fail here with a NullPointerException, before any
        // section is read.
        cg5 LazyColumn = (cg5) obj;
        LazyColumn.getClass();
        Iterator it = ((List) this.sectionsState.getValue()).iterator();
        while (it.hasNext()) {
            GemConfirmSection gemConfirmSection = (GemConfirmSection) it.next();
            // Header and Notice each add a single item: the header content reads headerState, and
            // the notice content carries the matched Notice section itself.
            if (Intrinsics.areEqual(gemConfirmSection, GemConfirmSection.Header.INSTANCE)) {
                HeaderItemContent headerItem = new HeaderItemContent(this.headerState, (byte) 0);
                cg5.o0(LazyColumn, null, new ContentType(-1002335927, true, headerItem), 3);
            } else if (gemConfirmSection instanceof GemConfirmSection.Notice) {
                NoticeItemContent noticeItem = new NoticeItemContent((GemConfirmSection.Notice) gemConfirmSection, (byte) 9);
                cg5.o0(LazyColumn, null, new ContentType(1120985536, true, noticeItem), 3);
            } else {
                // Both detail runs get the combined count of primary and secondary rows. With 3
                // detail rows and 2 secondary rows, size2 is 5, and p0 is called first with 3 and
                // then with 2. The secondary content also receives the detailRows state itself.
                if (gemConfirmSection instanceof GemConfirmSection.Details) {
                    State stateFlowRef = this.detailRows;
                    int size = ((List) stateFlowRef.getValue()).size();
                    State stateFlowRef2 = this.secondaryDetailRows;
                    int size2 = ((List) stateFlowRef2.getValue()).size() + size;
                    List list = (List) stateFlowRef.getValue();
                    int size3 = list.size();
                    ListItemTypes itemTypes = new ListItemTypes(list, (byte) 11);
                    DetailItemContent detailItem = new DetailItemContent(list, size2, this.detailRenderer, this.context, this.detailCopyAction, (byte) 2);
                    LazyColumn.p0(size3, null, itemTypes, new ContentType(2039820996, true, detailItem));
                    List list2 = (List) stateFlowRef2.getValue();
                    int size4 = list2.size();
                    ListItemTypes itemTypes2 = new ListItemTypes(list2, (byte) 12);
                    SecondaryDetailItemContent secondaryItem = new SecondaryDetailItemContent(list2, size2, this.secondaryValues, stateFlowRef, (byte) 1);
                    LazyColumn.p0(size4, null, itemTypes2, new ContentType(2039820996, true, secondaryItem));
                } else if (gemConfirmSection instanceof GemConfirmSection.Warnings) {
                    // Warning rows come from the section itself rather than from captured state,
                    // and the row count is passed both as the item count and into the item
                    // content.
                    List<GemListRow> rows = ((GemConfirmSection.Warnings) gemConfirmSection).getRows();
                    int size5 = rows.size();
                    int size6 = rows.size();
                    ListItemTypes itemTypes3 = new ListItemTypes(rows, (byte) 13);
                    WarningItemContent warningItem = new WarningItemContent(rows, size5, (byte) 1);
                    LazyColumn.p0(size6, null, itemTypes3, new ContentType(2039820996, true, warningItem));
                } else if (gemConfirmSection instanceof GemConfirmSection.Payload) {
                    GemConfirmSection.Payload payload = (GemConfirmSection.Payload) gemConfirmSection;
                    List<GemListRow> primary = payload.getPrimary();
                    Collection secondary = payload.getSecondary();
                    // An empty secondary list is treated like no secondary rows: it becomes null,
                    // so no PayloadSecondaryAction is built and rowItems gets null as its last
                    // argument. Primary rows are passed whatever their size.
                    if (secondary.isEmpty()) {
                        secondary = null;
                    }
                    ListComposables.rowItems(LazyColumn, primary, this.onPayloadAction, secondary != null ? new PayloadSecondaryAction(this.secondaryAction, (byte) 8) : null);
                } else if (gemConfirmSection instanceof GemConfirmSection.BalanceChanges) {
                    // Balance rows come from captured state rather than from the section. getClass
                    // throws NullPointerException at once if that state holds null. The same list
                    // is passed twice to the item content.
                    List list3 = (List) this.balanceChanges.getValue();
                    list3.getClass();
                    int size7 = list3.size();
                    ListItemTypes itemTypes4 = new ListItemTypes(list3, (byte) 10);
                    BalanceChangeItemContent balanceItem = new BalanceChangeItemContent(list3, list3, (byte) 0);
                    LazyColumn.p0(size7, null, itemTypes4, new ContentType(2039820996, true, balanceItem));
                } else if (Intrinsics.areEqual(gemConfirmSection, GemConfirmSection.NetworkFee.INSTANCE) || Intrinsics.areEqual(gemConfirmSection, GemConfirmSection.Verification.INSTANCE)) {
                    ConfirmSectionContent feeContent = new ConfirmSectionContent(this.feeState, this.viewModel, this.verificationState, this.verificationAction, this.verificationItems, (byte) 7);
                    cg5.o0(LazyColumn, null, new ContentType(-1376687547, true, feeContent), 3);
                } else {
                    if (!(gemConfirmSection instanceof GemConfirmSection.Error)) {
                        WhenBranches.noneMatched();
                        return null;
                    }
                }
            }
        }
        // The button block uses the view model, submitAction and the three button states, and is
        // the last item whenever the walk completes.
        ConfirmSectionContent buttonContent = new ConfirmSectionContent(this.viewModel, this.submitAction, this.buttonState, this.buttonEnabled, this.buttonLabel, (byte) 8);
        cg5.o0(LazyColumn, null, new ContentType(-687041410, true, buttonContent), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Three composable row bodies share this one Function3 class, and the mode byte set by the chosen
 * constructor picks which one runs. Mode 0 shows copyable developer rows: the device id, the push
 * token when enabled, and the store. Mode 1 shows a list row with an optional confirm button for a
 * pending referral under it. Mode 2 shows an optional filter icon button, then hands off to a
 * wrapped content lambda. Each branch gets a layout scope, the Composer and the changed-flags int,
 * then either runs its body or lets the composer skip. Click callbacks are kept in remembered
 * slots and reused until their captured inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.ClipboardManager;
import android.content.Context;

import com.duewallet.app.R;
import com.brireria.android.features.settings.viewmodels.developer.DeveloperViewModel;

import java.util.List;

import uniffi.gemstone.GemAssetsFilterView;
import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemRewardsPendingReferral;
import androidx.compose.runtime.State;

public final class ModeActionContent implements Function3 {
    /**
     * Selects the invoke branch: 0 for the developer rows, 1 for the referral row, and any other
     * value (only 2 is ever set) for the filter button.
     */
    public final byte mode;
    /**
     * Generic slots whose runtime types depend on mode; invoke casts them back to the types that
     * the matching constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In mode 0 this says whether the push token row is shown; in modes 1 and 2 it says whether
     * the referral button or the filter button may appear.
     */
    public final boolean flag;
    public final Object fourth;

    /**
     * Mode 0 constructor; the state supplies the device id string shown in the first row.
     */
    public ModeActionContent(ClipboardManager clipboardManager, Context context, State stateFlowRef, boolean z, DeveloperViewModel developerViewModel) {
        this.mode = (byte) 0;
        this.first = clipboardManager;
        this.second = context;
        this.third = stateFlowRef;
        this.flag = z;
        this.fourth = developerViewModel;
    }

    /**
     * Mode 1 constructor; context goes into second and the referral into third, which matches the
     * casts in invoke.
     */
    public ModeActionContent(GemListRow gemListRow, boolean z, GemRewardsPendingReferral gemRewardsPendingReferral, Context context, Function1 function1) {
        this.mode = (byte) 1;
        this.first = gemListRow;
        this.flag = z;
        this.third = gemRewardsPendingReferral;
        this.second = context;
        this.fourth = function1;
    }

    /**
     * Mode 2 constructor; the observable state is what the filter button's click callback updates.
     */
    public ModeActionContent(boolean z, GemAssetsFilterView gemAssetsFilterView, List list, Function3 function3, ObservableState mutableLiveData) {
        this.mode = (byte) 2;
        this.flag = z;
        this.first = gemAssetsFilterView;
        this.second = list;
        this.third = function3;
        this.fourth = mutableLiveData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                ColumnLayoutScope scope = (ColumnLayoutScope) obj;
                Composer mutableLiveData = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // The body runs unless the masked flags equal 16, in which case the composer may
                // skip; for example flags 16 mask to 16 and may skip, while flags 17 mask to 17
                // and always run.
                if (mutableLiveData.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ClipboardManager clipboardManager = (ClipboardManager) this.first;
                    Context context = (Context) this.second;
                    State stateFlowRef = (State) this.third;
                    boolean z = this.flag;
                    DeveloperViewModel developerViewModel = (DeveloperViewModel) this.fourth;
                    // An empty device id is shown as "-" so the row never renders blank.
                    String str = (String) stateFlowRef.getValue();
                    if (str.length() == 0) {
                        str = "-";
                    }
                    // The copy callback is rebuilt when the clipboard, context or state object
                    // differs from the last composition, or when the slot is empty on first
                    // composition; otherwise the remembered instance is reused.
                    boolean changed = mutableLiveData.changedInstance(clipboardManager) | mutableLiveData.changedInstance(context) | mutableLiveData.changed(stateFlowRef);
                    Object remembered = mutableLiveData.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TaggedAction(clipboardManager, context, stateFlowRef, (byte) 20);
                        mutableLiveData.updateRememberedValue(remembered);
                    }
                    // Each copyable row receives a label, the display value and the remembered
                    // click callback.
                    DayMapper.copyableRow("Device Id", str, null, (Function0) remembered, mutableLiveData, 6);
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // which branch produced the slots when the flag flips; the empty group in the
                    // else branch keeps the structure balanced.
                    if (z) {
                        mutableLiveData.startReplaceGroup(495355736);
                        // Collecting the view model's push token as state means a new token
                        // triggers recomposition of this body.
                        ObservableState pushTokenState = StateCollectors.collectAsState(developerViewModel.pushToken, mutableLiveData);
                        String str2 = (String) pushTokenState.getValue();
                        if (str2.length() == 0) {
                            str2 = "-";
                        }
                        boolean changed2 = mutableLiveData.changedInstance(clipboardManager) | mutableLiveData.changedInstance(context) | mutableLiveData.changed(pushTokenState);
                        Object remembered2 = mutableLiveData.rememberedValue();
                        if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                            remembered2 = new ClipboardAction(clipboardManager, context, pushTokenState, (byte) 0);
                            mutableLiveData.updateRememberedValue(remembered2);
                        }
                        DayMapper.copyableRow("Push token", str2, null, (Function0) remembered2, mutableLiveData, 6);
                        mutableLiveData.endReplaceGroup();
                    } else {
                        mutableLiveData.startReplaceGroup(495630582);
                        mutableLiveData.endReplaceGroup();
                    }
                    // The store state may hold null, in which case "-" is shown instead of the
                    // store name.
                    ObservableState storeState = StateCollectors.collectAsState(developerViewModel.store, mutableLiveData);
                    AppStore appStore = (AppStore) storeState.getValue();
                    String str3 = "-";
                    if (appStore != null) {
                        str3 = appStore.name;
                    }
                    boolean changed3 = mutableLiveData.changedInstance(clipboardManager) | mutableLiveData.changedInstance(context) | mutableLiveData.changed(storeState);
                    Object remembered3 = mutableLiveData.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new ClipboardAction(clipboardManager, context, storeState, (byte) 1);
                        mutableLiveData.updateRememberedValue(remembered3);
                    }
                    DayMapper.copyableRow("Store", str3, null, (Function0) remembered3, mutableLiveData, 6);
                } else {
                    // Skipping keeps the previous output when nothing this body reads has changed.
                    mutableLiveData.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnLayoutScope scope2 = (ColumnLayoutScope) obj;
                Composer mutableLiveData2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (mutableLiveData2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    uniffi.gemstone.GemListRow gemListRow = (GemListRow) this.first;
                    boolean z2 = this.flag;
                    GemRewardsPendingReferral gemRewardsPendingReferral = (GemRewardsPendingReferral) this.third;
                    Context context2 = (Context) this.second;
                    Function1 function1 = (Function1) this.fourth;
                    // When the referral button will follow, the list row is drawn as the First
                    // segment and the button below as Last, so the two look joined; otherwise the
                    // row stands alone as Single.
                    ListRowContent.render(gemListRow, z2 && gemRewardsPendingReferral != null ? ButtonSize.First : ButtonSize.Single, null, null, null, null, null, null, mutableLiveData2, 0, 252);
                    if (z2 && gemRewardsPendingReferral != null) {
                        mutableLiveData2.startReplaceGroup(-685705832);
                        // The button container is positioned as the Last segment and padded by 16
                        // on each side.
                        Modifier upChainActionButton = PaddingModifiers.padding(ButtonStyles.positioned(Modifier.Companion, ButtonSize.Last, 0L, null, null, mutableLiveData2, 14), 16.0f);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // The 64-bit composite key hash is folded to an int for the node's
                        // key-hash setter.
                        int hashCode = Long.hashCode(mutableLiveData2.getCompositeKeyHashCode());
                        LocalValuesMap locals = mutableLiveData2.getCurrentCompositionLocalMap();
                        Modifier upChainActionButton2 = ComposedModifierKt.materializeModifier(mutableLiveData2, upChainActionButton);
                        UiNodeFactory.COMPANION.getClass();
                        // The layout node is created only while inserting for the first time; on
                        // later compositions the existing node is reused and its properties are
                        // set again.
                        mutableLiveData2.startReusableNode();
                        if (mutableLiveData2.getInserting()) {
                            mutableLiveData2.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            mutableLiveData2.useNode();
                        }
                        // Measure policy, composition locals and key hash are applied before the
                        // commit, and the modifier after it; the button composed next becomes this
                        // node's child until endNode.
                        ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), mutableLiveData2, policy);
                        ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), mutableLiveData2, locals);
                        Integer valueOf = Integer.valueOf(hashCode);
                        ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), mutableLiveData2, valueOf);
                        ListComposables.commit(mutableLiveData2);
                        ListComposables.set(ComposeUiNode.Companion.getSetModifier(), mutableLiveData2, upChainActionButton2);
                        String confirmText = StringResources.get(R.string.transfer_confirm, mutableLiveData2);
                        // The button's look follows the referral's enabled flag, so a disabled
                        // referral gets the disabled style.
                        ButtonLook buttonLook = RowFactory.style(2, gemRewardsPendingReferral.isEnabled(), false);
                        // The confirm callback captures context, the callback function and the
                        // referral, so it is rebuilt whenever any of the three changes.
                        boolean changed4 = mutableLiveData2.changedInstance(context2) | mutableLiveData2.changed(function1) | mutableLiveData2.changed(gemRewardsPendingReferral);
                        Object remembered4 = mutableLiveData2.rememberedValue();
                        if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                            remembered4 = new MultiActionCallback(context2, function1, gemRewardsPendingReferral, (byte) 13);
                            mutableLiveData2.updateRememberedValue(remembered4);
                        }
                        AssetRepository2.show(confirmText, null, buttonLook, null, null, (Function0) remembered4, mutableLiveData2, 0, 26);
                        // Closes the box node before the replace group, since they must close in
                        // reverse order of opening.
                        mutableLiveData2.endNode();
                        mutableLiveData2.endReplaceGroup();
                    } else {
                        mutableLiveData2.startReplaceGroup(-685144608);
                        mutableLiveData2.endReplaceGroup();
                    }
                } else {
                    mutableLiveData2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowLayoutScope scope3 = (RowLayoutScope) obj;
                Composer mutableLiveData3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope3.getClass();
                // When the scope bits (mask 6) carry no information, the scope's own change is
                // probed and recorded as 4 (changed) or 2 (same); for example, incoming 16 with an
                // unchanged scope becomes 18.
                int flags = (intValue3 & 6) == 0 ? intValue3 | (mutableLiveData3.changed(scope3) ? 4 : 2) : intValue3;
                // Flags 18 mask to 18 and the composer may skip; flags 2 or 4 mask to other values
                // and the body runs.
                if (mutableLiveData3.shouldExecute((flags & 19) != 18, flags & 1)) {
                    uniffi.gemstone.GemAssetsFilterView gemAssetsFilterView = (GemAssetsFilterView) this.first;
                    List list = (List) this.second;
                    Function3 function3 = (Function3) this.third;
                    ObservableState mutableLiveData4 = (ObservableState) this.fourth;
                    // The filter button appears only when the flag is set, a filter view exists
                    // and the list has at least one entry.
                    if (!this.flag || gemAssetsFilterView == null || list.isEmpty()) {
                        mutableLiveData3.startReplaceGroup(1129503679);
                        mutableLiveData3.endReplaceGroup();
                    } else {
                        mutableLiveData3.startReplaceGroup(1129016452);
                        // This callback has no change keys, so it is created once on first
                        // composition and reused afterwards, even if the state object changes.
                        Object remembered5 = mutableLiveData3.rememberedValue();
                        if (remembered5 == Composer.Companion.getEmpty()) {
                            remembered5 = new StateFlagSetter(mutableLiveData4, (byte) 9);
                            mutableLiveData3.updateRememberedValue(remembered5);
                        }
                        // The icon content is a keyed composable lambda that draws from the filter
                        // view.
                        ClickableContainers.iconButton((Function0) remembered5, null, false, null, null, ComposableLambdaFactory.create(377905834, new SwitchLambda5(gemAssetsFilterView, (byte) 2), mutableLiveData3), mutableLiveData3, 1572870, 62);
                        mutableLiveData3.endReplaceGroup();
                    }
                    // The wrapped content always runs after the optional button and receives only
                    // the scope's state bits (mask 14) from the flags.
                    function3.invoke(scope3, mutableLiveData3, flags & 14);
                } else {
                    mutableLiveData3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

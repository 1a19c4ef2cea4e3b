/*
 * A single Function3 that renders one of three composable bodies, chosen by the byte kind that
 * each constructor fixes. Kind 0 draws a list row whose click and trailing content depend on which
 * of the row's url, copy, clickable and hasTrailing fields are set. Kind 1 emits a top-start box
 * node that takes the bottom padding and hosts wallet content under a provided local flag. Kind 2
 * fills the space with a LazyColumn whose content is remembered from nine captured values. The ten
 * fields are shared slots, and what each one holds depends on kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.UriHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import com.brireria.android.features.wallet.viewmodels.WalletViewModel;

import java.util.List;

import uniffi.gemstone.GemPerpetualDetails;
import uniffi.gemstone.GemRowAction;

public final class ComposableRowLambda implements Function3 {
    /**
     * Set only by the constructors: 0 for the row constructor, 1 for the wallet one and 2 for the
     * perpetual one. invoke switches on it to read the slots with the right types.
     */
    public final byte kind;
    public final Object subject;
    public final Object first;
    public final Object viewModel;
    public final Object second;
    public final Object third;
    public final Object callback;
    public final Object fourth;
    public final Object fifth;
    public final Object onClick;

    /**
     * Builds kind 1. Each slot's value is cast back in case 1 in the same positions, so the
     * assignment order here must stay in step with those casts.
     */
    public ComposableRowLambda(MutableState params, WalletNavigator model, TransactionViewState viewModel, MutableState viewState, Function0 onCopyAddress, MutableStateHolder onCloseError, WalletViewModel onAction, MutableStateHolder onSuccess, ActionScope actionScope) {
        this.kind = (byte) 1;
        this.subject = params;
        this.first = model;
        this.second = viewModel;
        this.third = viewState;
        this.fourth = onCopyAddress;
        this.fifth = onCloseError;
        this.viewModel = onAction;
        this.callback = onSuccess;
        this.onClick = actionScope;
    }

    /**
     * Builds kind 0. The value function goes into onClick and row2 into callback; case 0 reads
     * them back as the trailing content and the subtitle click handler.
     */
    public ComposableRowLambda(GemRowAction rowAction, ListRowResult row, ButtonSize size, Modifier context, UriHandler modifier, Context contextHolder, Function1 context3, Function2 value, Function1 row2) {
        this.kind = (byte) 0;
        this.subject = rowAction;
        this.first = row;
        this.second = size;
        this.third = context;
        this.fourth = modifier;
        this.fifth = contextHolder;
        this.viewModel = context3;
        this.onClick = value;
        this.callback = row2;
    }

    /**
     * Builds kind 2. The screen model goes into subject and the details into second, so the slots
     * do not follow the parameter order.
     */
    public ComposableRowLambda(ValueKind row, Function0 valueKind, Function1 modifier, Function1 expanded, Function1 item, PerpetualScreenModel callback, List viewModel, List context, GemPerpetualDetails details) {
        this.kind = (byte) 2;
        this.subject = callback;
        this.first = row;
        this.viewModel = modifier;
        this.second = details;
        this.third = valueKind;
        this.callback = expanded;
        this.fourth = viewModel;
        this.fifth = context;
        this.onClick = item;
    }

    @Override
    public final Object invoke(Object objArg1, Object objArg2, Object objArg3) {
        // Sentinel for a slot that has never been written; each remember block below compares
        // against it to decide whether to build its value on first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                GemRowAction rowAction = (GemRowAction) this.subject;
                ListRowResult row = (ListRowResult) this.first;
                String tagText = row.url;
                ButtonSize size = (ButtonSize) this.second;
                Modifier rowModifier = (Modifier) this.third;
                UriHandler contextHolder = (UriHandler) this.fourth;
                Context context = (Context) this.fifth;
                Function1 onRowAction = (Function1) this.viewModel;
                Function2 trailing = (Function2) this.onClick;
                Function1 onSubtitleClick = (Function1) this.callback;
                Modifier modifier = (Modifier) objArg1;
                Composer composer = (Composer) objArg2;
                int changed = (Integer) objArg3;
                // If the bits for the modifier argument are still unset (0), the composer is
                // asked, and the result is stored as 4 for changed or 2 for unchanged. Work is
                // skipped only when these bits, together with bit 1, say nothing needs redrawing.
                modifier.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The row action is only used when the row carries no tag text
                    boolean actionOnly = rowAction != null && tagText == null;
                    // The subtitle click exists only when the row has copy text and a handler was
                    // captured. Each branch opens its own replace group, and the empty groups keep
                    // the slot layout the same whichever branch runs.
                    String subtitle = row.copy;
                    Function0 onSubtitle;
                    if (subtitle == null) {
                        composer.startReplaceGroup(1211437243);
                        composer.endReplaceGroup();
                        onSubtitle = null;
                    } else {
                        composer.startReplaceGroup(1211437244);
                        if (onSubtitleClick == null) {
                            composer.startReplaceGroup(1205537686);
                            composer.endReplaceGroup();
                            onSubtitle = null;
                        } else {
                            composer.startReplaceGroup(1205537687);
                            boolean invalid = composer.changed(onSubtitleClick) | composer.changed(subtitle);
                            Object remembered = composer.rememberedValue();
                            // The callback is rebuilt only when the handler or the copy text
                            // changes by equality. Otherwise the stored instance is reused, so the
                            // clickable modifier below keeps the same lambda across
                            // recompositions.
                            if (invalid || remembered == empty) {
                                remembered = new StringCallbackLambda(onSubtitleClick, subtitle, (byte) 1);
                                composer.updateRememberedValue(remembered);
                            }
                            onSubtitle = (Function0) remembered;
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    ListItemModel label = row.model;
                    // The captured row modifier comes first and the caller's modifier second; the
                    // click modifier built next is appended after both in contentModifier.
                    Modifier baseModifier = rowModifier.then(modifier);
                    Modifier.Companion fill = Modifier.Companion;
                    Modifier clickModifier;
                    // The click target is chosen in priority order: the subtitle callback, then
                    // opening the url through the UriHandler and Context, then the row action. For
                    // example, a row with copy null, url set and a non-null rowAction gets the url
                    // click, because actionOnly is false when url is present.
                    if (onSubtitle != null) {
                        composer.startReplaceGroup(1424562237);
                        clickModifier = PointMath.clickable(fill, true, onSubtitle, null, composer, 4);
                        composer.endReplaceGroup();
                    } else {
                        clickModifier = fill;
                        if (tagText != null) {
                            composer.startReplaceGroup(1424564972);
                            // This check uses instance identity for the handler, context and row,
                            // so an equal but new row object still rebuilds the TaggedAction.
                            boolean invalid = composer.changedInstance(contextHolder) | composer.changedInstance(context) | composer.changedInstance(row);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new TaggedAction(contextHolder, context, row, (byte) 26);
                                composer.updateRememberedValue(remembered);
                            }
                            clickModifier = PointMath.clickableWithDefaults(6, (Function0) remembered, composer, clickModifier);
                            composer.endReplaceGroup();
                        } else if (actionOnly) {
                            composer.startReplaceGroup(1424567905);
                            boolean invalid = composer.changed(onRowAction) | composer.changed(rowAction);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new WalletActionLambda(onRowAction, rowAction, (byte) 2);
                                composer.updateRememberedValue(remembered);
                            }
                            clickModifier = PointMath.clickableWithDefaults(6, (Function0) remembered, composer, clickModifier);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1424570085);
                            composer.endReplaceGroup();
                        }
                    }
                    Modifier contentModifier = baseModifier.then(clickModifier);
                    // The trailing slot is chosen like this: a row with clickable set replaces the
                    // captured trailing content entirely. A row with no click source and no
                    // hasTrailing keeps the captured content as is. In every other case the
                    // captured content is wrapped in ContentWrapperLambda.
                    if (row.clickable != null) {
                        composer.startReplaceGroup(1212198883);
                        trailing = ComposableLambdaFactory.rememberLambda(-1779874941, new ComposeContentLambda2(row, (byte) 1), composer);
                        composer.endReplaceGroup();
                    } else if (onSubtitle == null && tagText == null && !row.hasTrailing && !actionOnly) {
                        composer.startReplaceGroup(1424591654);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1212460492);
                        trailing = ComposableLambdaFactory.rememberLambda(1296472826, new ContentWrapperLambda(trailing, (byte) 2), composer);
                        composer.endReplaceGroup();
                    }
                    // The row's model is the label. The size, the combined modifier and the chosen
                    // trailing content are passed on unchanged.
                    CoroutineJobKt.listItem(label, size, contentModifier, 56.0F, trailing, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                MutableState params = (MutableState) this.subject;
                ViewModelAdapter model = (ViewModelAdapter) this.first;
                TransactionViewState transactionState = (TransactionViewState) this.second;
                MutableState viewState = (MutableState) this.third;
                Function0 onCopyAddress = (Function0) this.fourth;
                MutableStateHolder onCloseError = (MutableStateHolder) this.fifth;
                WalletViewModel walletViewModel = (WalletViewModel) this.viewModel;
                MutableStateHolder onSuccess = (MutableStateHolder) this.callback;
                ActionScope actionScope = (ActionScope) this.onClick;
                ContentPadding padding = (ContentPadding) objArg1;
                Composer composer = (Composer) objArg2;
                int changed = (Integer) objArg3;
                // Same flag handling as case 0, applied to the incoming padding argument.
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Only the bottom inset is used. It is applied as padding on the modifier and
                    // also handed to consumePadding, so content inside this box sees that inset
                    // already consumed.
                    float bottom = padding.bottom();
                    Modifier modifier = ExceptionUtil.consumePadding(
                            PaddingModifiers.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, bottom, 7),
                            SectionHeaderComposables.paddingValues(0.0F, 0.0F, bottom, 7));
                    // The policy aligns to the top start, and false means the minimum constraints
                    // are not passed down to the children.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Emits the layout node that hosts the wallet content
                    composer.startReusableNode();
                    // A new node is created on first insertion; on recomposition the existing node
                    // is reused. The setters that follow run in both cases and update its policy,
                    // locals, key hash and modifier.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHashValue = keyHash;
                    ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    ListComposables.commit(composer);
                    ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The local flag is provided as true only for the WalletContentLambda subtree,
                    // which receives all nine captured values.
                    ExceptionUtil.provideLocals(CompositionLocals.LOCAL_FLAG.provides(Boolean.TRUE),
                            ComposableLambdaFactory.rememberLambda(-706612015, new WalletContentLambda(params, model, transactionState, viewState, onCopyAddress, onCloseError, walletViewModel, onSuccess, actionScope), composer), composer, 56);
                    // Closes the node opened by startReusableNode. The two calls must stay paired,
                    // or the composer's node stack goes out of balance.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PerpetualScreenModel screenModel = (PerpetualScreenModel) this.subject;
                ValueKind valueKind = (ValueKind) this.first;
                Function1 onModifier = (Function1) this.viewModel;
                GemPerpetualDetails details = (GemPerpetualDetails) this.second;
                Function0 onValueKind = (Function0) this.third;
                Function1 onExpanded = (Function1) this.callback;
                List items = (List) this.fourth;
                List contextItems = (List) this.fifth;
                Function1 onItem = (Function1) this.onClick;
                BoxContentScope scope = (BoxContentScope) objArg1;
                Composer composer = (Composer) objArg2;
                int changed = (Integer) objArg3;
                // Unlike the other cases, this one does not query the scope argument's change
                // state; it decides to skip only from the flag bits it was given.
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier modifier = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F);
                    // valueKind is compared by ordinal, and contextItems by instance identity
                    // while items is compared by equality. A change to any of the nine inputs
                    // rebuilds the content lambda.
                    boolean invalid = composer.changed(screenModel) | composer.changed(valueKind.ordinal()) | composer.changed(onModifier)
                            | composer.changed(details) | composer.changed(onValueKind) | composer.changed(onExpanded)
                            | composer.changed(items) | composer.changedInstance(contextItems) | composer.changed(onItem);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new PerpetualListContent(valueKind, onValueKind, onItem, onModifier, onExpanded, screenModel, items, contextItems, details);
                        composer.updateRememberedValue(remembered);
                    }
                    // The LazyColumn fills the available size, leaves its other parameters at
                    // their defaults and takes the remembered PerpetualListContent as its content.
                    LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1) remembered, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

/*
 * Packs thirty callback bodies into one Function2, and invoke picks a body by switchId: cases 0 to
 * 28 each have their own body and every other value falls through to the default one. Each body
 * casts the two stored arguments to the types it needs, so the argument order a constructor uses
 * must match the case that will read them. Most bodies treat the first invoke argument as a
 * Composer and the second as an Integer of change flags. They either restart a composable with
 * constant flags or run an inline body guarded by shouldExecute. Cases 8, 16, 18 and 26 read their
 * invoke arguments as other types, and cases 16, 18 and 23 return something other than Unit.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

import com.brireria.android.features.fiat_connect.viewmodels.FiatTransactionsViewModel;
import com.brireria.android.features.settings.viewmodels.currency.CurrencyViewModel;
import com.brireria.android.features.wallet.viewmodels.PortfolioViewModel;

import java.util.WeakHashMap;

import uniffi.gemstone.GemFeeRateRow;
import uniffi.gemstone.GemFiatQuoteRow;
import uniffi.gemstone.GemFiatSuggestedAmount;
import uniffi.gemstone.GemFiatViewState;
import uniffi.gemstone.GemNftRow;
import uniffi.gemstone.PortfolioChartType;
import androidx.compose.runtime.State;

public final class ComposeLambda6 implements Function2 {
    // Selects which of the merged lambda bodies invoke runs.
    public final byte switchId;
    /**
     * Both arguments are stored untyped and cast only inside invoke, so a wrong type shows up as a
     * ClassCastException when that case runs, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the arguments in the order given; only switchId decides how invoke reads them.
     */
    public ComposeLambda6(Object fa, Object sa, byte b) {
        this.switchId = b;
        this.firstArg = fa;
        this.secondArg = sa;
    }

    /**
     * The int parameter is neither stored nor read, so this overload behaves like the
     * three-argument one.
     */
    public ComposeLambda6(Object firstArg, Object secondArg, int i, byte b) {
        this.switchId = b;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes switchId at 3 and swaps the order: the Function1 goes to secondArg and the ItemState
     * to firstArg, which is how case 3 casts them. The int is ignored.
     */
    public ComposeLambda6(Function1 rv, ItemState tx, int i) {
        this.switchId = (byte) 3;
        this.secondArg = rv;
        this.firstArg = tx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            // Cases like this one restart a composable with the two stored arguments and flags
            // from Bits.changedFlags with a constant; the second invoke argument is not read.
            case 0:
                SectionHeaderComposables.CurrencySection((ItemState) this.firstArg, (CurrencyViewModel) this.secondArg, (Composer) obj, Bits.changedFlags(1));
                return Unit.INSTANCE;
            case 1: {
                TextContextMenuHolder textContextMenuHolder = (TextContextMenuHolder) this.firstArg;
                ResourceHandle resourceHandle = (ResourceHandle) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bits 0 and 1 of the change flags equal 2 only when the caller reports the inputs
                // unchanged. For example, 2 gives (2 & 3) == 2, so the body may be skipped, while
                // 0 or 1 forces it to run. When shouldExecute declines, skipToGroupEnd keeps the
                // previous output, and the same guard recurs in the other inline cases.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer.changed(textContextMenuHolder);
                    Object rememberedValue = composer.rememberedValue();
                    // The State is rebuilt only on first composition, while the slot still holds
                    // the Empty marker, or when changed reports a different holder. Otherwise the
                    // same State is reused across recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = ReferenceHelper.wrap(new FunctionReference2(0, textContextMenuHolder, TextContextMenuHolder.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 14));
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // getValue is read during composition, so this body is tied to that State's
                    // later changes.
                    TextContextMenu.Popup(resourceHandle, (kt9) ((State) rememberedValue).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                TextContextMenu.Popup((ResourceHandle) this.firstArg, (kt9) this.secondArg, (Composer) obj, Bits.changedFlags(1));
                return Unit.INSTANCE;
            case 3:
                // The stored arguments are read in the order the ItemState constructor put them:
                // firstArg is the ItemState and secondArg is the callback.
                ItemStateViews.ItemStateView((Function1) this.secondArg, (ItemState) this.firstArg, (Composer) obj, Bits.changedFlags(1));
                return Unit.INSTANCE;
            case 4: {
                GemFeeRateRow gemFeeRateRow = (GemFeeRateRow) this.firstArg;
                Context context2 = (Context) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The row's title is turned into display text through the stored Context each
                    // time this body runs; nothing is cached.
                    FiatComposables.TitleText(PromptMapper.toText(gemFeeRateRow.getTitle(), context2), null, 0L, null, 0, null, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                GemFiatQuoteRow gemFiatQuoteRow = (GemFiatQuoteRow) this.firstArg;
                GemFiatViewState gemFiatViewState = (GemFiatViewState) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The quote's provider is mapped to an identity and then to an avatar-style
                    // image. The second argument comes from the view state, not from the row.
                    GemIdentity identity = GemMappers.toIdentity(gemFiatQuoteRow.getProvider());
                    ZoneMapper.ImageItem(new ResourceImage(ComposeRuntime.imageSource(identity), ImageStyle.Avatar), gemFiatViewState.getCanSelectProvider(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6:
                PointMath.SuggestedAmount((GemFiatSuggestedAmount) this.firstArg, (Function1) this.secondArg, (Composer) obj, Bits.changedFlags(1));
                return Unit.INSTANCE;
            case 7:
                FiatComposables.FiatTransactionsScreen((SuggestionState) this.firstArg, (FiatTransactionsViewModel) this.secondArg, (Composer) obj, Bits.changedFlags(1));
                return Unit.INSTANCE;
            case 8: {
                ChunkSink chunkSink = (ChunkSink) this.firstArg;
                SlotCursor slotCursor = (SlotCursor) this.secondArg;
                // Here the invoke arguments are a slot index and the value held in that slot, not
                // a Composer and flags.
                int index = (Integer) obj;
                // Remembered entries are only queued on the observer list. IndexedScope values are
                // left alone, and any type not matched below is ignored.
                if (obj2 instanceof RememberedEntry) {
                    ((ObserverList) chunkSink.observers).add((RememberedEntry) obj2);
                } else if (!(obj2 instanceof IndexedScope)) {
                    if (obj2 instanceof Closeable2) {
                        // recordSlot is called before release here and before cancel below, so it
                        // receives each value ahead of that value's teardown.
                        SlotOps.recordSlot(slotCursor, index, obj2);
                        chunkSink.release((Closeable2) obj2);
                    } else if (obj2 instanceof ScopeUpdateScope) {
                        SlotOps.recordSlot(slotCursor, index, obj2);
                        ((ScopeUpdateScope) obj2).cancel();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                YieldState yieldState = (YieldState) this.firstArg;
                Function2 handler = (Function2) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean checked = yieldState.checked;
                    // The non-short-circuit | makes both checks run every time, which keeps the
                    // composer's slot sequence the same whatever the first one returns. A new
                    // ToggleLambda is built when either the handler, compared by equality, or the
                    // state, compared by instance, differs.
                    boolean changed2 = composer.changed(handler) | composer.changedInstance(yieldState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ToggleLambda(handler, yieldState, (byte) 5);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The toggle shows yieldState.checked as it was read at the start of this
                    // body.
                    ToggleCore.Toggle(checked, (Function1) rememberedValue2, null, false, null, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10:
                TextEntry.Field((TextEntryModel) this.firstArg, (ComposableLambda) this.secondArg, (Composer) obj, Bits.changedFlags(49));
                return Unit.INSTANCE;
            case 11:
                ci3.a((PageNode) this.firstArg, (PageOptions) this.secondArg, (Composer) obj, Bits.changedFlags(55));
                return Unit.INSTANCE;
            case 12:
                TransactionHelper.TransactionItem((TransactionModel) this.firstArg, (Function1) this.secondArg, (Composer) obj, Bits.changedFlags(1));
                return Unit.INSTANCE;
            case 13:
                ImportWalletTypeScreenKt.ImportWalletTypeScreen((Function0) this.firstArg, (TransferHandler) this.secondArg, (Composer) obj, Bits.changedFlags(1));
                return Unit.INSTANCE;
            case 14: {
                Context context = (Context) this.firstArg;
                PermissionRequester permissionRequester = (PermissionRequester) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The callback is keyed on the identity of both the Context and the requester.
                    // Using | again keeps both checks running.
                    boolean changedInstance = composer.changedInstance(context) | composer.changedInstance(permissionRequester);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new WalletActionLambda(permissionRequester, context, (byte) 13);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The button content is the shared ModulesSpec.buttonContent, so only the
                    // remembered click callback can change between compositions.
                    CombinedResult.ActionButton((Function0) rememberedValue3, null, false, null, null, null, null, ModulesSpec.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ScanState scanState = (ScanState) this.firstArg;
                Function2 content = (Function2) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The Boolean is the reusable group's object key, and changed() reports whether
                    // it changed since the last composition.
                    Boolean value = (Boolean) scanState.state.getValue();
                    boolean booleanValue = value;
                    composer.startReusableGroup(207, value);
                    boolean shouldDeactivate = composer.changed(booleanValue);
                    if (booleanValue) {
                        // The content runs only while the state holds true.
                        content.invoke(composer, 0);
                    } else {
                        // Hidden content keeps its nodes for reuse but gives up its slots: the
                        // runtime deactivates the rest of the group (ReusableContentHost).
                        composer.deactivateToEndGroup(shouldDeactivate);
                    }
                    // This is reached on both branches, so the reusable group opened above is
                    // closed on every path through the guarded body.
                    composer.endReusableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                GridSpanHolder gridSpanHolder = (GridSpanHolder) this.firstArg;
                GridArranger gridArranger = (GridArranger) this.secondArg;
                fo2 density = (fo2) obj;
                GridConstraints gridConstraints = (GridConstraints) obj2;
                // A max width of Integer.MAX_VALUE means the parent left the width unbounded. It
                // is rejected through Requires.fail before any cell size is derived from it.
                if (GridConstraints.maxWidth(gridConstraints.value) == Integer.MAX_VALUE) {
                    Requires.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = GridConstraints.maxWidth(gridConstraints.value);
                // Cell sizes come from the full width and from the spacing converted through the
                // density, then are copied into an int array.
                int[] sizes = CollectionJoiner.toIntArray(gridSpanHolder.cellSizes(density, width, density.D0(gridArranger.spacing())));
                // positions has one entry per cell and is filled in place by arrange.
                int[] positions = new int[sizes.length];
                gridArranger.arrange(density, width, sizes, o95.Ltr, positions);
                // Returns the sizes and positions together instead of Unit.
                return new GridResult(sizes, positions);
            }
            case 17: {
                KeyedSlotState keyedSlotState = (KeyedSlotState) this.firstArg;
                Listener listener = (Listener) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ItemProvider itemProvider = (ItemProvider) keyedSlotState.itemProvider.invoke();
                    int intValue = listener.index;
                    Object key = listener.key;
                    // The cached index is kept only if it is in range and its key still equals the
                    // listener's key; otherwise the key is searched for. Example: a cached index 5
                    // in a list that now has 3 items fails the range check. If indexOf then finds
                    // the key at 1, listener.index becomes 1. A key that is no longer present
                    // gives -1 and leaves listener.index unchanged.
                    int matched = (intValue < itemProvider.count() && itemProvider.keyAt(intValue).equals(key)) ? intValue : -1;
                    if (matched == -1) {
                        intValue = itemProvider.indexOf(key);
                        if (intValue != -1) {
                            listener.index = intValue;
                        }
                    } else {
                        intValue = matched;
                    }
                    if (intValue != -1) {
                        composer.startReplaceGroup(-1664741271);
                        ItemPlacer.Item(itemProvider, keyedSlotState.holder, intValue, listener.key, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endReplaceGroup();
                    }
                    // The index callback is remembered per listener instance. Attach then runs
                    // with the listener's key whether or not an item was found.
                    boolean changedInstance2 = composer.changedInstance(listener);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ItemIndexCallback(listener, (byte) 7);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    KeyedSlot.Attach(key, (Function1) rememberedValue4, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18:
                // Returns the provider's measure result for a holder built from the stored state
                // and the scope, using the packed constraints value.
                return ((ItemSlotProvider) this.secondArg).measure(new ItemSlotHolder((KeyedSlotState) this.firstArg, (ThemeScope) obj), ((GridConstraints) obj2).value);
            case 19: {
                ComposableLambda content = (ComposableLambda) this.firstArg;
                pg5 owner = (pg5) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The stored lambda receives the stored owner as its first argument and 0 as
                    // flags.
                    content.invoke(owner, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20:
                BoxLayout.LifecycleContent((dj5) this.firstArg, (Function1) this.secondArg, (Composer) obj, Bits.changedFlags(7));
                return Unit.INSTANCE;
            case 21:
                SubtitleComposables.SubtitleSuffix((String) this.firstArg, (cm5) this.secondArg, (Composer) obj, Bits.changedFlags(1));
                return Unit.INSTANCE;
            case 22: {
                ListItemModel listItem = (ListItemModel) this.firstArg;
                Function2 trailing = (Function2) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String str = listItem.subtitleSuffix;
                    // Each branch opens its own replace group key, so switching between a null and
                    // a non-null suffix replaces that part instead of reusing its slots.
                    if (str == null) {
                        composer.startReplaceGroup(-1742441626);
                    } else {
                        composer.startReplaceGroup(-1742441625);
                        SubtitleComposables.SubtitleSuffix(str, listItem.subtitleSuffixStyle, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Ordinal 0 shows only the trailing content, and ordinals 1 and 2 show the tag
                    // before it. Any other ordinal throws the exception built by
                    // AppendFields.noBranch.
                    int ordinal = listItem.subtitleTagType.ordinal();
                    if (ordinal == 0) {
                        composer.startReplaceGroup(-1742304140);
                        // Inner groups separate absent from present trailing content within each
                        // tag branch.
                        if (trailing == null) {
                            composer.startReplaceGroup(-1742304141);
                        } else {
                            composer.startReplaceGroup(1467817294);
                            trailing.invoke(composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else if (ordinal == 1 || ordinal == 2) {
                        composer.startReplaceGroup(-1742227322);
                        SubtitleComposables.SubtitleTag(listItem, composer, 0);
                        if (trailing == null) {
                            composer.startReplaceGroup(-1742166253);
                        } else {
                            composer.startReplaceGroup(1467821742);
                            trailing.invoke(composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        throw AppendFields.noBranch(composer, 1467815039, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                TopBarState topBarState = (TopBarState) this.firstArg;
                State expanded = (MutableState) this.secondArg;
                Composer composer = (Composer) obj;
                // This case returns a ColorHolder, runs without a shouldExecute guard and never
                // reads the second invoke argument.
                composer.startReplaceGroup(252726396);
                ColorHolder resolve;
                // The checks run in order: a settled bar, whose current value equals its target,
                // wins; then a current value of Hidden; then the expanded flag; and only then the
                // fallback colors. For example, a bar moving from Hidden to another value takes
                // the surface colors whatever expanded holds.
                if (topBarState.currentValue() == topBarState.targetValue()) {
                    composer.startReplaceGroup(-1943065779);
                    WeakHashMap weakHashMap = ViewAttachListener.cache;
                    aea colors = InsetsLookup.current(composer).colors;
                    resolve = new ColorHolder(colors, 48);
                    composer.endReplaceGroup();
                } else if (topBarState.currentValue() == VisibilityMode.Hidden) {
                    composer.startReplaceGroup(-1943063154);
                    WeakHashMap weakHashMap = ViewAttachListener.cache;
                    resolve = ColorsResolver.resolve(InsetsLookup.current(composer).surfaceColors, composer);
                    composer.endReplaceGroup();
                } else if ((Boolean) expanded.getValue()) {
                    composer.startReplaceGroup(-1943060498);
                    WeakHashMap weakHashMap = ViewAttachListener.cache;
                    resolve = ColorsResolver.resolve(InsetsLookup.current(composer).backgroundColors, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1943058115);
                    resolve = ColorsResolver.resolve(ErrorReporter.fallback, composer);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return resolve;
            }
            case 24: {
                State indicatorState = (State) this.firstArg;
                Scope scope = (Scope) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The modifier starts from the "indicator" layout id. The Function1 passed to
                    // modify is remembered per indicatorState, compared by equality.
                    Modifier modifier = ResourceHandleKeys.layoutId("indicator");
                    boolean changed3 = composer.changed(indicatorState);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new ContentBoxLambda(indicatorState, (byte) 2);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    SpacerLayout.Spacer(ListFactory.background(Objects2.modify(modifier, (Function1) rememberedValue5), scope.color, IndexedScopeKt.shape(6, composer)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25:
                FieldElement.NftItem((GemNftRow) this.firstArg, (Function0) this.secondArg, (Composer) obj, Bits.changedFlags(1));
                return Unit.INSTANCE;
            case 26: {
                WalletSession walletSession = (WalletSession) this.firstArg;
                ComposeBridge composeBridge = (ComposeBridge) this.secondArg;
                // In this case the invoke arguments are draw commands and a snapshot source.
                DrawCommands drawCommands = (DrawCommands) obj;
                SnapshotSource snapshotSource = (SnapshotSource) obj2;
                GroupHost layoutHost = walletSession.layoutHost;
                // The values are stored and observation starts only while the host reports
                // attached. Otherwise commands and source are left as they were and pendingDraw is
                // set to true.
                if (layoutHost.isAttached()) {
                    walletSession.commands = drawCommands;
                    walletSession.source = snapshotSource;
                    co6 snapshotObserver = ((ComposeHostView) ViewTreeMapper.ownerOf(layoutHost)).getSnapshotObserver();
                    InvalidationCallback callback = WalletSession.OBSERVER_KEY;
                    // The session, the shared OBSERVER_KEY callback and the bridge are handed to
                    // the owner's snapshot observer, and pendingDraw is cleared only after that
                    // call.
                    snapshotObserver.a.d(walletSession, callback, composeBridge);
                    walletSession.pendingDraw = false;
                } else {
                    walletSession.pendingDraw = true;
                }
                return Unit.INSTANCE;
            }
            case 27:
                CameraLog.ChartTypeItem((PortfolioChartType) this.firstArg, (Function1) this.secondArg, (Composer) obj, Bits.changedFlags(1));
                return Unit.INSTANCE;
            case 28:
                CameraLog.PortfolioScreen((Function0) this.firstArg, (PortfolioViewModel) this.secondArg, (Composer) obj, Bits.changedFlags(1));
                return Unit.INSTANCE;
            default:
                // Any switchId not listed above lands here, not only 29.
                CameraLog.TitleKindItem((TitleKindGroup) this.firstArg, (Function1) this.secondArg, (Composer) obj, Bits.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Packs three different composable lambdas into one class, and the kind byte that each constructor
 * sets chooses which one runs. The same generic fields hold each variant's captured values. invoke
 * casts those fields back to the types of the current kind, asks the composer whether the body
 * must run, and otherwise skips the group. When the body runs, it reuses or rebuilds remembered
 * callbacks and content objects keyed on the captured inputs, then hands a content function to a
 * final call. The constructors and the invoke branches must agree on which field carries which
 * value, because nothing else records that mapping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

import uniffi.gemstone.GemAssetDetails;
import uniffi.gemstone.GemAssetDetailsState;
import uniffi.gemstone.GemListPhase;
import uniffi.gemstone.GemNameIndicator;

public final class AssetDetailsComposable implements iw3 {
    /**
     * Selects the invoke branch: 0 comes from the second constructor and 1 from the first. Any
     * other value, including the 2 set by the third constructor, falls to the default branch.
     */
    public final byte kind;
    /**
     * Shared by all three kinds; in each branch the remembered callbacks are rebuilt whenever
     * composer.changed reports this function as changed.
     */
    public final Function1 scope;
    /**
     * Holds the GemAssetDetails for kind 0, the AssetDetailsValue for kind 1 and the second list
     * for kind 2; invoke casts it back by kind, so a value of the wrong type throws
     * ClassCastException.
     */
    public final Object assetDetails;
    /**
     * Holds the GemAssetDetailsState for kind 0, the label String for kind 1 and the Integer index
     * for kind 2.
     */
    public final Object assetState;
    /**
     * Holds the AssetIdValue for kind 0, the description String for kind 1 and the Context for
     * kind 2.
     */
    public final Object extra;
    /**
     * Holds the GemListPhase for kind 0, the GemNameIndicator for kind 1 and the select callback
     * for kind 2.
     */
    public final Object listPhase;
    /**
     * Holds the refresh callback for kind 0, the detail String for kind 1 and the dismiss callback
     * for kind 2.
     */
    public final Object pendingValue;
    public final List items;
    public final boolean enabled;

    /**
     * Builds the kind 1 variant; its field layout differs from the other constructors, with state
     * stored in assetDetails and label in assetState.
     */
    public AssetDetailsComposable(Function1 scope, AssetDetailsValue state, boolean enabled, String label, String description, GemNameIndicator indicator, String detail, List list) {
        super();
        this.kind = 1;
        this.scope = scope;
        this.assetDetails = state;
        this.enabled = enabled;
        this.assetState = label;
        this.extra = description;
        this.listPhase = indicator;
        this.pendingValue = detail;
        this.items = list;
    }

    /**
     * Builds the kind 0 variant; the branch that renders the asset details reads these eight
     * arguments back.
     */
    public AssetDetailsComposable(List list, Function1 scope, boolean enabled, GemAssetDetails details, GemAssetDetailsState state,
            AssetIdValue assetId, GemListPhase phase, Function0 onRefresh) {
        this.kind = 0;
        this.items = list;
        this.scope = scope;
        this.enabled = enabled;
        this.assetDetails = details;
        this.assetState = state;
        this.extra = assetId;
        this.listPhase = phase;
        this.pendingValue = onRefresh;
    }

    /**
     * Builds the kind 2 variant; the second list goes into assetDetails and the index into
     * assetState, which is where the default branch of invoke reads them.
     */
    public AssetDetailsComposable(Function0 onDismiss, Function1 scope, Function1 onSelect, Context context, Integer index, List list, List others, boolean enabled) {
        this.kind = 2;
        this.items = list;
        this.assetDetails = others;
        this.assetState = index;
        this.scope = scope;
        this.enabled = enabled;
        this.extra = context;
        this.listPhase = onSelect;
        this.pendingValue = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Each rememberedValue result is compared against this marker to tell a slot that was
        // never written from a stored value, so every cached object is created on first
        // composition.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                GemAssetDetails details = (GemAssetDetails) this.assetDetails;
                GemAssetDetailsState state = (GemAssetDetailsState) this.assetState;
                AssetIdValue assetId = (AssetIdValue) this.extra;
                GemListPhase phase = (GemListPhase) this.listPhase;
                Function0 onRefresh = (Function0) this.pendingValue;
                LayoutScope layoutScope = (LayoutScope) o;
                cp6 constraints = (cp6) o1;
                Composer composer = (Composer) o2;
                // The change mask tested below comes from ComposableArgs.c applied to the raw int
                // argument, the layout scope and the constraints.
                int changed = ComposableArgs.c((Integer) o3, layoutScope, constraints);
                // The first argument is false only when bit 0x80 is set and bit 0x01 is clear: a
                // mask of 0x80 gives false, while 0x81 or 0x00 give true; the low bit is passed
                // along as well.
                if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                    // Remembered slots are read in a fixed order on every run, so adding, removing
                    // or reordering any rememberedValue or changed call in this branch would
                    // misalign the cached values.
                    Object selector = composer.rememberedValue();
                    // Created once with no key, so the same TaggedFunction is reused across
                    // recompositions.
                    if (selector == empty) {
                        selector = new TaggedFunction((byte) 4);
                        composer.updateRememberedValue(selector);
                    }
                    List list = FieldElement.K0(this.items, (Function1) selector, composer);
                    Function1 scope = this.scope;
                    // Each callback checks scope with its own changed call, because every call
                    // records its value in a separate slot; dropping the repeated call before the
                    // next callback would shift the slots.
                    boolean scopeChanged = composer.changed(scope);
                    Object onSelect = composer.rememberedValue();
                    if (scopeChanged || onSelect == empty) {
                        onSelect = new ScopeRelay(scope, (byte) 6);
                        composer.updateRememberedValue(onSelect);
                    }
                    Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                    boolean scopeChangedAgain = composer.changed(scope);
                    Object onPull = composer.rememberedValue();
                    if (scopeChangedAgain || onPull == empty) {
                        onPull = new ScopeListener(scope, (byte) 13);
                        composer.updateRememberedValue(onPull);
                    }
                    // The content object is not remembered and is rebuilt on every run; it carries
                    // the list returned by FieldElement.K0 and the remembered select callback into
                    // ComposableLambdaFactory.J under a fixed key.
                    LocalKey content = ComposableLambdaFactory.J(
                            -286871109,
                            new AssetDetailsContent(details, scope, state, assetId, phase, onRefresh, list, (Function1) onSelect),
                            composer
                    );
                    // The enabled flag, the remembered ScopeListener, the full-width modifier and
                    // the content are the inputs that vary here; the remaining arguments are
                    // constants.
                    ci3.d(this.enabled, (Function0) onPull, modifier, null, 0L, content, composer, 196992, 24);
                } else {
                    // On a skip, skipToGroupEnd keeps the group's previous output and no
                    // remembered slots are read.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AssetDetailsValue details = (AssetDetailsValue) this.assetDetails;
                String label = (String) this.assetState;
                String description = (String) this.extra;
                GemNameIndicator indicator = (GemNameIndicator) this.listPhase;
                String detail = (String) this.pendingValue;
                LayoutScope layoutScope = (LayoutScope) o;
                cp6 constraints = (cp6) o1;
                Composer composer = (Composer) o2;
                // Unlike kinds 0 and 2, this branch uses the raw int argument directly as the
                // change mask, without ComposableArgs.c.
                int changed = (Integer) o3;
                if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                    // Four callbacks over the same scope are remembered in separate slots, and
                    // each is rebuilt only when scope changes; the three MultiplexCallback
                    // instances differ only in their byte tags 12, 13 and 14.
                    Function1 scope = this.scope;
                    boolean changed1 = composer.changed(scope);
                    Object first = composer.rememberedValue();
                    if (changed1 || first == empty) {
                        first = new MultiplexCallback(scope, (byte) 12);
                        composer.updateRememberedValue(first);
                    }
                    Function1 firstCallback = (Function1) first;
                    boolean changed2 = composer.changed(scope);
                    Object second = composer.rememberedValue();
                    if (changed2 || second == empty) {
                        second = new MultiplexCallback(scope, (byte) 13);
                        composer.updateRememberedValue(second);
                    }
                    Function1 secondCallback = (Function1) second;
                    boolean changed3 = composer.changed(scope);
                    Object third = composer.rememberedValue();
                    if (changed3 || third == empty) {
                        third = new MultiplexCallback(scope, (byte) 14);
                        composer.updateRememberedValue(third);
                    }
                    Function1 thirdCallback = (Function1) third;
                    boolean changed4 = composer.changed(scope);
                    Object lookup = composer.rememberedValue();
                    if (changed4 || lookup == empty) {
                        lookup = new ScopeLookup(scope, (byte) 21);
                        composer.updateRememberedValue(lookup);
                    }
                    Function0 lookupCallback = (Function0) lookup;
                    Spacing padding = SectionHeaderComposables.j(0.0F, 0.0F, 16.0F, 7);
                    ContextValue key = ContextKey.e1;
                    boolean detailsChanged = composer.changed(details);
                    boolean enabled = this.enabled;
                    // The indicator is keyed by its ordinal, with -1 for null, so a null indicator
                    // and the first constant (ordinal 0) still compare as different. The single |
                    // runs every changed call, which the slot order needs; || would stop at the
                    // first true result and skip the later slots.
                    boolean inputsChanged = detailsChanged | composer.changed(enabled) | composer.changed(label) | composer.changed(description)
                            | composer.changed(indicator == null ? -1 : indicator.ordinal()) | composer.changed(detail)
                            | composer.changed(firstCallback) | composer.changed(secondCallback) | composer.changed(thirdCallback)
                            | composer.changed(lookupCallback);
                    List items = this.items;
                    // The sheet content is rebuilt when any input, callback, the list or the scope
                    // changes; otherwise the remembered instance is passed on with its identity
                    // unchanged.
                    boolean invalid = composer.changed(items) | inputsChanged | composer.changed(scope);
                    Object sheet = composer.rememberedValue();
                    if (invalid || sheet == empty) {
                        ContactSheetContent sheetContent = new ContactSheetContent(
                                enabled,
                                label,
                                description,
                                indicator,
                                detail,
                                firstCallback,
                                secondCallback,
                                thirdCallback,
                                lookupCallback,
                                items,
                                details,
                                scope
                        );
                        composer.updateRememberedValue(sheetContent);
                        sheet = sheetContent;
                    }
                    // The padding, the key and the sheet content are the only inputs that come
                    // from this branch; every other argument is null, false or a constant.
                    ListComposables.e(null, null, padding, false, null, key, null, false, null, (Function1) sheet, composer, 196608, 475);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                List others = (List) this.assetDetails;
                Integer index = (Integer) this.assetState;
                Context context = (Context) this.extra;
                Function1 onSelect = (Function1) this.listPhase;
                Function0 onDismiss = (Function0) this.pendingValue;
                LayoutScope layoutScope = (LayoutScope) o;
                cp6 constraints = (cp6) o1;
                Composer composer = (Composer) o2;
                // As in kind 0, the change mask combines the raw int argument with the layout
                // scope and constraints through ComposableArgs.c.
                int changed = ComposableArgs.c((Integer) o3, layoutScope, constraints);
                if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                    List items = this.items;
                    // The non-short-circuit | keeps every changed call running, so all slots are
                    // written in the same order each time.
                    boolean listsChanged = composer.changed(items) | composer.changed(others) | composer.changed(index);
                    Function1 scope = this.scope;
                    boolean scopeChanged = listsChanged | composer.changed(scope);
                    boolean enabled = this.enabled;
                    // The context is compared with changedInstance, which checks reference
                    // identity, while the other inputs use changed, which checks equality.
                    boolean invalid = scopeChanged | composer.changed(enabled) | composer.changedInstance(context) | composer.changed(onSelect)
                            | composer.changed(onDismiss);
                    Object renderer = composer.rememberedValue();
                    // A new SectionListRenderer replaces the remembered one only when an input
                    // changed or the slot is empty; it takes all eight captured values in the same
                    // order as the kind 2 constructor.
                    if (invalid || renderer == empty) {
                        SectionListRenderer sf = new SectionListRenderer(
                                onDismiss,
                                scope,
                                onSelect,
                                context,
                                index,
                                items,
                                others,
                                enabled
                        );
                        composer.updateRememberedValue(sf);
                        renderer = sf;
                    }
                    // Apart from the composer, the renderer is the only argument that is not a
                    // default.
                    ListComposables.e(null, null, null, false, null, null, null, false, null, (Function1) renderer, composer, 0, 511);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

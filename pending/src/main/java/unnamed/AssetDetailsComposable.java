package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

import uniffi.gemstone.GemAssetDetails;
import uniffi.gemstone.GemAssetDetailsState;
import uniffi.gemstone.GemListPhase;
import uniffi.gemstone.GemNameIndicator;

/**
 * One class backs three composable lambdas; kind picks the branch in invoke, and the shared Object
 * fields hold different types per kind, so each constructor must fill them as its branch casts
 * them.
 */
public final class AssetDetailsComposable implements iw3 {
    public final byte kind;
    public final Function1 scope;
    public final Object assetDetails;
    public final Object assetState;
    public final Object extra;
    public final Object listPhase;
    public final Object pendingValue;
    public final List items;
    public final boolean enabled;

    /**
     * Kind 1: label, description, indicator and detail land in assetState, extra, listPhase and
     * pendingValue, matching the casts in case 1.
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
     * Kind 0 has no super() call written; fields map to case 0 casts, with onRefresh stored in
     * pendingValue.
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
     * Kind 2 stores the second list in assetDetails and index in assetState, as case 2 reads them
     * back.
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
        // Slots read with L() equal this sentinel on first composition, so each cache check below
        // creates and stores a value then.
        EmptyMarker empty = ComposerSentinels.a;
        switch (this.kind) {
            case 0: {
                GemAssetDetails details = (GemAssetDetails) this.assetDetails;
                GemAssetDetailsState state = (GemAssetDetailsState) this.assetState;
                AssetIdValue assetId = (AssetIdValue) this.extra;
                GemListPhase phase = (GemListPhase) this.listPhase;
                Function0 onRefresh = (Function0) this.pendingValue;
                LayoutScope layoutScope = (LayoutScope) o;
                cp6 constraints = (cp6) o1;
                gy3 composer = (gy3) o2;
                int changed = ComposableArgs.c((Integer) o3, layoutScope, constraints);
                // Bit 0 and the 0x81 mask decide whether this group must run; when skipped, T()
                // skips it so remembered slots stay aligned.
                if (composer.Q(changed & 1, (changed & 0x81) != 128)) {
                    // The selector is remembered with no key, so it is built once and reused on
                    // every later pass.
                    Object selector = composer.L();
                    if (selector == empty) {
                        selector = new TaggedFunction((byte) 4);
                        composer.k0(selector);
                    }
                    List list = FieldElement.K0(this.items, (Function1) selector, composer);
                    Function1 scope = this.scope;
                    // Callbacks capture scope, so they are rebuilt whenever scope changes; a stale
                    // one would call the old scope.
                    boolean scopeChanged = composer.f(scope);
                    Object onSelect = composer.L();
                    if (scopeChanged || onSelect == empty) {
                        onSelect = new ScopeRelay(scope, (byte) 6);
                        composer.k0(onSelect);
                    }
                    Modifier2 modifier = SizeModifiers.d(FillDimension.e, 1.0F);
                    boolean scopeChangedAgain = composer.f(scope);
                    Object onPull = composer.L();
                    if (scopeChangedAgain || onPull == empty) {
                        onPull = new ScopeListener(scope, (byte) 13);
                        composer.k0(onPull);
                    }
                    // The content lambda is keyed by a fixed group number, which must stay stable
                    // across recompositions.
                    LocalKey content = ComposableLambdaFactory.J(
                            -286871109,
                            new AssetDetailsContent(details, scope, state, assetId, phase, onRefresh, list, (Function1) onSelect),
                            composer
                    );
                    // 196992 and 24 are the packed change and default bit flags passed along with
                    // the arguments.
                    ci3.d(this.enabled, (Function0) onPull, modifier, null, 0L, content, composer, 196992, 24);
                } else {
                    composer.T();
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
                gy3 composer = (gy3) o2;
                // Unlike the other branches, the flags are used as passed, without
                // ComposableArgs.c.
                int changed = (Integer) o3;
                if (composer.Q(changed & 1, (changed & 0x81) != 128)) {
                    Function1 scope = this.scope;
                    // Each of the four callbacks is remembered in its own slot; L() calls must
                    // stay in this order or slots will mix.
                    boolean changed1 = composer.f(scope);
                    Object first = composer.L();
                    if (changed1 || first == empty) {
                        first = new MultiplexCallback(scope, (byte) 12);
                        composer.k0(first);
                    }
                    Function1 firstCallback = (Function1) first;
                    boolean changed2 = composer.f(scope);
                    Object second = composer.L();
                    if (changed2 || second == empty) {
                        second = new MultiplexCallback(scope, (byte) 13);
                        composer.k0(second);
                    }
                    Function1 secondCallback = (Function1) second;
                    boolean changed3 = composer.f(scope);
                    Object third = composer.L();
                    if (changed3 || third == empty) {
                        third = new MultiplexCallback(scope, (byte) 14);
                        composer.k0(third);
                    }
                    Function1 thirdCallback = (Function1) third;
                    boolean changed4 = composer.f(scope);
                    Object lookup = composer.L();
                    if (changed4 || lookup == empty) {
                        lookup = new ScopeLookup(scope, (byte) 21);
                        composer.k0(lookup);
                    }
                    Function0 lookupCallback = (Function0) lookup;
                    Spacing padding = SectionHeaderComposables.j(0.0F, 0.0F, 16.0F, 7);
                    ContextValue key = ContextKey.e1;
                    boolean detailsChanged = composer.f(details);
                    boolean enabled = this.enabled;
                    // Indicator is compared by ordinal, with -1 standing for null, so a null
                    // indicator still counts as a tracked value.
                    boolean inputsChanged = detailsChanged | composer.g(enabled) | composer.f(label) | composer.f(description)
                            | composer.d(indicator == null ? -1 : indicator.ordinal()) | composer.f(detail)
                            | composer.f(firstCallback) | composer.f(secondCallback) | composer.f(thirdCallback)
                            | composer.f(lookupCallback);
                    List items = this.items;
                    // The sheet content is rebuilt when any captured input changes, keeping it
                    // from showing old state.
                    boolean invalid = composer.f(items) | inputsChanged | composer.f(scope);
                    Object sheet = composer.L();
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
                        composer.k0(sheetContent);
                        sheet = sheetContent;
                    }
                    // 196608 and 475 are the packed change and default flags for this call;
                    // padding is only the bottom 16.
                    ListComposables.e(null, null, padding, false, null, key, null, false, null, (Function1) sheet, composer, 196608, 475);
                } else {
                    composer.T();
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
                gy3 composer = (gy3) o2;
                int changed = ComposableArgs.c((Integer) o3, layoutScope, constraints);
                if (composer.Q(changed & 1, (changed & 0x81) != 128)) {
                    List items = this.items;
                    boolean listsChanged = composer.f(items) | composer.f(others) | composer.f(index);
                    Function1 scope = this.scope;
                    boolean scopeChanged = listsChanged | composer.f(scope);
                    boolean enabled = this.enabled;
                    // Context is checked with h rather than f, unlike the other inputs.
                    boolean invalid = scopeChanged | composer.g(enabled) | composer.h(context) | composer.f(onSelect)
                            | composer.f(onDismiss);
                    Object renderer = composer.L();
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
                        composer.k0(sf);
                        renderer = sf;
                    }
                    // Flags 0 and 511 leave every optional parameter at its default apart from the
                    // renderer.
                    ListComposables.e(null, null, null, false, null, null, null, false, null, (Function1) renderer, composer, 0, 511);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

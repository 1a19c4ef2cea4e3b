/*
 * Three callbacks over one ChartState, selected by $id. Id 0 appends to a list a copy of the
 * current layout snapshot with a restyled input. Id 1 sets the substitution text, resetting or
 * creating its layout cache. Any other id toggles whether the substitution is shown. Ids 1 and 2
 * invalidate semantics, measurement and drawing after changing state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateLambda implements Function1 {
    public final byte $id;
    public final ChartState state;

    public StateUpdateLambda(ChartState chartState, byte b) {
        this.$id = b;
        this.state = chartState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.$id;
        LayoutSnapshot snapshot = null;
        ChartState state = this.state;
        switch (id) {
            case 0: {
                List list = (List) obj;
                // With no current snapshot nothing is appended and the result is false.
                LayoutSnapshot current = state.layoutCache().snapshot;
                if (current != null) {
                    LayoutInput input = current.input;
                    // copy of the current layout with an adjusted style
                    LayoutInput adjusted = new LayoutInput(input.text, FontFamilyRef.copyWith(state.style, Colors.UNSPECIFIED, 0L, null, 0L, 0, 0L, 16777214), input.placeholders, input.maxLines, input.softWrap, input.overflow,
                            input.density, input.layoutDirection, input.fontResolver, input.constraints);
                    // Size and content are carried over unchanged; only the style inside the input
                    // differs.
                    long size = current.size;
                    snapshot = new LayoutSnapshot(adjusted, current.content, size);
                    list.add(snapshot);
                }
                // True exactly when a snapshot was appended to the list.
                return snapshot != null;
            }
            case 1: {
                TextValue value = (TextValue) obj;
                Substitution substitution = state.substitution;
                EmptyItems none = EmptyItems.INSTANCE;
                if (substitution != null) {
                    // An equal value skips the cache reset, but the invalidations below still run.
                    if (!Intrinsics.areEqual(value, substitution.value)) {
                        substitution.value = value;
                        LayoutCache cache = substitution.layout;
                        if (cache != null) {
                            FontFamilyRef style = state.style;
                            FontResolver fontResolver = state.fontResolver;
                            int overflow = state.overflow;
                            boolean softWrap = state.softWrap;
                            int maxLines = state.maxLines;
                            int minLines = state.minLines;
                            SourceReader sourceReader = state.sourceReader;
                            // The cache is refreshed from the state's current parameters, so style
                            // or line-limit changes made since it was built are picked up with the
                            // new text.
                            cache.text = value;
                            cache.setStyle(style);
                            cache.fontResolver = fontResolver;
                            cache.overflow = overflow;
                            cache.softWrap = softWrap;
                            cache.maxLines = maxLines;
                            cache.minLines = minLines;
                            cache.placeholders = none;
                            cache.sourceReader = sourceReader;
                            // Shifts the old bits left by two and sets bit 1. For example,
                            // stateBits 1 becomes (1 << 2) | 2 = 6.
                            cache.stateBits = cache.stateBits << 2 | 2L;
                            // Every cached result is cleared together so the next use cannot read
                            // values computed for the old text.
                            cache.cachedIntrinsics = null;
                            cache.cachedLayout = null;
                            cache.cachedWidth = -1;
                            cache.cachedHeight = -1;
                            cache.cachedMeasure = null;
                        }
                    }
                } else {
                    // First substitution: it keeps the original state.text alongside the new
                    // value.
                    Substitution created = new Substitution(state.text, value);
                    LayoutCache cache = new LayoutCache(value, state.style, state.fontResolver, state.overflow, state.softWrap, state.maxLines, state.minLines, none, state.sourceReader);
                    // Taking density from the main layout cache keeps the substitute measured at
                    // the same density.
                    cache.applyDensity(state.layoutCache().density);
                    created.layout = cache;
                    state.substitution = created;
                }
                // Runs on every call of this branch, including when the value was unchanged, and
                // the branch always returns true.
                SemanticsNodes.invalidateSemantics(state);
                LayoutNodes.invalidateMeasurement(state);
                DrawNodes.invalidateDraw(state);
                return Boolean.TRUE;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                Substitution substitution = state.substitution;
                boolean changed;
                // With no substitution nothing changes and no invalidation happens, so the result
                // is false.
                if (substitution == null) {
                    changed = false;
                } else {
                    Function1 onShowSubstitution = state.onShowSubstitution;
                    if (onShowSubstitution != null) {
                        // The callback receives the substitution as it was before the showing flag
                        // changes.
                        onShowSubstitution.invoke(substitution);
                    }
                    // Re-read because the callback may have replaced or cleared
                    // state.substitution. The flag is set on whatever is current.
                    Substitution latest = state.substitution;
                    if (latest != null) {
                        latest.showing = booleanValue;
                    }
                    SemanticsNodes.invalidateSemantics(state);
                    LayoutNodes.invalidateMeasurement(state);
                    DrawNodes.invalidateDraw(state);
                    changed = true;
                }
                return changed;
            }
        }
    }
}

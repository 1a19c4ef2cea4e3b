/*
 * Stores the arguments of one of two composable calls so that invoke, given a Composer and an
 * Integer, repeats that call. Kind 0 replays ContentBase.bind and kind 1 replays StateBinder.bind.
 * The untyped fields first through fourth hold different types per kind, and invoke casts them
 * back to match.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposeLambda2Invoker implements Function2 {
    public final ActionCallback callback;
    public final int changed;
    public final boolean enabled;
    public final Object first;
    public final boolean flag;
    public final Object fourth;
    public final Object second;
    public final Object third;
    /**
     * Chooses the branch in invoke; the constructors set only 0 or 1, and any value other than 0
     * takes the StateBinder branch.
     */
    public final byte kind;

    public ComposeLambda2Invoker(LayoutScope layoutScope, AssetId assetIdWrapper, String str, boolean z, boolean z2, Interactor interactor, ActionCallback function0, int i) {
        this.kind = 0;
        this.first = layoutScope;
        this.second = assetIdWrapper;
        this.third = str;
        this.enabled = z;
        this.flag = z2;
        this.fourth = interactor;
        this.callback = function0;
        this.changed = i;
    }

    /**
     * Kind 1 keeps its second, third and fourth callbacks in the untyped second, third and fourth
     * fields, so invoke has to cast them back to ActionCallback.
     */
    public ComposeLambda2Invoker(ViewModelState viewModelState, boolean z, ActionCallback function0, ActionCallback function02, boolean z2, ActionCallback function03, ActionCallback function04, int i) {
        this.kind = 1;
        this.first = viewModelState;
        this.enabled = z;
        this.callback = function0;
        this.second = function02;
        this.flag = z2;
        this.third = function03;
        this.fourth = function04;
        this.changed = i;
    }

    @Override // unnamed.ConnectionStateSuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        int i = this.changed;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument above is only unboxed and then ignored; the stored changed
                // value goes to updateChangedFlags with its lowest bit set, so 4 becomes 5 and 5
                // stays 5.
                ContentBase.bind((LayoutScope) obj6, (AssetId) obj5, (String) obj4, this.enabled, this.flag, (Interactor) obj3, this.callback, composer, Bits.updateChangedFlags(i | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same pattern for kind 1, with second, third and fourth cast back to
                // ActionCallback in the order StateBinder.bind takes them.
                StateBinder.bind((ViewModelState) obj6, this.enabled, this.callback, (ActionCallback) obj5, this.flag, (ActionCallback) obj4, (ActionCallback) obj3, composer2, Bits.updateChangedFlags(i | 1));
                return unit;
        }
    }
}

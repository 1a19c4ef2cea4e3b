/*
 * Holds up to four captured values, an int flag word and a one-byte tag, and acts as a
 * two-argument function. When it is called with a Composer and a boxed Integer, the tag picks one
 * of sixteen branches, and that branch forwards the captured values to one composable call. The
 * constructors differ only in which parameter lands in which field, so the order a caller passes
 * arguments in decides the order the target receives them. Each branch casts the generic fields to
 * the types its target expects and returns Unit.INSTANCE. All fields are final and set once, so
 * instances share no mutable state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import uniffi.gemstone.GemAmountLeverage;
import uniffi.gemstone.GemAppUpdateOffer;
import uniffi.gemstone.GemBannerContent;
import uniffi.gemstone.GemHeaderAmount;
import uniffi.gemstone.GemImportWalletTypes;
import uniffi.gemstone.GemListPhase;
import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemPriceAlertItem;
import kotlin.Unit;

public final class ComposeWrapper implements Function2 {
    /**
     * Branch selector for invoke: values 0 to 14 pick their own case, and every other value,
     * including the 15 set by the banner constructor, goes to the default branch.
     */
    public final byte tag;
    /**
     * Generic captured slots whose runtime types must match what the selected branch casts them
     * to; a mismatch throws ClassCastException at that cast in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    /**
     * Captured once at construction and reused on every call; each branch derives the flag word it
     * hands to the target from this value.
     */
    public final int changedFlags;

    /**
     * Fixes the tag to 3, the branch that calls the captured ComposableLambda directly; the
     * second, third and fourth parameters are stored in third, first and second, so they reach
     * render as its first three arguments in this same order.
     */
    public ComposeWrapper(ComposableLambda contentType, Object third, Object second, Object changedFlags, int first) {
        this.tag = 3;
        this.fourth = contentType;
        this.third = third;
        this.first = second;
        this.second = changedFlags;
        this.changedFlags = first;
    }

    /**
     * Stores each parameter in the field of the same name, except that the ValueSetter goes to
     * fourth and the last int becomes the flag word; the caller chooses the tag.
     */
    public ComposeWrapper(Object first, Object second, Function0 third, ValueSetter changedFlags, int fourth, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = changedFlags;
        this.changedFlags = fourth;
    }

    /**
     * Parameter names do not match the fields: the first two go to third and second, the Modifier
     * to first and the Function2 to fourth, which is the layout case 12 reads as item, size,
     * modifier and actions.
     */
    public ComposeWrapper(Object fourth, Object third, Modifier first, Function2 changedFlags, int second, byte tag) {
        this.tag = tag;
        this.third = fourth;
        this.second = third;
        this.first = first;
        this.fourth = changedFlags;
        this.changedFlags = second;
    }

    /**
     * A different slot order again: the first parameter goes to third, the second to first, the
     * third to second and the fourth to fourth.
     */
    public ComposeWrapper(Object first, Object third, Object second, Object changedFlags, int fourth, byte tag) {
        this.tag = tag;
        this.third = first;
        this.first = third;
        this.second = second;
        this.fourth = changedFlags;
        this.changedFlags = fourth;
    }

    /**
     * The tag comes first here; the Function0 is stored in third, and the three trailing objects
     * fill first, second and fourth in that order.
     */
    public ComposeWrapper(byte tag, int first, Function0 third, Object second, Object changedFlags, Object fourth) {
        this.tag = tag;
        this.first = second;
        this.second = changedFlags;
        this.fourth = fourth;
        this.third = third;
        this.changedFlags = first;
    }

    /**
     * Fixes the tag to 15, which has no case of its own and so reaches the default branch; that
     * branch passes content and then the second, third and fourth parameters to the banner in the
     * order they appear here.
     */
    public ComposeWrapper(GemBannerContent content, Function0 third, Function0 second, Function0 changedFlags, int fourth) {
        this.tag = 15;
        this.first = content;
        this.third = third;
        this.second = second;
        this.fourth = changedFlags;
        this.changedFlags = fourth;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte tag = this.tag;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Unit u = Unit.INSTANCE;
        int changed = this.changedFlags;
        Object fourth = this.fourth;

        // The tag selects which composable the captured values are forwarded to
        switch (tag) {
            case 0: {
                // Here the third slot becomes the first argument, so slot order and argument order
                // differ from branch to branch; check the branch before moving a value into
                // another slot.
                Function0 selector = (Function0) third;
                Modifier callback = (Modifier) first;
                StateHolder settings = (StateHolder) second;
                ComposableLambda wm = (ComposableLambda) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Every branch except case 3 sets the lowest bit of the captured flags before
                // conversion; for captured flags 6, Bits.toChangedFlags receives 7.
                AssetComposables.Content(selector, callback, settings, wm, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            case 1: {
                DataSource uiState = (DataSource) third;
                ViewTarget modifier = (ViewTarget) first;
                Function1 clickHandler = (Function1) second;
                Function1 dismissHandler = (Function1) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                SectionHeaderComposables.render(uiState, modifier, clickHandler, dismissHandler, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            case 2: {
                DeviceKeyHolder priceUpdate = (DeviceKeyHolder) third;
                ObservableState keys = (ObservableState) second;
                Modifier callback = (Modifier) first;
                ComposableLambda wm = (ComposableLambda) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                BalanceToggleComposables.renderToggle(priceUpdate, keys, callback, wm, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            case 3: {
                ComposableLambda wm = (ComposableLambda) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Unlike the other branches, this one sets the lowest bit on the converted value,
                // not on the captured flags before conversion.
                int flags = Bits.toChangedFlags(changed) | 1;
                // The lambda receives the slots in the order third, first, second, which is the
                // order of the second to fourth parameters of the tag-3 constructor.
                wm.render(third, first, second, composer, flags);
                return u;
            }
            case 4: {
                // This branch casts third to ArrayList rather than List, so for this tag the third
                // slot must hold an ArrayList or the cast fails.
                ArrayList priceChanged = (ArrayList) third;
                List itemKeys = (List) first;
                Set itemTypes = (Set) second;
                Set t = (Set) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                MenuItemKeys.menuItems(priceChanged, itemKeys, itemTypes, t, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            case 5: {
                AssetIdValue updateType = (AssetIdValue) first;
                List callback = (List) second;
                Function0 dismissHandler = (Function0) third;
                Function1 uiState = (Function1) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                BitUtils.assetIdSection(updateType, callback, dismissHandler, uiState, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            case 6: {
                GemImportWalletTypes uiState = (GemImportWalletTypes) first;
                FilterScope modifier = (FilterScope) second;
                TransferHandler callback = (TransferHandler) fourth;
                Function0 clickHandler = (Function0) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ImportWalletTypeScreenKt.importWalletTypes(uiState, modifier, callback, clickHandler, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            case 7: {
                List uiState = (List) third;
                GemListPhase model = (GemListPhase) first;
                StateProcessor ds = (StateProcessor) second;
                Function1 clickHandler = (Function1) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ListPhaseKt.listPhase(uiState, model, ds, clickHandler, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            case 8: {
                Modifier version = (Modifier) first;
                ValueHolder updateState = (ValueHolder) second;
                GemAppUpdateOffer availableUpdate = (GemAppUpdateOffer) fourth;
                Function0 onSelectWallet = (Function0) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                BalanceToggleComposables.renderBalance(version, updateState, availableUpdate, onSelectWallet, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            case 9: {
                Boolean clickHandler = (Boolean) third;
                LifecycleHolder lifecycleOwner = (LifecycleHolder) second;
                Function1 dismissHandler = (Function1) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = Bits.toChangedFlags(changed | 1);
                // The first slot is forwarded without a cast, so whatever object was captured
                // there reaches boolContent unchanged.
                BooleanComposables.boolContent(clickHandler, first, lifecycleOwner, dismissHandler, composer, flags);
                return u;
            }
            case 10: {
                ContentConfig title = (ContentConfig) third;
                ImportState importState = (ImportState) first;
                FieldSource uiState = (FieldSource) second;
                ComposableLambda callback = (ComposableLambda) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                PriceAlertComposables.priceAlerts(title, importState, uiState, callback, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            case 11: {
                SceneState modifier = (SceneState) first;
                ViewModelState user = (ViewModelState) second;
                Function0 primaryAction = (Function0) third;
                Function0 secondaryAction = (Function0) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                Bits.sceneSection(modifier, user, primaryAction, secondaryAction, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            case 12: {
                GemPriceAlertItem priceAlertItem = (GemPriceAlertItem) third;
                ButtonSize callback = (ButtonSize) second;
                Modifier callbackModifier = (Modifier) first;
                Function2 actions = (Function2) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                PriceAlertItemComposables.priceAlertItem(priceAlertItem, callback, callbackModifier, actions, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            case 13: {
                GemAmountLeverage selections = (GemAmountLeverage) first;
                GemListRow row = (GemListRow) second;
                Function1 callback = (Function1) fourth;
                Function0 onCustomLeverageClick = (Function0) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                AmountFieldsKt.LeverageSection(selections, row, callback, onCustomLeverageClick, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            case 14: {
                GemHeaderAmount error = (GemHeaderAmount) first;
                GemHeaderAmount optionId = (GemHeaderAmount) second;
                Function0 t = (Function0) third;
                Function1 callback = (Function1) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ErrorReporter.headerAmount(error, optionId, t, callback, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
            // Reached by tag 15 and by any other tag outside 0 to 14; such a tag still needs a
            // GemBannerContent and three Function0 values in its slots, or the casts fail.
            default: {
                GemBannerContent colors = (GemBannerContent) first;
                Function0 accountType = (Function0) third;
                Function0 t = (Function0) second;
                Function0 testID = (Function0) fourth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                MenuItemKeys.banner(colors, accountType, t, testID, composer, Bits.toChangedFlags(changed | 1));
                return u;
            }
        }
    }
}

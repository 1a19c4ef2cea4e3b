/*
 * Shared restart block for two screens. Each constructor stores its composable's arguments in the
 * generic slots and records which screen they belong to. invoke casts the slots back and calls
 * that composable with the caller's changed word. The select-asset form fills three slots; the
 * address-row form fills five and also keeps the default mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.brireria.android.features.assets.viewmodels.select.SelectAssetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemAddressRow;

/**
 * Restart blocks of the screens: recomposition calls the composable again with the arguments it was
 * first called with and the caller's changed flags. The constructor used tells which screen.
 */
public final class RestartLambda implements Function2 {
    private static final int SELECT_ASSET_SCREEN = 1;
    private static final int ADDRESS_ROW = 2;

    private final int screen;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    /**
     * Set only by the address-row constructor. For the select-asset screen they stay null and 0,
     * and invoke never reads them there.
     */
    private Object fourth;
    private Object fifth;
    private int defaults;

    /** SelectAssetScreenKt.SelectAssetScreen(onBack, onSelect, viewModel). */
    public RestartLambda(Function0 onBack, Function1 onSelect, SelectAssetViewModel viewModel, int changed, byte kind) {
        this.screen = SELECT_ASSET_SCREEN;
        this.first = onBack;
        this.second = onSelect;
        this.third = viewModel;
        this.changed = changed;
    }

    /** AddressRowView.AddressRowContent(row, size, tap, onEditContact, onRemoveContact) with its default mask. */
    public RestartLambda(GemAddressRow row, ButtonSize size, Function0 tap, Function1 onEditContact, Function1 onRemoveContact, int changed, int defaults, byte kind) {
        this.screen = ADDRESS_ROW;
        this.first = row;
        this.second = size;
        this.third = tap;
        this.fourth = onEditContact;
        this.fifth = onRemoveContact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (screen) {
            case SELECT_ASSET_SCREEN:
                // Slots are cast back in constructor order: onBack, onSelect, viewModel. Bit 0 set
                // on the changed word forces the restarted call to run.
                SelectAssetScreenKt.SelectAssetScreen((Function0) first, (Function1) second, (SelectAssetViewModel) third, (Composer) composer, Bits.updateChangedFlags(changed | 1));
                break;
            case ADDRESS_ROW:
                // The default mask is passed on as stored, so parameters that were defaulted on
                // the first call stay defaulted.
                AddressRowView.AddressRowContent((GemAddressRow) first, (ButtonSize) second, (Function0) third, (Function1) fourth, (Function1) fifth, (Composer) composer, Bits.updateChangedFlags(changed | 1), defaults);
                break;
            // Unreachable through the two constructors, which set screen only to 1 or 2.
            default:
                throw new IllegalStateException("no screen " + screen);
        }
        return Unit.INSTANCE;
    }
}

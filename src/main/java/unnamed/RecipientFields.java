package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uniffi.gemstone.GemNameIndicator;

/**
 * The address field as RecipientFieldContent calls it: eleven parameters with one $changed int,
 * because R8 dropped the second one (always 0 at the only call); this adds it back and calls
 * RecipientFieldComposables.AddressField with the masks unchanged.
 */
public final class RecipientFields {
    private RecipientFields() {
    }

    public static void renderOutlinedTextField(ColumnScope scope, String value, String label, Function1 onValueChange, Modifier modifier,
            GemNameIndicator indicator, String supportingText, boolean readOnly, String placeholder, Function0 onScan, Function0 onValidate,
            Composer composer, int changed, int defaults) {
        RecipientFieldComposables.AddressField(scope, value, label, onValueChange, modifier, indicator, supportingText, readOnly, placeholder,
                onScan, onValidate, composer, changed, 0, defaults);
    }
}

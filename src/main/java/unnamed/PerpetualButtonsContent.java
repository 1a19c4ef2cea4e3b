/*
 * Column-scope composable content chosen by kind. Kinds 0 and 1 show the rows in a lazy column
 * through a remembered ButtonListContent and differ only in the modifier and the kind passed on.
 * Any other kind draws each row directly as a button, with dividers between rows and a spacer at
 * the end. Each branch first asks the composer whether to run and skips to the group end if not.
 * rows, onAction and onClose are shared by all branches and act as remember keys.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import com.duewallet.app.R;

import java.util.List;

import uniffi.gemstone.GemPerpetualButton;
import uniffi.gemstone.GemPerpetualButtonRow;
import uniffi.gemstone.GemValueTone;

public final class PerpetualButtonsContent implements Function3 {
    public final byte kind;
    public final List rows;
    public final Function0 onAction;
    public final Function1 onClose;

    public PerpetualButtonsContent(List list, Function1 onClose, Function0 onAction, byte b) {
        this.kind = b;
        this.rows = list;
        this.onClose = onClose;
        this.onAction = onAction;
    }

    /**
     * Fixes kind 2, which falls to the default branch that draws rows as buttons.
     */
    public PerpetualButtonsContent(List list, Function0 onAction, Function1 onClose) {
        this.kind = (byte) 2;
        this.rows = list;
        this.onAction = onAction;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        Function1 onClose = this.onClose;
        Function0 onAction = this.onAction;
        List rows = this.rows;
        switch (b) {
            case 0:
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                scope.getClass();
                // The composer decides from two tests on the changed flags, whether (flags & 17)
                // differs from 16 and the low bit, between running the body and skipping to the
                // group end.
                if (!composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier.Companion modifier = Modifier.Companion;
                // The bitwise OR runs all three changed calls on every pass. A change in any key,
                // or an empty slot on first composition, rebuilds the list content.
                boolean zChanged = composer.changed(rows) | composer.changed(onClose) | composer.changed(onAction);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == emptyMarker) {
                    objRememberedValue = new ButtonListContent(rows, onClose, onAction, (byte) 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1) objRememberedValue, composer, 6, 510);
                return unit;
            case 1:
                ColumnScope scope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                scope2.getClass();
                if (!composer2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // Same as kind 0, except the modifier carries 16 in the fourth padding position
                // and the content is built with kind 1.
                Modifier modifier2 = PaddingModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                boolean zChanged2 = composer2.changed(rows) | composer2.changed(onClose) | composer2.changed(onAction);
                Object objRememberedValue2 = composer2.rememberedValue();
                if (zChanged2 || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new ButtonListContent(rows, onClose, onAction, (byte) 1);
                    composer2.updateRememberedValue(objRememberedValue2);
                }
                LazyDslKt.LazyColumn(modifier2, null, null, false, null, null, null, false, null, (Function1) objRememberedValue2, composer2, 0, 510);
                return unit;
            default:
                ColumnScope scope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                scope3.getClass();
                if (!composer3.shouldExecute((iIntValue3 & 17) != 16, iIntValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // The whole row loop sits inside one replace group, and each row's divider
                // decision opens its own inner group.
                composer3.startReplaceGroup(-16213237);
                int i2 = 0;
                for (Object obj4 : rows) {
                    int i3 = i2 + 1;
                    // A negative index can only follow counting past Integer.MAX_VALUE rows, and
                    // it is reported as an index overflow.
                    if (i2 < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    GemPerpetualButtonRow gemPerpetualButtonRow = (GemPerpetualButtonRow) obj4;
                    // Dividers go only before rows after the first, so three rows get two
                    // dividers. The else branch opens and closes an empty group so both paths emit
                    // a group.
                    if (i2 > 0) {
                        composer3.startReplaceGroup(-371716574);
                        DividerComposables.divider(null, 0.0f, 0L, composer3, 0, 7);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-371667563);
                        composer3.endReplaceGroup();
                    }
                    GemPerpetualButton gemPerpetualButton = gemPerpetualButtonRow.getButton();
                    gemPerpetualButton.getClass();
                    int i4;
                    // The switch map turns the button's ordinal into cases 1 to 6, each choosing a
                    // label string; any other value goes to Fail.noWhenBranchMatched.
                    switch (PerpetualButtonSwitchMap.$SwitchMap$uniffi$gemstone$GemNftList[gemPerpetualButton.ordinal()]) {
                        case 1:
                            i4 = R.string.perpetual_long;
                            break;
                        case 2:
                            i4 = R.string.perpetual_short;
                            break;
                        case 3:
                            i4 = R.string.perpetual_modify;
                            break;
                        case 4:
                            i4 = R.string.perpetual_close_position;
                            break;
                        case 5:
                            i4 = R.string.perpetual_increase_position;
                            break;
                        case 6:
                            i4 = R.string.perpetual_reduce_position;
                            break;
                        default:
                            Fail.noWhenBranchMatched();
                            return null;
                    }
                    String strStringResource = StringResources.stringResource(i4, composer3);
                    long color;
                    // Only the NEGATIVE tone uses the theme's negative color; every other tone
                    // uses the positive color.
                    if (gemPerpetualButtonRow.getTone() == GemValueTone.NEGATIVE) {
                        composer3.startReplaceGroup(1373490002);
                        color = ((ThemeValues) composer3.consume(ThemeLocals.LOCAL_THEME)).colors.negative;
                    } else {
                        composer3.startReplaceGroup(1373491190);
                        color = ((ThemeValues) composer3.consume(ThemeLocals.LOCAL_THEME)).colors.positive;
                    }
                    composer3.endReplaceGroup();
                    // The click handler is rebuilt when either callback or the row changes, so
                    // each row's handler holds its own row.
                    boolean zChanged3 = composer3.changed(onAction) | composer3.changed(onClose) | composer3.changed(gemPerpetualButtonRow);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == emptyMarker) {
                        objRememberedValue3 = new ClickHandler(onAction, onClose, gemPerpetualButtonRow, (byte) 7);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    ButtonComposables.PerpetualButton(strStringResource, (Function0) objRememberedValue3, color, composer3, 0);
                    i2 = i3;
                }
                composer3.endReplaceGroup();
                // One spacer follows all rows, after the loop's group closes.
                ComposeRuntime.Spacer(0, composer3);
                return unit;
        }
    }
}

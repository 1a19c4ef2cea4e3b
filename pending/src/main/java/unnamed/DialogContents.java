/*
 * Renders a dialog in Compose: showDialog builds an alert whose title is the model's title mapped
 * with the current Context, then an action area and a full-message view. matches separately tests
 * the device model name against a list of strings. The three parts of showDialog share one
 * remembered MutableState, page; the setters built with StateFlagSetter write to it, and its value
 * decides whether the details and full-message views are shown. When the composer reports that no
 * argument changed, the body is skipped, and a restart block is registered so the function can
 * later recompose with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class DialogContents {
    public static final int NONE = 0;

    /**
     * Returns true as soon as StringSearch.contains finds any entry in the upper-cased
     * Build.MODEL, and returns false for an empty list; Locale.ROOT keeps the upper-casing
     * independent of the device's language settings.
     */
    public static boolean matches(List devices) {
        Iterator iterator = devices.iterator();
        while (iterator.hasNext()) {
            if (StringSearch.contains(Build.MODEL.toUpperCase(Locale.ROOT), (String) iterator.next(), false)) {
                return true;
            }
        }
        return false;
    }

    public static final void showDialog(DialogModel model, StateRow section, Function1 content, Function0 isVisible, Function0 onDismiss, Function1 onConfirm, Composer composer, int $changed) {
        composer.startRestartGroup(1612103507);
        int $dirty = $changed;
        // Each parameter owns a 3-bit slot of $dirty; when the caller left a slot at zero, the
        // composer is asked, giving 4 for changed and 2 for same; for model, bit 8 selects an
        // instance comparison instead of equals.
        if (($changed & 6) == 0) $dirty |= ((($changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | $changed;
        if (($changed & 48) == 0) $dirty |= composer.changed(section.ordinal()) ? 32 : 16;
        if (($changed & 384) == 0) $dirty |= composer.changedInstance(content) ? 256 : 128;
        if (($changed & 3072) == 0) $dirty |= composer.changedInstance(isVisible) ? 2048 : 1024;
        if (($changed & 24576) == 0) $dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        if (($changed & 196608) == 0) $dirty |= composer.changedInstance(onConfirm) ? 131072 : 65536;
        // The six "same" patterns 2+16+128+1024+8192+65536 add up to 74898 with bit 0 clear, so
        // the body is skipped only when every slot reads unchanged; any slot reading 4 clears its
        // masked bit and forces execution.
        if (composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
            Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Created once with a null value and kept across recompositions, so page survives
            // while the dialog stays in the composition.
            Object it$iv = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (it$iv == empty) {
                it$iv = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(it$iv);
            }
            MutableState page = (MutableState) it$iv;
            // The wrapped confirm callback is rebuilt only when onConfirm's slot reads changed
            // (131072) or model changed; otherwise the remembered instance is reused, so the
            // children receive the same lambda and can skip.
            int changed$iv = ($dirty & 458752) == 131072 ? 1 : 0;
            int valueChanged$iv = (($dirty & 14) != 4 && (($dirty & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1) | changed$iv;
            Object it$iv2 = composer.rememberedValue();
            if (valueChanged$iv != 0 || it$iv2 == empty) {
                it$iv2 = new MultiCaseLambda(onConfirm, model, page, (byte) 21);
                composer.updateRememberedValue(it$iv2);
            }
            Function1 onConfirmWrapped = (Function1) it$iv2;
            // ($dirty >> 3) & 7168 moves onDismiss's slot (bits 13 to 15) down to bits 10 to 12,
            // the slot of showAlert's fourth parameter, so the alert learns whether onDismiss
            // changed.
            ListComposables.showAlert(PromptMapper.map(model.getTitle(), ctx), true, null, onDismiss, true, null,
                    ComposableLambdaKt.rememberComposableLambda(-1901208424, true, new ComposeSwitchLambda(section, ctx, isVisible, (byte) 17), composer, 54), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(733866518, true, new DialogContentLambda(model, content, onConfirmWrapped, page, (byte) 10), composer, 54), composer, (($dirty >> 3) & 7168) | 1597488,
                    6, 932);
            // Reading page.getValue() here subscribes this scope, so any write by the setters
            // below recomposes the dialog with the new page.
            boolean isDetails = (DialogPage) page.getValue() == DialogPage.Details;
            List primaryActions = model.primaryActions();
            List secondaryActions = model.secondaryActions();
            // These setters are remembered with no keys because they capture only page, which is
            // itself remembered and never replaced.
            Object it$iv3 = composer.rememberedValue();
            if (it$iv3 == empty) {
                it$iv3 = new StateFlagSetter(page, (byte) 26);
                composer.updateRememberedValue(it$iv3);
            }
            Function0 showDetails = (Function0) it$iv3;
            Object it$iv4 = composer.rememberedValue();
            if (it$iv4 == empty) {
                it$iv4 = new StateFlagSetter(page, (byte) 27);
                composer.updateRememberedValue(it$iv4);
            }
            Function0 hideDetails = (Function0) it$iv4;
            BitUtils.showActions(isDetails, primaryActions, secondaryActions, onConfirmWrapped, showDetails, hideDetails, model.options(), composer, 221184);
            boolean isFullMessage = (DialogPage) page.getValue() == DialogPage.FullMessage;
            String message = model.getMessage();
            Object it$iv5 = composer.rememberedValue();
            if (it$iv5 == empty) {
                it$iv5 = new StateFlagSetter(page, (byte) 24);
                composer.updateRememberedValue(it$iv5);
            }
            Function0 hideFullMessage = (Function0) it$iv5;
            DialogMessage.showMessage(isFullMessage, message, hideFullMessage, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing in the body can trigger a recomposition;
        // otherwise the block re-invokes showDialog with the original arguments and $changed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogRecomposeLambda(model, section, content, isVisible, onDismiss, onConfirm, $changed, (byte) 7);
        }
    }
}

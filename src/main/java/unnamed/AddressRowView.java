/*
 * Renders one address row as a Compose function. It first packs per-argument change flags into
 * $dirty and skips the body when every argument is marked unchanged. Otherwise it remembers two
 * Boolean states, menu expanded and details shown, and resolves the click, long-press and dismiss
 * actions. It builds the content and trailing-menu lambdas and hands everything to
 * RowFactory.menuRow. Last, it registers a restart lambda so the scope can be recomposed with the
 * same arguments.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.ClipboardManager;
import android.content.Context;

import uniffi.gemstone.GemAddressRow;
import uniffi.gemstone.GemAvatar;

public abstract class AddressRowView {
    /**
     * Bits 4, 8 and 16 of $default mark tap, clipboardCopy and shareAddress as omitted; those are
     * replaced by null before use, while row and size have no default bits.
     */
    public static final void AddressRowContent(GemAddressRow row, ButtonSize size, Function0 tap, Function1 clipboardCopy, Function1 shareAddress, Composer $composer, int $changed, int $default) {
        // A null row throws before the restart group opens.
        row.getClass();
        $composer.startRestartGroup(1985699837);
        // $dirty collects which arguments changed since the last composition
        int $dirty;
        // Each argument owns a bit group in $changed and $dirty: row 0x6, size 0x30, tap 0x180,
        // copy 0xC00, share 0x6000. Within a group, the higher bit means changed and the lower
        // means unchanged, and the composer is asked only when the caller left the group at zero.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(row) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // Size is compared by ordinal, not by reference.
            $dirty |= $composer.changed(size.ordinal()) ? 32 : 16;
        }
        int tapDefault = $default & 4;
        Function0 tapValue;
        if (tapDefault != 0) {
            // An omitted argument sets both bits of its group, which includes the low bit, so the
            // skip test treats it as unchanged.
            $dirty |= 0x180;
            tapValue = tap;
        } else if (($changed & 0x180) == 0) {
            tapValue = tap;
            $dirty |= $composer.changedInstance(tap) ? 256 : 128;
        } else {
            tapValue = tap;
        }
        int copyDefault = $default & 8;
        Function1 copyValue;
        if (copyDefault != 0) {
            $dirty |= 0xC00;
            copyValue = clipboardCopy;
        } else if (($changed & 0xC00) == 0) {
            copyValue = clipboardCopy;
            $dirty |= $composer.changedInstance(clipboardCopy) ? 2048 : 1024;
        } else {
            copyValue = clipboardCopy;
        }
        int shareDefault = $default & 0x10;
        Function1 shareValue;
        if (shareDefault != 0) {
            $dirty |= 0x6000;
            shareValue = shareAddress;
        } else if (($changed & 0x6000) == 0) {
            shareValue = shareAddress;
            $dirty |= $composer.changedInstance(shareAddress) ? 16384 : 8192;
        } else {
            shareValue = shareAddress;
        }
        Function1 copyResult;
        Function1 shareResult;
        // Example: if every argument is unchanged, $dirty is 2|16|128|1024|8192 = 0x2492, the
        // masked value equals 9362 and the body is skipped unless bit 1 forces it. A changed row
        // sets 4 instead of 2, which breaks the match.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            Object avatarImage = null;
            if (tapDefault != 0) {
                // An omitted tap becomes null, so the row falls back to the details toggle below.
                tapValue = null;
            }
            Function1 copyAction = copyDefault != 0 ? null : copyValue;
            Function1 shareAction = shareDefault != 0 ? null : shareValue;
            // Remembered slots are positional, so these rememberedValue calls must keep the same
            // order on every composition.
            Object expandedSlot = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedSlot == empty) {
                expandedSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(expandedSlot);
            }
            MutableState menuExpanded = (MutableState)expandedSlot;
            Object detailsSlot = $composer.rememberedValue();
            if (detailsSlot == empty) {
                detailsSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(detailsSlot);
            }
            MutableState detailsShown = (MutableState)detailsSlot;
            Context context = (Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ClipboardManager clipManager = Clipboards.manager(context);
            ErrorListener errorListener = (ErrorListener)$composer.consume(AppLocals.errorListener);
            Function0 selectableTap;
            // Rows that are not selectable ignore tap entirely.
            if (row.isSelectable()) {
                selectableTap = tapValue;
            } else {
                selectableTap = null;
            }
            GemAvatar avatar = row.getAvatar();
            if (avatar != null) {
                String imageUrl = avatar.getImageUrl();
                // A present image URL chooses UrlAvatarImage; otherwise only the initials are
                // shown, and a null avatar leaves avatarImage null.
                avatarImage = imageUrl != null ? new UrlAvatarImage(imageUrl, avatar.getInitials()) : new InitialsImage(avatar.getInitials());
            }
            boolean expanded = (Boolean)menuExpanded.getValue();
            Function0 clickAction;
            if (selectableTap == null) {
                // Separate replace groups keep the toggle's remembered slot present only in the
                // branch that uses it.
                $composer.startReplaceGroup(1400095529);
                // A row group equal to 4 means the row was flagged changed, so the toggle is
                // rebuilt around the new row rather than reused.
                boolean rowChanged = ($dirty & 0xE) == 4;
                Object clickSlot = $composer.rememberedValue();
                if (rowChanged || clickSlot == empty) {
                    clickSlot = new AddressRowToggle(row, detailsShown, (byte)4);
                    $composer.updateRememberedValue(clickSlot);
                }
                clickAction = (Function0)clickSlot;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1292090051);
                $composer.endReplaceGroup();
                clickAction = selectableTap;
            }
            Object dismissSlot = $composer.rememberedValue();
            if (dismissSlot == empty) {
                // Remembered once, since it captures only the menu state object, which itself is
                // remembered.
                dismissSlot = new StateLambda(menuExpanded, (byte)7);
                $composer.updateRememberedValue(dismissSlot);
            }
            Function0 dismiss = (Function0)dismissSlot;
            ComposableLambda content = ComposableLambdas.remember(1605658915, new ContentLambda(size, row, context, avatarImage, selectableTap, detailsShown, (byte)1), $composer);
            copyResult = copyAction;
            shareResult = shareAction;
            ComposableLambda trailing = ComposableLambdas.remember(1007838987, new AddressRowMenuLambda(row, copyResult, shareResult, clipManager, context, errorListener, menuExpanded), $composer);
            // The long-press lambda captures row and clipboardCopy, so it is rebuilt when either
            // group reports changed: 4 for row, 2048 for copy.
            boolean pressChanged = ($dirty & 0xE) == 4 | ($dirty & 0x1C00) == 2048;
            Object pressSlot = $composer.rememberedValue();
            if (pressChanged || pressSlot == empty) {
                pressSlot = new ClickLambda(row, copyResult, menuExpanded, (byte)3);
                $composer.updateRememberedValue(pressSlot);
            }
            RowFactory.menuRow(null, expanded, dismiss, content, trailing, null, 0L, (Function0)pressSlot, clickAction, $composer, 28032, 97);
        } else {
            // When skipped, the incoming callbacks are kept so the restart lambda receives them
            // unchanged.
            $composer.skipToGroupEnd();
            copyResult = copyValue;
            shareResult = shareValue;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Captures the same arguments plus the original $changed and $default, so a restart
            // reruns this function with the same default handling.
            scope.updateScope(new RestartLambda(row, size, tapValue, copyResult, shareResult, $changed, $default, (byte)0));
        }
    }
}

/*
 * Compose screens for adding a custom node. NodeImportScreen builds a titled screen with a
 * trailing action block, a content block and a back handler routed to onCancel. It also shows a
 * chip-selector dialog whose visibility lives in a remembered Boolean state, and the dialog's
 * result callback captures urlState, onSubmit and that state. NodeCheckRowItem renders one
 * node-check row as a list item, with a title per row subtype and a trailing status block only for
 * InSync rows. UrlCopyRow draws the URL text field bound to urlState. Each function wraps its body
 * in a restart group and registers a restart lambda carrying the same arguments.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import android.content.ClipboardManager;
import android.content.Context;

import com.duewallet.app.R;

import uniffi.gemstone.GemAddNodePhase;
import uniffi.gemstone.GemAddNodeViewState;
import uniffi.gemstone.GemNodeCheckRow;
import uniffi.gemstone.GemNodeSyncState;

public abstract class NodeImportScreens {

    public static final void NodeImportScreen(AccountType accountType, GemAddNodeViewState gemAddNodeViewState, StateSlice urlState, Function0 onSubmit, Function0 onTrailingAction, Function0 onCancel, Composer composer, int changed) {
        composer.startRestartGroup(-701178173);
        // Each parameter owns a three-bit slot starting at bit 1. A detected change sets the
        // slot's "different" value (4, 32, 256, 2048, 16384), and no change sets half of it (2,
        // 16, 128, 1024, 8192).
        int dirty = changed | (composer.changed(accountType.ordinal()) ? 4 : 2) | (composer.changed(gemAddNodeViewState) ? 32 : 16)
                | (composer.changed(urlState) ? 256 : 128) | (composer.changedInstance(onSubmit) ? 2048 : 1024)
                | (composer.changedInstance(onTrailingAction) ? 16384 : 8192);
        // onCancel's slot is filled here only when the caller left bits 16 and 17 empty; otherwise
        // the caller's state for it is kept.
        int flags = (changed & 0x30000) == 0 ? dirty | (composer.changedInstance(onCancel) ? 131072 : 65536) : dirty;
        // 74898 is the "same" bit of all six slots with bit 0 clear. So the body is skipped only
        // when every parameter is unchanged and nothing forces recomposition.
        if (composer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once for this slot, so the dialog starts hidden and the same state object
            // survives recompositions.
            if (remembered == empty) {
                remembered = AuthenticatorKt.createState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateSlice dialogVisible = (StateSlice) remembered;
            GemAddNodePhase gemAddNodePhase;
            // A null view state yields a null phase, which is passed on to both the trailing block
            // and the content block.
            if (gemAddNodeViewState != null) {
                gemAddNodePhase = gemAddNodeViewState.getPhase();
            } else {
                gemAddNodePhase = null;
            }
            // 131072 is onCancel's "different" value, so the remembered back callback is rebuilt
            // only when onCancel changed or on first composition.
            int cancelChanged = (flags & 0x70000) == 131072 ? 1 : 0;
            Object backCallback = composer.rememberedValue();
            if (cancelChanged != 0 || backCallback == empty) {
                backCallback = new CallbackWrapper(onCancel, (byte) 1);
                composer.updateRememberedValue(backCallback);
            }
            InputWidgets.backHandler(false, (Function0) backCallback, composer, 0, 1);
            String title = StringResources.stringResource(R.string.nodes_import_node_title, composer);
            ComposableLambda actions = PrimitiveArrays.rememberBlock(-6330914, new TrailingContent2(gemAddNodeViewState, gemAddNodePhase, onTrailingAction, (byte) 3), composer);
            ComposableLambda content = PrimitiveArrays.rememberBlock(988698272, new ContentScaleModeConverter(accountType, urlState, gemAddNodePhase, context, onSubmit, gemAddNodeViewState, dialogVisible), composer);
            int changedBit = 1;
            // flags >> 6 & 0x1c00 moves onCancel's slot from bits 16-18 to bits 10-12. That is the
            // slot of screen's fourth argument, which is onCancel.
            ScreenLayouts.screen(title, false, null, onCancel, false, null, actions, null, null, null, content, composer, flags >> 6 & 0x1c00 | 0x180000, 6, 950);
            boolean visible = (Boolean) dialogVisible.getValue();
            ChipKind chipKind = ChipKind.Url;
            // It captures only the remembered state, which never changes, so it is built once and
            // never rebuilt.
            Object dismissCallback = composer.rememberedValue();
            if (dismissCallback == empty) {
                dismissCallback = new StateWrapper(dialogVisible, (byte) 5);
                composer.updateRememberedValue(dismissCallback);
            }
            Function0 onDismiss = (Function0) dismissCallback;
            // Rebuilt when onSubmit's slot equals 2048 or urlState's slot equals 256, the
            // "different" values for the two parameters this callback captures.
            int resultChanged = ((flags & 0x1c00) != 2048 ? 0 : changedBit) | ((flags & 0x380) == 256 ? 1 : 0);
            Object resultCallback = composer.rememberedValue();
            if (resultChanged != 0 || resultCallback == empty) {
                resultCallback = new StateCallback(urlState, onSubmit, dialogVisible, (byte) 6);
                composer.updateRememberedValue(resultCallback);
            }
            ChipSelector.Show(visible, chipKind, onDismiss, (ResultFunction) resultCallback, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group. Otherwise the lambda re-invokes the
        // screen with the same arguments and the original changed mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportScreenUpdate(accountType, gemAddNodeViewState, urlState, onSubmit, onTrailingAction, onCancel, changed, (byte) 0));
        }
    }

    public static final void NodeCheckRowItem(GemNodeCheckRow gemNodeCheckRow, Composer composer, int changed) {
        composer.startRestartGroup(806574721);
        // With a single parameter, the slot is 4 when the row changed and 2 when not, merged with
        // the caller's bits.
        int dirty = (composer.changed(gemNodeCheckRow) ? 4 : 2) | changed;
        boolean inSyncFlag = true;
        // The body is skipped only when the low two bits are exactly 2, meaning the row is
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean isInSync = gemNodeCheckRow instanceof GemNodeCheckRow.InSync;
            ComposableLambda trailing = null;
            GemNodeCheckRow.InSync sync;
            if (isInSync) {
                sync = (GemNodeCheckRow.InSync) gemNodeCheckRow;
            } else {
                sync = null;
            }
            GemNodeSyncState syncState;
            Boolean synced;
            // synced is true for an InSync row whose state is IN_SYNC and false for any other
            // non-null state. It is null for other row kinds or a null state; a LatestBlock row,
            // for example, gives null.
            if (sync != null && (syncState = sync.getState()) != null) {
                synced = syncState != GemNodeSyncState.IN_SYNC ? false : inSyncFlag;
            } else {
                synced = null;
            }
            boolean isChainId = gemNodeCheckRow instanceof GemNodeCheckRow.ChainId;
            int titleRes;
            if (isChainId) {
                titleRes = R.string.nodes_import_node_chain_id;
            } else if (gemNodeCheckRow instanceof GemNodeCheckRow.InSync) {
                titleRes = R.string.nodes_import_node_in_sync;
            } else if (gemNodeCheckRow instanceof GemNodeCheckRow.LatestBlock) {
                titleRes = R.string.nodes_import_node_latest_block;
            } else {
                // Any row outside the four handled subtypes reaches Branches.fail and returns
                // without rendering.
                if (!(gemNodeCheckRow instanceof GemNodeCheckRow.Latency)) {
                    Branches.fail();
                    return;
                }
                titleRes = R.string.nodes_import_node_latency;
            }
            String title = StringResources.stringResource(titleRes, composer);
            String value;
            if (isChainId) {
                value = ((GemNodeCheckRow.ChainId) gemNodeCheckRow).getValue();
            } else if (gemNodeCheckRow instanceof GemNodeCheckRow.LatestBlock) {
                value = NumberFormats.format(((GemNodeCheckRow.LatestBlock) gemNodeCheckRow).getValue());
            } else if (gemNodeCheckRow instanceof GemNodeCheckRow.Latency) {
                // The millisecond count fills the common_latency_in_ms format string.
                value = context.getString(R.string.common_latency_in_ms,
                        Integer.valueOf(((GemNodeCheckRow.Latency) gemNodeCheckRow).getMilliseconds_pVg5ArA()));
            } else {
                if (!(gemNodeCheckRow instanceof GemNodeCheckRow.InSync)) {
                    Branches.fail();
                    return;
                }
                value = "";
            }
            // InSync rows get no subtitle, so their empty value is discarded and their status
            // appears only through the trailing block.
            String subtitle = !(gemNodeCheckRow instanceof GemNodeCheckRow.InSync) ? value : null;
            ListItemData item = new ListItemData(title, null, null, null, null, null, subtitle, null, null, null, null, null, null, null, null,
                    261630);
            // Distinct keys for the two branches keep their groups apart, so a row switching
            // between having and lacking a trailing block does not reuse the other branch's slots.
            if (synced == null) {
                composer.startReplaceGroup(-1674089897);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1674089896);
                boolean booleanValue = synced;
                trailing = PrimitiveArrays.rememberBlock(-2023857615, new BooleanContent((byte) 0, booleanValue), composer);
                composer.endReplaceGroup();
            }
            // trailing stays null for every row whose synced value is null.
            CoroutineJobKt.listItem(item, ButtonSize.Middle, null, 0.0F, trailing, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestarter((byte) 2, changed, gemNodeCheckRow));
        }
    }

    public static final void UrlCopyRow(StateSlice urlState, String supportingText, Function0 onChanged, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(1068301631);
        // Slots for urlState, supportingText and onChanged take 4/2, 32/16 and 256/128; onAction
        // is not examined.
        int dirty = changed | (composer.changed(urlState) ? 4 : 2) | (composer.changed(supportingText) ? 32 : 16) | (composer.changedInstance(onChanged) ? 256 : 128);
        int unchanged = 0;
        // 1170 is the "same" bit of those three slots with bit 0 clear, so any change or a forced
        // recomposition runs the body.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ClipboardManager clipboardManager = Clipboards.manager((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            Modifier modifier = ModifierFactory.create(composer, ModifierDefaults.BASE);
            String value = (String) urlState.getValue();
            String label = StringResources.stringResource(R.string.common_url, composer);
            // For urlState, (dirty & 0xe) ^ 6 exceeds 4 only when the slot is 0 (state unknown),
            // so the composer is asked again; a slot of 4 counts as changed directly. onChanged
            // counts as changed when its slot is 256.
            int callbackChanged = ((dirty & 0xe ^ 6) > 4 && composer.changed(urlState) || (dirty & 6) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object onValueChange = composer.rememberedValue();
            if (callbackChanged != 0 || onValueChange == Composer.Companion.getEmpty()) {
                onValueChange = new StateUpdate(urlState, onChanged, (byte) 5);
                composer.updateRememberedValue(onValueChange);
            }
            // dirty << 9 & 0xe000 shifts supportingText's slot (bits 4-6) to bits 13-15, the slot
            // of textField's fifth argument, which is supportingText.
            InputWidgets.textField(value, (ResultFunction) onValueChange, modifier, label, supportingText,
                    PrimitiveArrays.rememberBlock(-1164541009, new UrlRowContent(urlState, clipboardManager, onChanged, onAction), composer), true, false, null,
                    null, null, false, composer, dirty << 9 & 0xe000 | 0x1b0000, 0, 3968);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes this row with the same four arguments and the caller's
            // original changed mask.
            scope.updateScope(new UrlRowContent(urlState, supportingText, onChanged, onAction, changed));
        }
    }
}

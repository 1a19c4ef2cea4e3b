/*
 * Renders the Compose pieces of a network fee sheet: an editable custom fee field with range
 * messages, a custom fee form, fee asset and fee rate rows and lists, a header row with optional
 * buttons, and the sheet itself. NetworkFeeScreen keeps the current page, a custom fee session and
 * that session's estimate in remembered state, picks the back and action callbacks for the page,
 * and passes all of it to one content lambda. CustomFeeContent calls CustomFeeField for the rate,
 * and also for the base fee when both the session and the estimate have one. Each function builds
 * dirty flags from the caller's changed bits, skips when nothing changed, and registers a restart
 * scope holding its arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

import com.duewallet.app.R;

import java.util.ArrayList;
import java.util.List;

import uniffi.gemstone.FeeUnitType;
import uniffi.gemstone.GemCustomFeeCheck;
import uniffi.gemstone.GemCustomFeeEstimate;
import uniffi.gemstone.GemCustomFeeField;
import uniffi.gemstone.GemCustomFeeFieldState;
import uniffi.gemstone.GemCustomFeeSession;
import uniffi.gemstone.GemFeeAmount;
import uniffi.gemstone.GemFeeAsset;
import uniffi.gemstone.GemFeeRateRow;
import uniffi.gemstone.GemFormattedNumber;
import uniffi.gemstone.GemInfoTopic;
import uniffi.gemstone.GemNetworkFeeScreen;

public abstract class CustomFeeComposables {
    /**
     * Shows a title for the field, an input bound to field.getInput() that reports edits through
     * onValueChange, and an error line when the state's check is out of range. The input's
     * placeholder comes from the state's formatted placeholder amount. The asset string is passed
     * to the input as its unit label.
     */
    public static final void CustomFeeField(final GemCustomFeeField field, final GemCustomFeeFieldState state, final String asset, final tq3 focusRequester, final Function1 onValueChange, Composer composer, final int changed) {
        composer.startRestartGroup(-1047195056);
        int dirty;
        // Each parameter owns a three-bit slot of the flags; for slot 0, 4 means changed and 2
        // means same, and each later slot shifts these by 3 (slot 1 uses 32 or 16). A slot the
        // caller already filled is copied as it is; only empty slots ask the composer.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(field) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(asset) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(focusRequester) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // A lambda parameter is compared by instance rather than by equals.
            dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        // 9362 is the sum of the low bit of all five slots (2+16+128+1024+8192). The body is
        // skipped only when every slot has that bit set and bit 0 of dirty is clear.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = mx0.H(modifier, null, composer, 6, 1);
            ju0 horizontalAlignment = aw7.b1;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(l40.a, horizontalAlignment, composer, 48);
            // The row node is created on first insertion and reused afterwards. Its measure
            // policy, composition locals, key hash and modifier are written before the title is
            // emitted. endNode closes the node right after the title, so the input and the message
            // sit outside the row.
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer compoundKey = Integer.valueOf(compoundKeyHash);
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compoundKey);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            String title = PromptMapper.titleText(field.getTitle(), context);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.labelLarge;
            vh3.c(title, null, ((ThemeValues) composer.consume(themeLocal)).colors.secondary, titleStyle, 0, null, composer, 0, 50);
            composer.endNode();
            Modifier inputModifier = PaddingModifiers.padding(yl5.a(y59.a, ButtonSize.Single, 0L, null, null, composer, 14), 16.0F);
            String input = field.getInput();
            GemFormattedNumber placeholder = state.getPlaceholder();
            // A missing placeholder becomes an empty string, so the input always gets placeholder
            // text.
            String placeholderText = placeholder != null ? AmountFormatter.formatAmount(placeholder) : null;
            if (placeholderText == null) {
                placeholderText = "";
            }
            j65 keyboardOptions = new j65(9, 0, null, 123);
            // These flags line each argument up with its position in rd3.l. onValueChange moves
            // from slot 4 to slot 1 (>> 9), asset stays in slot 2 (896), and focusRequester moves
            // from slot 3 to slot 5 (<< 6). For example, a changed focusRequester, 2048, becomes
            // 131072.
            rd3.l(input, onValueChange, asset, inputModifier, placeholderText, focusRequester, keyboardOptions, 5, composer, ((dirty >> 9) & 112) | 1572864 | (dirty & 896) | (458752 & (dirty << 6)), 0);
            // BelowMinimum and OverMaximum format their limit rate into the minimum or maximum
            // string resource. Valid leaves message null, so no error line is drawn.
            GemCustomFeeCheck check = state.getCheck();
            String message;
            if (check instanceof GemCustomFeeCheck.BelowMinimum) {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = PromptMapper.rateText(((GemCustomFeeCheck.BelowMinimum) check).getRate(), context);
                message = context.getString(R.string.common_minimum_value, formatArgs);
            } else if (check instanceof GemCustomFeeCheck.OverMaximum) {
                message = context.getString(R.string.common_maximum_value, PromptMapper.rateText(((GemCustomFeeCheck.OverMaximum) check).getRate(), context));
            } else {
                if (!check.equals(GemCustomFeeCheck.Valid.INSTANCE)) {
                    rr1.b();
                    return;
                }
                message = null;
            }
            // The two branches use different group keys. Switching between having a message and
            // having none therefore replaces that part of the slot table instead of reusing the
            // text's slots.
            if (message == null) {
                composer.startReplaceGroup(1655497815);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1655497816);
                Modifier messageModifier = PaddingModifiers.padding(modifier, mx0.w(composer), 4.0F);
                TextStyle messageStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall;
                TextComposables.text(message, messageModifier, ((ThemeValues) composer.consume(themeLocal)).colors.error, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131064);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the runtime reruns only this scope, it uses the lt0 registered here, which holds
        // the same arguments and the caller's original changed bits, not the computed dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lt0(field, state, asset, focusRequester, onValueChange, changed, (byte) 4));
        }
    }

    /**
     * Renders the custom fee form in the caller's column scope: an optional base fee field, the
     * rate field, a network fee summary row, and an effect that receives the rate field's focus
     * requester. The unit shown beside both inputs is chosen from the session's fee unit type.
     */
    public static final void CustomFeeContent(final cs1 columnScope, final GemCustomFeeSession session, final GemCustomFeeEstimate estimate, final Function1 onRateChange, final Function1 onBaseFeeChange, Composer composer, final int changed) {
        composer.startRestartGroup(1819530015);
        int dirty;
        // columnScope is never checked, so slot 0 gets no bits from the composer. The skip test
        // below compares against 9360 (16+128+1024+8192), which covers slots 1 to 4 only.
        if ((changed & 48) == 0) {
            dirty = (composer.changed(session) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(estimate) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onRateChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onBaseFeeChange) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 9361) != 9360, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The focus requester is created on first composition and kept after that. The rate
            // field and the effect below therefore share one instance on every recomposition.
            Object rememberedFocusRequester = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFocusRequester == empty) {
                rememberedFocusRequester = new tq3();
                composer.updateRememberedValue(rememberedFocusRequester);
            }
            final tq3 focusRequester = (tq3) rememberedFocusRequester;
            FeeUnitType unitType = session.getRows().getUnitType();
            ConfirmKindGroup confirmKindGroup;
            // The session rows' unit type is mapped to a group through the switch map; the group's
            // ordinal then chooses the label text.
            switch (ny7.$SwitchMap$unnamed$yf3[unitType.ordinal()]) {
                case 1:
                    confirmKindGroup = ConfirmKindGroup.SatVb;
                    break;
                case 2:
                    confirmKindGroup = ConfirmKindGroup.Gwei;
                    break;
                case 3:
                    confirmKindGroup = ConfirmKindGroup.Native;
                    break;
                default:
                    rr1.b();
                    return;
            }
            String symbol = session.getFeeAsset().getSymbol();
            composer.startReplaceGroup(-1299876480);
            String unitLabel;
            // Ordinals 0 and 1 read the sat/vB and gwei resource strings. Ordinal 2 reuses the fee
            // asset's symbol, inside its own empty replace group so the slot layout stays
            // consistent.
            switch (confirmKindGroup.ordinal()) {
                case 0:
                    unitLabel = sg2.h(composer, 1820660990, R.string.fee_rate_satvB, composer, false);
                    break;
                case 1:
                    unitLabel = sg2.h(composer, 1820663037, R.string.fee_rate_gwei, composer, false);
                    break;
                case 2:
                    composer.startReplaceGroup(1820665090);
                    composer.endReplaceGroup();
                    unitLabel = symbol;
                    break;
                default:
                    throw v04.c(composer, 1820659884, false);
            }
            composer.endReplaceGroup();
            // A non-null label replaces the symbol, so symbol ends up holding the unit passed to
            // both fields.
            if (unitLabel != null) {
                symbol = unitLabel;
            }
            final GemCustomFeeField baseFee = session.getBaseFee();
            final GemCustomFeeFieldState baseFeeState = estimate.getBaseFee();
            // The base fee field appears only when the session defines a base fee and the estimate
            // has a state for it; if either is null, nothing is drawn. The distinct group keys
            // keep the rate field's slots stable when this switches.
            if (baseFee != null && baseFeeState != null) {
                composer.startReplaceGroup(-1163090192);
                // onBaseFeeChange is already in slot 4, the same slot as onValueChange in
                // CustomFeeField, so its bits pass through unchanged. 3072 puts a fixed pattern in
                // slot 3 for the null focus requester.
                CustomFeeField(baseFee, baseFeeState, symbol, null, onBaseFeeChange, composer, (dirty & 57344) | 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1162948925);
                composer.endReplaceGroup();
            }
            // onRateChange is in slot 3 here but must reach slot 4 in CustomFeeField, so dirty <<
            // 3 moves it up one slot. For example, its changed bit 2048 becomes 16384.
            CustomFeeField(session.getRate(), estimate.getRate(), symbol, focusRequester, onRateChange, composer, ((dirty << 3) & 57344) | 3072);
            GemFeeAmount fee = estimate.getFee();
            AssetIdValue feeAsset = GemMappers.toAsset(session.getFeeAsset());
            String title = context.getString(R.string.transfer_network_fee);
            String feeText;
            // The fiat value is shown when present; otherwise the plain amount is formatted. With
            // no fee at all, the row's value stays null.
            if (fee != null) {
                GemFormattedNumber fiat = fee.getFiat();
                feeText = fiat != null ? AmountFormatter.formatAmount(fiat) : AmountFormatter.formatAmount(fee.getAmount());
            } else {
                feeText = null;
            }
            // The row's info link is built from a network fee topic for the session's fee asset.
            // The asset is mapped once and reused for that topic.
            InfoSource infoSource = InfoTopicMapper.fromTopic(new GemInfoTopic.NetworkFee(GemMappers.toTopicValue(feeAsset)));
            CoroutineJobKt.listItem(new ListItemModel(title, null, null, null, null, null, feeText, null, null, null, null, null, null, null, infoSource, 130558), ButtonSize.Single, null, 0.0f, null, composer, 48, 28);
            // The effect object is created once and holds the shared focus requester. j23.d
            // receives it with Unit.INSTANCE as its key, which is the same on every recomposition.
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new ActionCoroutine(focusRequester, null, (byte) 20);
                composer.updateRememberedValue(rememberedEffect);
            }
            j23.d((Function2) rememberedEffect, composer, Unit.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lt0(columnScope, session, estimate, onRateChange, onBaseFeeChange, changed, (byte) 5));
        }
    }

    /**
     * Draws a 44-unit avatar for asset through mn3.f. k32.i is passed only when disabled is true;
     * otherwise null is passed.
     */
    public static final void AssetAvatar(final String asset, final boolean disabled, Composer composer, final int changed) {
        composer.startRestartGroup(-936970935);
        // The constant 44.0f takes slot 1, so disabled lands in slot 2 (256 or 128). The skip mask
        // 147 covers slots 0 to 2 plus bit 0. (dirty >> 3) & 14 moves slot 1 into slot 0 for
        // mn3.f.
        int dirty = (composer.changed(asset) ? 4 : 2) | changed | (composer.changed(44.0f) ? 32 : 16) | (composer.changed(disabled) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            mn3.f(44.0f, null, disabled ? k32.i : null, gv5.J(-220645697, new cv6(asset, (byte) 16), composer), composer, ((dirty >> 3) & 14) | 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new uo(asset, disabled, changed, (byte) 4));
        }
    }

    /**
     * Draws a clickable row for one fee asset at the given button size. Its three content lambdas
     * are built from item and selected.
     */
    public static final void FeeAssetItem(final FeeAssetItemState item, final boolean selected, final ButtonSize size, final Function0 onClick, Composer composer, final int changed) {
        composer.startRestartGroup(169834980);
        int dirty = (composer.changed(item) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(size.ordinal()) ? 256 : 128;
        }
        // Unlike selected and size, onClick is always checked with the composer, even when the
        // caller filled its slot. The skip mask 1171 covers four slots (2+16+128+1024) plus bit 0.
        dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            oz0.k(Clickables.clickable(Modifier.Companion, false, null, null, onClick, 15), size, 0.0f, null, 0.0f, 0.0f, null, gv5.J(1514313335, new b14(selected, item, (byte) 3), composer), gv5.J(1781931710, new lf3(item, (byte) 0), composer), null, gv5.J(-585672585, new mf3(item, (byte) 0), composer), composer, ((dirty >> 3) & 112) | 113246208, 6, 636);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new nf3(item, selected, size, onClick, changed));
        }
    }

    /**
     * Passes a list content lambda, b5 built from items, selected and onSelect, to qe3.e.
     */
    public static final void FeeAssetList(final List items, final AssetId selected, final Function1 onSelect, Composer composer, final int changed) {
        composer.startRestartGroup(-528592067);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Each clause asks whether a slot reads exactly changed; for example, (dirty & 14) ==
            // 4 for items. The remembered lambda is rebuilt only then, or on first composition.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object content = composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = new b5(items, selected, onSelect, (byte) 29);
                composer.updateRememberedValue(content);
            }
            qe3.e(null, null, null, false, null, null, null, false, null, (Function1) content, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fg8(items, selected, onSelect, changed, (byte) 20));
        }
    }

    /**
     * Shows the fee sheet while isVisible is true. It keeps the current page, a custom fee session
     * and that session's estimate in remembered state, and passes them with the callbacks to the
     * sheet's content lambda.
     */
    public static final void NetworkFeeScreen(final boolean isVisible, final GemNetworkFeeScreen state, final ListItemModel networkFee, final Function1 onAdditionalFee, final Function1 onFeeAction, final Function1 onFeeAssetSelected, final Function0 onClose, Composer composer, final int changed) {
        composer.startRestartGroup(1870860118);
        int dirty = changed | (composer.changed(isVisible) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changed(networkFee) ? 256 : 128) | (composer.changedInstance(onAdditionalFee) ? 2048 : 1024) | (composer.changedInstance(onFeeAction) ? 16384 : 8192) | (composer.changedInstance(onFeeAssetSelected) ? 131072 : 65536);
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // With a null state, the restart group is closed early, still registering
            // NetworkFeeScreenUpdate with the same arguments, and the function returns before
            // emitting anything.
            if (state == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new NetworkFeeScreenUpdate(isVisible, state, networkFee, onAdditionalFee, onFeeAction, onFeeAssetSelected, onClose, changed, (byte) 0));
                }
                return;
            }
            // The fee asset row state is rebuilt only when the composer reports state's fee asset
            // as changed. A null fee asset is stored as null.
            boolean feeAssetChanged = composer.changed(state.getFeeAsset());
            Object rememberedFeeAsset = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (feeAssetChanged || rememberedFeeAsset == empty) {
                GemFeeAsset feeAsset = state.getFeeAsset();
                rememberedFeeAsset = feeAsset != null ? new FeeAssetItemState(GemMappers.toAsset(feeAsset.getAsset()), feeAsset.getRow()) : null;
                composer.updateRememberedValue(rememberedFeeAsset);
            }
            final FeeAssetItemState feeAssetItemState = (FeeAssetItemState) rememberedFeeAsset;
            boolean feeAssetsChanged = composer.changed(state.getFeeAssets());
            Object rememberedFeeAssets = composer.rememberedValue();
            if (feeAssetsChanged || rememberedFeeAssets == empty) {
                // Every GemFeeAsset is mapped to a FeeAssetItemState, keeping the input order. The
                // list is recomputed only when the fee asset collection compares as changed.
                Iterable<GemFeeAsset> feeAssets = state.getFeeAssets();
                ArrayList<FeeAssetItemState> feeAssetItems = new ArrayList<>(sp1.i0(feeAssets, 10));
                for (GemFeeAsset gemFeeAsset : feeAssets) {
                    feeAssetItems.add(new FeeAssetItemState(GemMappers.toAsset(gemFeeAsset.getAsset()), gemFeeAsset.getRow()));
                }
                rememberedFeeAssets = feeAssetItems;
                composer.updateRememberedValue(rememberedFeeAssets);
            }
            final List list = (List) rememberedFeeAssets;
            // visibleDirty == 4 means the caller marked isVisible as changed. Showing or hiding
            // the sheet therefore resets the page to Details, while other recompositions keep the
            // stored page.
            int visibleDirty = dirty & 14;
            Object rememberedPage = composer.rememberedValue();
            if (visibleDirty == 4 || rememberedPage == empty) {
                rememberedPage = SnapshotStates.mutableStateOf(NetworkFeePage.Details);
                composer.updateRememberedValue(rememberedPage);
            }
            final MutableState pageState = (MutableState) rememberedPage;
            // The session is keyed on the page ordinal. Each page switch starts again from
            // state.getCustom() and replaces whatever session sessionState held before.
            boolean pageChanged = composer.changed(((NetworkFeePage) pageState.getValue()).ordinal());
            Object rememberedSession = composer.rememberedValue();
            if (pageChanged || rememberedSession == empty) {
                rememberedSession = SnapshotStates.mutableStateOf(state.getCustom());
                composer.updateRememberedValue(rememberedSession);
            }
            final MutableState sessionState = (MutableState) rememberedSession;
            boolean sessionChanged = composer.changed((GemCustomFeeSession) sessionState.getValue());
            Object rememberedEstimate = composer.rememberedValue();
            // The estimate is the session's viewState, recomputed only when the stored session
            // value changes. With no session, the estimate is null.
            if (sessionChanged || rememberedEstimate == empty) {
                GemCustomFeeSession gemCustomFeeSession = (GemCustomFeeSession) sessionState.getValue();
                rememberedEstimate = gemCustomFeeSession != null ? gemCustomFeeSession.viewState() : null;
                composer.updateRememberedValue(rememberedEstimate);
            }
            final GemCustomFeeEstimate estimate = (GemCustomFeeEstimate) rememberedEstimate;
            boolean pageStateChanged = composer.changed(pageState);
            Object rememberedBack = composer.rememberedValue();
            // The back lambda depends only on pageState, so it is built once per page state
            // holder.
            if (pageStateChanged || rememberedBack == empty) {
                rememberedBack = new gh1(pageState, (byte) 23);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            // The action lambda is rebuilt when the estimate changes, or when onFeeAction's slot
            // reads exactly changed (16384).
            boolean actionChanged = composer.changed(estimate) | ((dirty & 57344) == 16384);
            Object rememberedAction = composer.rememberedValue();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new gb(estimate, onFeeAction, onClose, (byte) 23);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 onAction = (Function0) rememberedAction;
            // The details page has no back action
            int pageOrdinal = ((NetworkFeePage) pageState.getValue()).ordinal();
            // Ordinals 1 and 2 keep the remembered back lambda.
            if (pageOrdinal == 0) {
                onBack = null;
            } else if (pageOrdinal != 1 && pageOrdinal != 2) {
                rr1.b();
                return;
            }
            // The details page acts with onClose, the last page has no action
            int actionPageOrdinal = ((NetworkFeePage) pageState.getValue()).ordinal();
            // Ordinal 1 keeps the remembered action built from the estimate, onFeeAction and
            // onClose.
            if (actionPageOrdinal != 0) {
                if (actionPageOrdinal != 1) {
                    if (actionPageOrdinal != 2) {
                        rr1.b();
                        return;
                    }
                    onAction = null;
                }
            } else {
                onAction = onClose;
            }
            ComposableLambda titleContent = k32.c;
            // The content lambda captures both callbacks chosen for the page, the estimate, the
            // screen state, the mapped fee assets and both mutable states, so it reads the same
            // page and session that this function keys on.
            ComposableLambda content = gv5.J(-618224997, new qf3(onBack, onAction, estimate, state, networkFee, feeAssetItemState, onAdditionalFee, onClose, pageState, list, onFeeAssetSelected, sessionState), composer);
            // visibleDirty passes isVisible's slot bits on as slot 0 of gf3.c, next to onClose.
            gf3.c(isVisible, onClose, null, vz8.Full, 0L, null, null, null, null, titleContent, content, composer, visibleDirty | 806882352, 436);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NetworkFeeScreenUpdate(isVisible, state, networkFee, onAdditionalFee, onFeeAction, onFeeAssetSelected, onClose, changed, (byte) 1));
        }
    }

    /**
     * Builds one content lambda, sf3, from all eight parameters and passes it to qe3.e. The list
     * therefore reads its filter, loading flag, assets and callbacks from that single object.
     */
    public static final void FeeAssetSelector(final ArrayList feeAssets, final ListItemModel selectedFeeAsset, final List assets, final boolean isLoading, final FeeAssetItemState filter, final Function1 onFilterChange, final Function0 onRefresh, final Function0 onSelect, Composer composer, final int changed) {
        composer.startRestartGroup(133935289);
        int dirty = changed | (composer.changed(feeAssets) ? 4 : 2) | (composer.changed(selectedFeeAsset) ? 32 : 16) | (composer.changed(assets) ? 256 : 128) | (composer.changed(isLoading) ? 2048 : 1024) | (composer.changed(filter) ? 16384 : 8192) | (composer.changedInstance(onFilterChange) ? 131072 : 65536) | (composer.changedInstance(onRefresh) ? 1048576 : 524288) | (composer.changedInstance(onSelect) ? 8388608 : 4194304);
        // 4793490 is the low bit of all eight slots (2+16+128+1024+8192+65536+524288+4194304). The
        // body is skipped only when all of them are set and bit 0 is clear.
        if (composer.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            // Each clause tests whether one slot reads exactly changed; for example, (29360128 &
            // dirty) == 8388608 for onSelect in slot 7. Any single match rebuilds the lambda.
            boolean invalid = ((29360128 & dirty) == 8388608) | ((57344 & dirty) == 16384) | ((dirty & 7168) == 2048) | ((dirty & 896) == 256) | ((458752 & dirty) == 131072) | ((3670016 & dirty) == 1048576) | ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object content = composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = new sf3(filter, isLoading, assets, feeAssets, onSelect, onFilterChange, onRefresh, selectedFeeAsset);
                composer.updateRememberedValue(content);
            }
            qe3.e(null, null, null, false, null, null, null, false, null, (Function1) content, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new mva(feeAssets, selectedFeeAsset, assets, isLoading, filter, onFilterChange, onRefresh, onSelect, changed));
        }
    }

    /**
     * Draws a clickable row 72 units high for one fee rate at the given size. Its content lambdas
     * read item, and two of them also read the local Context.
     */
    public static final void FeeRateItem(final GemFeeRateRow item, final ButtonSize size, final Function0 onRateSelected, Composer composer, final int changed) {
        composer.startRestartGroup(-1408397528);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(size.ordinal()) ? 32 : 16) | (composer.changedInstance(onRateSelected) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // onRateSelected is in slot 2 (dirty & 896). The g5 wrapper is rebuilt only when that
            // slot reads exactly changed (256); otherwise the clickable modifier receives the same
            // remembered lambda.
            boolean invalid = (dirty & 896) == 256;
            Object rememberedClick = composer.rememberedValue();
            if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new g5(onRateSelected, (byte) 4);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            oz0.k(Clickables.clickable(Modifier.Companion, false, null, null, onClick, 15), size, 72.0f, null, 0.0f, 0.0f, null, gv5.J(2005221109, new oo1(item, (byte) 17), composer), gv5.J(-295628402, new nc2(item, context, (byte) 4), composer), null, gv5.J(-1845183243, new of3(item, context, (byte) 0), composer), composer, (dirty & 112) | 113246208, 6, 632);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fg8(item, size, onRateSelected, changed, (byte) 21));
        }
    }

    /**
     * Lays out a padded box holding an optional back button, the label in titleMedium, and an
     * optional action button whose enabled argument is actionEnabled. A null onBack or onAction
     * leaves that button out.
     */
    public static final void FeeInfoRow(final String label, final Function0 onBack, final Function0 onAction, final boolean actionEnabled, Composer composer, final int changed) {
        composer.startRestartGroup(-844478209);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128) | (composer.changed(actionEnabled) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier boxModifier = PaddingModifiers.padding(y59.a, 8.0f);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(aw7.V0, false);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer compoundKey = Integer.valueOf(compoundKeyHash);
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compoundKey);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            Modifier.Companion modifier = Modifier.Companion;
            fy0 boxScope = fy0.a;
            // Empty groups with their own keys stand in for a missing button, so the label's slots
            // stay in place whether or not each button is shown.
            if (onBack == null) {
                composer.startReplaceGroup(709957108);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(709957109);
                os5.e(onBack, boxScope.a(modifier, aw7.Z), false, vm3.M(gr1.b(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.secondary, 0.1f), composer), null, k32.g, composer, 1572864, 52);
                composer.endReplaceGroup();
            }
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            TextComposables.text(label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(themeLocal)).typography.titleMedium, composer, dirty & 14, 0, 131070);
            if (onAction == null) {
                composer.startReplaceGroup(710471150);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(710471151);
                // (dirty >> 3) & 896 moves actionEnabled from slot 3 to slot 2, the position of
                // the enabled argument. For example, a changed flag 2048 becomes 256.
                os5.e(onAction, boxScope.a(modifier, aw7.W0), actionEnabled, vm3.M(gr1.b(((ThemeValues) composer.consume(themeLocal)).colors.secondary, 0.1f), composer), null, k32.h, composer, 1572864 | ((dirty >> 3) & 896), 48);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new eg8(label, onBack, onAction, actionEnabled, changed));
        }
    }
}

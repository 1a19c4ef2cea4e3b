package unnamed;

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

/**
 * Compose UI for the network fee sheet: fee rows, custom fee inputs, fee asset pickers and the
 * sheet header row.
 */
public abstract class CustomFeeComposables {
    /**
     * Shows a titled numeric input for one custom fee field, with a minimum or maximum message
     * under it when the field state's check fails.
     */
    public static final void CustomFeeField(final GemCustomFeeField field, final GemCustomFeeFieldState state, final String asset, final tq3 focusRequester, final Function1 onValueChange, gy3 composer, final int changed) {
        composer.c0(-1047195056);
        int dirty;
        // Each parameter takes a bit pair in dirty; a zero pair in changed means the caller gave
        // no stability info, so the value is compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.f(field) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(asset) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(focusRequester) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onValueChange) ? 16384 : 8192;
        }
        // 9363 masks the changed-bits of all five parameters; when every one is known unchanged
        // the body is skipped and the group is only reused.
        if (composer.Q(dirty & 1, (dirty & 9363) != 9362)) {
            Context context = (Context) composer.j(jo.b);
            i16 modifier = i16.e;
            l16 columnModifier = mx0.H(modifier, null, composer, 6, 1);
            ju0 horizontalAlignment = aw7.b1;
            u88 measurePolicy = s88.a(l40.a, horizontalAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.T);
            r17 localMap = composer.l();
            l16 materializedModifier = or6.F(composer, columnModifier);
            bw1.k.getClass();
            composer.e0();
            // While inserting a new node it is created fresh; on recomposition the existing node
            // is reused instead.
            if (composer.S) {
                composer.k(ga5.I1);
            } else {
                composer.n0();
            }
            qe3.V(yc4.Z0, composer, measurePolicy);
            qe3.V(yc4.Y0, composer, localMap);
            Integer compoundKey = Integer.valueOf(compoundKeyHash);
            qe3.V(yc4.a1, composer, compoundKey);
            qe3.P(composer);
            qe3.V(yc4.X0, composer, materializedModifier);
            String title = PromptMapper.titleText(field.getTitle(), context);
            xy2 themeLocal = fv5.a;
            wy9 titleStyle = ((dv5) composer.j(themeLocal)).b.m;
            vh3.c(title, null, ((dv5) composer.j(themeLocal)).a.f, titleStyle, 0, null, composer, 0, 50);
            // Closes the column opened above, so the input and message below sit outside it.
            composer.q(true);
            l16 inputModifier = hbb.P(yl5.a(y59.a, ButtonSize.Single, 0L, null, null, composer, 14), 16.0F);
            String input = field.getInput();
            GemFormattedNumber placeholder = state.getPlaceholder();
            String placeholderText = placeholder != null ? AmountFormatter.format(placeholder) : null;
            // A missing placeholder becomes an empty string, so the input always gets a non-null
            // hint.
            if (placeholderText == null) {
                placeholderText = "";
            }
            j65 keyboardOptions = new j65(9, 0, null, 123);
            // The shifts move the asset, focus and callback bit pairs into the slots the text
            // input expects for its own parameters.
            rd3.l(input, onValueChange, asset, inputModifier, placeholderText, focusRequester, keyboardOptions, 5, composer, ((dirty >> 9) & 112) | 1572864 | (dirty & 896) | (458752 & (dirty << 6)), 0);
            GemCustomFeeCheck check = state.getCheck();
            String message;
            if (check instanceof GemCustomFeeCheck.BelowMinimum) {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = PromptMapper.rateText(((GemCustomFeeCheck.BelowMinimum) check).getRate(), context);
                message = context.getString(R.string.common_minimum_value, formatArgs);
            } else if (check instanceof GemCustomFeeCheck.OverMaximum) {
                message = context.getString(R.string.common_maximum_value, PromptMapper.rateText(((GemCustomFeeCheck.OverMaximum) check).getRate(), context));
            } else {
                // Any check other than the three known kinds stops composing this field without
                // registering the restart scope.
                if (!check.equals(GemCustomFeeCheck.Valid.INSTANCE)) {
                    rr1.b();
                    return;
                }
                message = null;
            }
            if (message == null) {
                // Both branches open a group with a distinct key, so the message appearing or
                // vanishing does not shift the remembered slots after it.
                composer.a0(1655497815);
                composer.q(false);
            } else {
                composer.a0(1655497816);
                l16 messageModifier = hbb.Q(modifier, mx0.w(composer), 4.0F);
                wy9 messageStyle = ((dv5) composer.j(themeLocal)).b.l;
                vx9.b(message, messageModifier, ((dv5) composer.j(themeLocal)).a.w, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131064);
                composer.q(false);
            }
        } else {
            composer.T();
        }
        ht7 scope = composer.s();
        if (scope != null) {
            scope.d = new lt0(field, state, asset, focusRequester, onValueChange, changed, (byte) 4);
        }
    }

    /**
     * Composes the custom fee editor: optional base fee field, rate field, and the resulting fee
     * row, then requests focus on the rate input.
     */
    public static final void CustomFeeContent(final cs1 columnScope, final GemCustomFeeSession session, final GemCustomFeeEstimate estimate, final Function1 onRateChange, final Function1 onBaseFeeChange, gy3 composer, final int changed) {
        composer.c0(1819530015);
        int dirty;
        if ((changed & 48) == 0) {
            dirty = (composer.f(session) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(estimate) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onRateChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onBaseFeeChange) ? 16384 : 8192;
        }
        if (composer.Q(dirty & 1, (dirty & 9361) != 9360)) {
            Context context = (Context) composer.j(jo.b);
            // The focus requester is remembered, so the same instance survives recomposition and
            // the launched effect keeps targeting it.
            Object rememberedFocusRequester = composer.L();
            lea empty = hw1.a;
            if (rememberedFocusRequester == empty) {
                rememberedFocusRequester = new tq3();
                composer.k0(rememberedFocusRequester);
            }
            final tq3 focusRequester = (tq3) rememberedFocusRequester;
            FeeUnitType unitType = session.getRows().getUnitType();
            ConfirmKindGroup confirmKindGroup;
            // An unmapped unit type aborts composition of this content.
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
            composer.a0(-1299876480);
            String unitLabel;
            switch (confirmKindGroup.ordinal()) {
                case 0:
                    unitLabel = sg2.h(composer, 1820660990, R.string.fee_rate_satvB, composer, false);
                    break;
                case 1:
                    unitLabel = sg2.h(composer, 1820663037, R.string.fee_rate_gwei, composer, false);
                    break;
                case 2:
                    composer.a0(1820665090);
                    composer.q(false);
                    unitLabel = symbol;
                    break;
                default:
                    throw v04.c(composer, 1820659884, false);
            }
            composer.q(false);
            // The unit label replaces the symbol; for the native group it is the symbol itself.
            if (unitLabel != null) {
                symbol = unitLabel;
            }
            final GemCustomFeeField baseFee = session.getBaseFee();
            final GemCustomFeeFieldState baseFeeState = estimate.getBaseFee();
            // The base fee field shows only when the session and the estimate both carry one; the
            // base fee input gets no focus requester.
            if (baseFee != null && baseFeeState != null) {
                composer.a0(-1163090192);
                CustomFeeField(baseFee, baseFeeState, symbol, null, onBaseFeeChange, composer, (dirty & 57344) | 3072);
                composer.q(false);
            } else {
                composer.a0(-1162948925);
                composer.q(false);
            }
            // The rate callback's bit pair is shifted up one slot to land where CustomFeeField
            // reads onValueChange.
            CustomFeeField(session.getRate(), estimate.getRate(), symbol, focusRequester, onRateChange, composer, ((dirty << 3) & 57344) | 3072);
            GemFeeAmount fee = estimate.getFee();
            AssetIdValue feeAsset = GemMappers.toAsset(session.getFeeAsset());
            String title = context.getString(R.string.transfer_network_fee);
            String feeText;
            if (fee != null) {
                GemFormattedNumber fiat = fee.getFiat();
                // Fiat value is preferred; the raw amount is used only when no fiat value exists,
                // and a missing fee leaves the row without a value.
                feeText = fiat != null ? AmountFormatter.format(fiat) : AmountFormatter.format(fee.getAmount());
            } else {
                feeText = null;
            }
            InfoSource infoSource = InfoTopicMapper.fromTopic(new GemInfoTopic.NetworkFee(GemMappers.toTopicValue(feeAsset)));
            CoroutineJobKt.listItem(new ListItemModel(title, null, null, null, null, null, feeText, null, null, null, null, null, null, null, infoSource, 130558), ButtonSize.Single, null, 0.0f, null, composer, 48, 28);
            // The effect is keyed on a constant, so it runs once when this content enters
            // composition, not on each estimate change.
            Object rememberedEffect = composer.L();
            if (rememberedEffect == empty) {
                rememberedEffect = new ActionCoroutine(focusRequester, null, (byte) 20);
                composer.k0(rememberedEffect);
            }
            j23.d((Function2) rememberedEffect, composer, Unit.INSTANCE);
        } else {
            composer.T();
        }
        ht7 scope = composer.s();
        if (scope != null) {
            scope.d = new lt0(columnScope, session, estimate, onRateChange, onBaseFeeChange, changed, (byte) 5);
        }
    }

    /**
     * Draws a 44 dp asset avatar; when disabled a fixed overlay is applied.
     */
    public static final void AssetAvatar(final String asset, final boolean disabled, gy3 composer, final int changed) {
        composer.c0(-936970935);
        int dirty = (composer.f(asset) ? 4 : 2) | changed | (composer.c(44.0f) ? 32 : 16) | (composer.g(disabled) ? 256 : 128);
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            mn3.f(44.0f, null, disabled ? k32.i : null, gv5.J(-220645697, new cv6(asset, (byte) 16), composer), composer, ((dirty >> 3) & 14) | 3072, 2);
        } else {
            composer.T();
        }
        ht7 scope = composer.s();
        if (scope != null) {
            scope.d = new uo(asset, disabled, changed, (byte) 4);
        }
    }

    public static final void FeeAssetItem(final FeeAssetItemState item, final boolean selected, final ButtonSize size, final Function0 onClick, gy3 composer, final int changed) {
        composer.c0(169834980);
        int dirty = (composer.f(item) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.d(size.ordinal()) ? 256 : 128;
        }
        // onClick is always compared, whatever changed says about it.
        dirty |= composer.h(onClick) ? 2048 : 1024;
        if (composer.Q(dirty & 1, (dirty & 1171) != 1170)) {
            oz0.k(x66.C(i16.e, false, null, null, onClick, 15), size, 0.0f, null, 0.0f, 0.0f, null, gv5.J(1514313335, new b14(selected, item, (byte) 3), composer), gv5.J(1781931710, new lf3(item, (byte) 0), composer), null, gv5.J(-585672585, new mf3(item, (byte) 0), composer), composer, ((dirty >> 3) & 112) | 113246208, 6, 636);
        } else {
            composer.T();
        }
        ht7 scope = composer.s();
        if (scope != null) {
            scope.d = new nf3(item, selected, size, onClick, changed);
        }
    }

    /**
     * The list content lambda is rebuilt only when items, selected or onSelect differ from the
     * last composition.
     */
    public static final void FeeAssetList(final List items, final AssetEntry selected, final Function1 onSelect, gy3 composer, final int changed) {
        composer.c0(-528592067);
        int dirty = changed | (composer.f(items) ? 4 : 2) | (composer.f(selected) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128);
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object content = composer.L();
            if (invalid || content == hw1.a) {
                content = new b5(items, selected, onSelect, (byte) 29);
                composer.k0(content);
            }
            qe3.e(null, null, null, false, null, null, null, false, null, (Function1) content, composer, 0, 511);
        } else {
            composer.T();
        }
        ht7 scope = composer.s();
        if (scope != null) {
            scope.d = new fg8(items, selected, onSelect, changed, (byte) 20);
        }
    }

    /**
     * Bottom sheet with a details page and sub pages for custom fee and fee asset choice; page and
     * custom session live in remembered state.
     */
    public static final void NetworkFeeScreen(final boolean isVisible, final GemNetworkFeeScreen state, final ListItemModel networkFee, final Function1 onAdditionalFee, final Function1 onFeeAction, final Function1 onFeeAssetSelected, final Function0 onClose, gy3 composer, final int changed) {
        composer.c0(1870860118);
        int dirty = changed | (composer.g(isVisible) ? 4 : 2) | (composer.f(state) ? 32 : 16) | (composer.f(networkFee) ? 256 : 128) | (composer.h(onAdditionalFee) ? 2048 : 1024) | (composer.h(onFeeAction) ? 16384 : 8192) | (composer.h(onFeeAssetSelected) ? 131072 : 65536);
        if (composer.Q(dirty & 1, (599187 & dirty) != 599186)) {
            // With no state nothing is drawn, but the restart scope is still set so a later
            // non-null state recomposes this screen.
            if (state == null) {
                ht7 scope = composer.s();
                if (scope != null) {
                    scope.d = new NetworkFeeScreenUpdate(isVisible, state, networkFee, onAdditionalFee, onFeeAction, onFeeAssetSelected, onClose, changed, (byte) 0);
                }
                return;
            }
            boolean feeAssetChanged = composer.f(state.getFeeAsset());
            Object rememberedFeeAsset = composer.L();
            lea empty = hw1.a;
            if (feeAssetChanged || rememberedFeeAsset == empty) {
                GemFeeAsset feeAsset = state.getFeeAsset();
                rememberedFeeAsset = feeAsset != null ? new FeeAssetItemState(GemMappers.toAsset(feeAsset.getAsset()), feeAsset.getRow()) : null;
                composer.k0(rememberedFeeAsset);
            }
            final FeeAssetItemState feeAssetItemState = (FeeAssetItemState) rememberedFeeAsset;
            boolean feeAssetsChanged = composer.f(state.getFeeAssets());
            Object rememberedFeeAssets = composer.L();
            if (feeAssetsChanged || rememberedFeeAssets == empty) {
                Iterable<GemFeeAsset> feeAssets = state.getFeeAssets();
                ArrayList<FeeAssetItemState> feeAssetItems = new ArrayList<>(sp1.i0(feeAssets, 10));
                for (GemFeeAsset gemFeeAsset : feeAssets) {
                    feeAssetItems.add(new FeeAssetItemState(GemMappers.toAsset(gemFeeAsset.getAsset()), gemFeeAsset.getRow()));
                }
                rememberedFeeAssets = feeAssetItems;
                composer.k0(rememberedFeeAssets);
            }
            final List list = (List) rememberedFeeAssets;
            int visibleDirty = dirty & 14;
            Object rememberedPage = composer.L();
            // The page resets to Details whenever isVisible changes, so reopening the sheet always
            // starts on the details page.
            if (visibleDirty == 4 || rememberedPage == empty) {
                rememberedPage = yk3.a0(NetworkFeePage.Details);
                composer.k0(rememberedPage);
            }
            final s56 pageState = (s56) rememberedPage;
            boolean pageChanged = composer.d(((NetworkFeePage) pageState.getValue()).ordinal());
            Object rememberedSession = composer.L();
            // The custom session is reloaded from state whenever the page changes, which drops
            // unsaved edits made on the previous page.
            if (pageChanged || rememberedSession == empty) {
                rememberedSession = yk3.a0(state.getCustom());
                composer.k0(rememberedSession);
            }
            final s56 sessionState = (s56) rememberedSession;
            boolean sessionChanged = composer.f((GemCustomFeeSession) sessionState.getValue());
            Object rememberedEstimate = composer.L();
            // The estimate is recomputed only when the session object changes; a null session
            // gives a null estimate.
            if (sessionChanged || rememberedEstimate == empty) {
                GemCustomFeeSession gemCustomFeeSession = (GemCustomFeeSession) sessionState.getValue();
                rememberedEstimate = gemCustomFeeSession != null ? gemCustomFeeSession.viewState() : null;
                composer.k0(rememberedEstimate);
            }
            final GemCustomFeeEstimate estimate = (GemCustomFeeEstimate) rememberedEstimate;
            boolean pageStateChanged = composer.f(pageState);
            Object rememberedBack = composer.L();
            if (pageStateChanged || rememberedBack == empty) {
                rememberedBack = new gh1(pageState, (byte) 23);
                composer.k0(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            // The action is rebuilt when the estimate or onFeeAction changes.
            boolean actionChanged = composer.f(estimate) | ((dirty & 57344) == 16384);
            Object rememberedAction = composer.L();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new gb(estimate, onFeeAction, onClose, (byte) 23);
                composer.k0(rememberedAction);
            }
            Function0 onAction = (Function0) rememberedAction;
            // The details page has no back action
            int pageOrdinal = ((NetworkFeePage) pageState.getValue()).ordinal();
            if (pageOrdinal == 0) {
                onBack = null;
            } else if (pageOrdinal != 1 && pageOrdinal != 2) {
                rr1.b();
                return;
            }
            // The details page acts with onClose, the last page has no action
            int actionPageOrdinal = ((NetworkFeePage) pageState.getValue()).ordinal();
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
            mu1 titleContent = k32.c;
            mu1 content = gv5.J(-618224997, new qf3(onBack, onAction, estimate, state, networkFee, feeAssetItemState, onAdditionalFee, onClose, pageState, list, onFeeAssetSelected, sessionState), composer);
            // Only the isVisible bits are forwarded from dirty; the other flags are fixed.
            gf3.c(isVisible, onClose, null, vz8.Full, 0L, null, null, null, null, titleContent, content, composer, visibleDirty | 806882352, 436);
        } else {
            composer.T();
        }
        ht7 scope = composer.s();
        if (scope != null) {
            scope.d = new NetworkFeeScreenUpdate(isVisible, state, networkFee, onAdditionalFee, onFeeAction, onFeeAssetSelected, onClose, changed, (byte) 1);
        }
    }

    /**
     * Searchable fee asset picker; the content lambda is rebuilt when any of the eight inputs is
     * reported changed.
     */
    public static final void FeeAssetSelector(final ArrayList feeAssets, final ListItemModel selectedFeeAsset, final List assets, final boolean isLoading, final FeeAssetItemState filter, final Function1 onFilterChange, final Function0 onRefresh, final Function0 onSelect, gy3 composer, final int changed) {
        composer.c0(133935289);
        int dirty = changed | (composer.f(feeAssets) ? 4 : 2) | (composer.f(selectedFeeAsset) ? 32 : 16) | (composer.f(assets) ? 256 : 128) | (composer.g(isLoading) ? 2048 : 1024) | (composer.f(filter) ? 16384 : 8192) | (composer.h(onFilterChange) ? 131072 : 65536) | (composer.h(onRefresh) ? 1048576 : 524288) | (composer.h(onSelect) ? 8388608 : 4194304);
        if (composer.Q(dirty & 1, (dirty & 4793491) != 4793490)) {
            boolean invalid = ((29360128 & dirty) == 8388608) | ((57344 & dirty) == 16384) | ((dirty & 7168) == 2048) | ((dirty & 896) == 256) | ((458752 & dirty) == 131072) | ((3670016 & dirty) == 1048576) | ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object content = composer.L();
            if (invalid || content == hw1.a) {
                content = new sf3(filter, isLoading, assets, feeAssets, onSelect, onFilterChange, onRefresh, selectedFeeAsset);
                composer.k0(content);
            }
            qe3.e(null, null, null, false, null, null, null, false, null, (Function1) content, composer, 0, 511);
        } else {
            composer.T();
        }
        ht7 scope = composer.s();
        if (scope != null) {
            scope.d = new mva(feeAssets, selectedFeeAsset, assets, isLoading, filter, onFilterChange, onRefresh, onSelect, changed);
        }
    }

    /**
     * One selectable fee rate row, 72 dp high; the click wrapper is remembered and rebuilt only
     * when onRateSelected changes.
     */
    public static final void FeeRateItem(final GemFeeRateRow item, final ButtonSize size, final Function0 onRateSelected, gy3 composer, final int changed) {
        composer.c0(-1408397528);
        int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.d(size.ordinal()) ? 32 : 16) | (composer.h(onRateSelected) ? 256 : 128);
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            Context context = (Context) composer.j(jo.b);
            boolean invalid = (dirty & 896) == 256;
            Object rememberedClick = composer.L();
            if (invalid || rememberedClick == hw1.a) {
                rememberedClick = new g5(onRateSelected, (byte) 4);
                composer.k0(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            oz0.k(x66.C(i16.e, false, null, null, onClick, 15), size, 72.0f, null, 0.0f, 0.0f, null, gv5.J(2005221109, new oo1(item, (byte) 17), composer), gv5.J(-295628402, new nc2(item, context, (byte) 4), composer), null, gv5.J(-1845183243, new of3(item, context, (byte) 0), composer), composer, (dirty & 112) | 113246208, 6, 632);
        } else {
            composer.T();
        }
        ht7 scope = composer.s();
        if (scope != null) {
            scope.d = new fg8(item, size, onRateSelected, changed, (byte) 21);
        }
    }

    /**
     * Header row with the label in the middle and optional back and action buttons at the edges; a
     * null callback hides its button.
     */
    public static final void FeeInfoRow(final String label, final Function0 onBack, final Function0 onAction, final boolean actionEnabled, gy3 composer, final int changed) {
        composer.c0(-844478209);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.h(onAction) ? 256 : 128) | (composer.g(actionEnabled) ? 2048 : 1024);
        if (composer.Q(dirty & 1, (dirty & 1171) != 1170)) {
            l16 boxModifier = hbb.P(y59.a, 8.0f);
            wv5 measurePolicy = by0.c(aw7.V0, false);
            int compoundKeyHash = Long.hashCode(composer.T);
            r17 localMap = composer.l();
            l16 materializedModifier = or6.F(composer, boxModifier);
            bw1.k.getClass();
            composer.e0();
            if (composer.S) {
                composer.k(ga5.I1);
            } else {
                composer.n0();
            }
            qe3.V(yc4.Z0, composer, measurePolicy);
            qe3.V(yc4.Y0, composer, localMap);
            Integer compoundKey = Integer.valueOf(compoundKeyHash);
            qe3.V(yc4.a1, composer, compoundKey);
            qe3.P(composer);
            qe3.V(yc4.X0, composer, materializedModifier);
            i16 modifier = i16.e;
            fy0 boxScope = fy0.a;
            if (onBack == null) {
                composer.a0(709957108);
                composer.q(false);
            } else {
                composer.a0(709957109);
                os5.e(onBack, boxScope.a(modifier, aw7.Z), false, vm3.M(gr1.b(((dv5) composer.j(fv5.a)).a.f, 0.1f), composer), null, k32.g, composer, 1572864, 52);
                composer.q(false);
            }
            xy2 themeLocal = fv5.a;
            vx9.b(label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((dv5) composer.j(themeLocal)).b.h, composer, dirty & 14, 0, 131070);
            if (onAction == null) {
                composer.a0(710471150);
                composer.q(false);
            } else {
                composer.a0(710471151);
                // actionEnabled is passed to the button, so it can show while disabled.
                os5.e(onAction, boxScope.a(modifier, aw7.W0), actionEnabled, vm3.M(gr1.b(((dv5) composer.j(themeLocal)).a.f, 0.1f), composer), null, k32.h, composer, 1572864 | ((dirty >> 3) & 896), 48);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.T();
        }
        ht7 scope = composer.s();
        if (scope != null) {
            scope.d = new eg8(label, onBack, onAction, actionEnabled, changed);
        }
    }
}

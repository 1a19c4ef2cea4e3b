/*
 * Compose UI for swap details: a quotes sheet, a dialog body that lists quotes in a LazyColumn,
 * and a clickable summary row. formatRates turns the swap rate into display strings. Each
 * composable opens a restart group and builds changed flags from the caller's flags and
 * composer.changed checks. It uses those flags to run or skip its body. It then registers an
 * update scope that re-invokes it with the same arguments and the caller's original flags.
 * Defaults for omitted parameters are applied only inside the executing branch.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.duewallet.app.R;

import java.util.List;
import java.util.Locale;

import uniffi.gemstone.GemAssetRate;
import uniffi.gemstone.GemFormattedNumber;
import uniffi.gemstone.GemSwapDetails;
import uniffi.gemstone.GemSwapPriceImpactRow;
import uniffi.gemstone.GemSwapQuotesState;
import uniffi.gemstone.GemSwapRate;
import kotlin.collections.EmptyList;

public abstract class SwapDetailsComposables {
    /**
     * isPresented decides whether showSheet gets a sheet or null. onIntent is passed to showSheet
     * and to the content lambda. onQuoteSelected may be null, which is also its default.
     */
    public static final void SwapQuotesSection(boolean isPresented, GemSwapDetails swapDetails, Function0 onIntent, Modifier modifier, GemSwapQuotesState state, SheetHeight mode, List quotes, boolean showDetails, Function1 onQuoteSelected, Composer composer, int i, int i2) {
        int i3;
        composer.startRestartGroup(-1745569273);
        // i2 marks the parameters left at their defaults, i4 collects the changed flags
        if ((i & 6) == 0) {
            // When the caller already supplied bits for a parameter, those bits are kept.
            // Otherwise the composer is asked. For example, a changed isPresented contributes 4
            // and an unchanged one contributes 2.
            i3 = i | (composer.changed(isPresented) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(swapDetails) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changedInstance(onIntent) ? 256 : 128;
        }
        // The modifier's slot is set to a fixed value without asking the composer.
        int i4 = i3 | 3072;
        if ((i2 & 16) != 0) {
            // A defaulted parameter gets a fixed bit pattern instead of a comparison, because its
            // value is only chosen later.
            i4 |= 27648;
        } else if ((i & 24576) == 0) {
            i4 |= composer.changed(state) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i4 |= 196608;
        } else if ((i & 196608) == 0) {
            // A null mode is compared as -1, so null is distinguished from every real ordinal.
            i4 |= composer.changed(mode == null ? -1 : mode.ordinal()) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            i4 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i4 |= composer.changed(quotes) ? 1048576 : 524288;
        }
        if ((i2 & 128) != 0) {
            i4 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i4 |= composer.changed(showDetails) ? 8388608 : 4194304;
        }
        if ((i2 & 256) != 0) {
            i4 |= 100663296;
        } else if ((i & 100663296) == 0) {
            i4 |= composer.changedInstance(onQuoteSelected) ? 67108864 : 33554432;
        }
        if (composer.shouldExecute((38347923 & i4) != 38347922, i4 & 1)) {
            // These defaults run only on the executing path. A skipped pass keeps whatever values
            // the previous pass used.
            if ((i2 & 16) != 0) {
                state = GemSwapQuotesState.Quotes.INSTANCE;
            }
            if ((i2 & 32) != 0) {
                mode = SheetHeight.Partial;
            }
            if ((i2 & 64) != 0) {
                quotes = EmptyList.INSTANCE;
            }
            if ((i2 & 128) != 0) {
                showDetails = false;
            }
            if ((i2 & 256) != 0) {
                onQuoteSelected = null;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            GemSwapQuotesSheet sheet = new GemSwapQuotesSheet(state, swapDetails);
            // When isPresented is false, showSheet receives null in place of a sheet.
            GemSwapQuotesSheet presentedSheet = isPresented ? sheet : null;
            SheetConfigLambda sheetConfig = new SheetConfigLambda((byte) 26);
            SwapDetailsComposables$SwapQuotesSection$1 swapDetailsComposables$SwapQuotesSection$1 = new SwapDetailsComposables$SwapQuotesSection$1(context, quotes, showDetails, onQuoteSelected, onIntent);
            // rememberLambda keeps the content lambda under a fixed key, so its identity stays the
            // same across recompositions.
            ComposableLambdaImpl composableLambdaImpl = ComposableLambdas.rememberLambda(181343738, swapDetailsComposables$SwapQuotesSection$1, composer);
            // Shifting the flags lines up this function's per-parameter bits with showSheet's
            // parameter positions before they are masked and combined with constants.
            int i5 = i4 >> 3;
            modifier = Modifier.Companion;
            SheetComposables.showSheet(presentedSheet, onIntent, modifier, mode, 0L, null, sheetConfig, ButtonRole.Confirm, null, composableLambdaImpl, composer, (i5 & 896) | ((i5 & 112) | 817889280) | (i4 >> 6 & 7168), 304);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update scope gets the original i and i2, so a restart recomputes the changed
            // bits and reapplies the defaults in the same way.
            endRestartGroup.updateScope(new SwapDetailsComposables$SwapQuotesSection$2(isPresented, swapDetails, onIntent, modifier, state, mode, quotes, showDetails, onQuoteSelected, i, i2));
        }
    }

    public static final void SwapDialogContent(GemSwapDetails swapDetails, List quotes, boolean z, Function1 onQuoteSelected, Function0 onIntent, Composer composer, int i) {
        composer.startRestartGroup(-2032128752);
        // Every parameter is checked with the composer regardless of the caller's bits, which are
        // ORed in alongside.
        int i2 = i | (composer.changed(swapDetails) ? 4 : 2) | (composer.changed(quotes) ? 32 : 16) | (composer.changed(z) ? 256 : 128) | (composer.changedInstance(onQuoteSelected) ? 2048 : 1024) | (composer.changedInstance(onIntent) ? 16384 : 8192);
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The remembered ContentLambda is rebuilt when any parameter's bits show the changed
            // value or the context instance differs. For example, (i2 & 112) == 32 holds exactly
            // when the quotes check ORed in 32.
            boolean changedInstance = (i2 & 112) == 32 | ((i2 & 896) == 256 | ((i2 & 7168) == 2048 | composer.changedInstance(context))) | (57344 & i2) == 16384 | (i2 & 14) == 4;
            Object nextSlot = composer.rememberedValue();
            if (changedInstance || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new ContentLambda(onQuoteSelected, z, quotes, swapDetails, context, onIntent, (byte) 1);
                composer.updateRememberedValue(nextSlot);
            }
            // The only argument passed to LazyColumn is the remembered content lambda. All other
            // parameters keep their defaults through the 511 mask.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) nextSlot, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwapDialogUpdate(swapDetails, quotes, z, onQuoteSelected, onIntent, i));
        }
    }

    public static final void SwapSummaryCard(GemSwapDetails swapDetails, Function0 onIntent, ButtonSize buttonSize, Composer composer, int i, int i2) {
        int i3;
        composer.startRestartGroup(-1801862543);
        if ((i & 6) == 0) {
            i3 = i | (composer.changed(swapDetails) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedInstance(onIntent) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(buttonSize == null ? -1 : buttonSize.ordinal()) ? 256 : 128;
        }
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if ((i2 & 4) != 0) {
                buttonSize = ButtonSize.Single;
            }
            // The price impact value is shown only when the summary has a price impact row and
            // that row's showsInSummary is true. Otherwise the trailing content receives null.
            GemSwapPriceImpactRow priceImpactRow = swapDetails.getSummary().getPriceImpactRow();
            GemFormattedNumber value;
            if (priceImpactRow != null) {
                if (!priceImpactRow.getShowsInSummary()) {
                    priceImpactRow = null;
                }
                if (priceImpactRow != null) {
                    value = priceImpactRow.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            RatePair rates;
            // The row's title is the common_details string. When formatRates returns null because
            // there is no rate, the rate slot receives null instead of the direct rate text.
            ListItemModel listItemModel = new ListItemModel(StringResources.stringResource(R.string.common_details, composer), null, null, null, null, null, (rates = formatRates(swapDetails)) != null ? rates.direct : null, null, null, null, null, null, null, null, null, 261630);
            // Tapping the row calls onIntent.
            Modifier balanceRowModifier = Clickables.clickable(Modifier.Companion, false, null, null, onIntent, 15);
            CoroutineJobKt.listItem(listItemModel, buttonSize, balanceRowModifier, 0.0F, ComposableLambdas.rememberLambda(-93762225, new FormattedValueLambda(value, (byte) 10), composer), composer, 24576 | (i3 >> 3 & 112), 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwapSummaryUpdate(swapDetails, onIntent, buttonSize, i, i2, (byte) 1));
        }
    }

    /**
     * Returns null when the summary has no rate. Otherwise it formats the direct and inverse
     * values with the same default locale, lets each rate build its text from its formatted
     * amount, and returns them as RatePair(direct, inverse).
     */
    public static final RatePair formatRates(GemSwapDetails gemSwapDetails) {
        GemSwapRate rate = gemSwapDetails.getSummary().getRate();
        if (rate == null) {
            return null;
        }
        Locale locale = Locale.getDefault();
        GemAssetRate direct = rate.getDirect();
        String formatAmount = AmountFormatter.formatAmount(direct.getValue(), locale);
        String text = direct.text(formatAmount);
        GemAssetRate inverse = rate.getInverse();
        String formatAmount2 = AmountFormatter.formatAmount(inverse.getValue(), locale);
        return new RatePair(text, inverse.text(formatAmount2));
    }
}

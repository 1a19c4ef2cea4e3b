/*
 * A composable content lambda that renders the price alert screen again with the arguments
 * captured at construction. Compose calls invoke with a Composer and an Integer, and the Integer
 * is only null-checked. invoke then adjusts the captured changed and default flag words through
 * Bits.adjustFlags. It passes all captured values, the composer and the two adjusted flags to
 * PriceAlertScreen.render and returns Unit.
 */
package unnamed;


import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

import uniffi.gemstone.GemAssetItemRow;
import uniffi.gemstone.GemPriceAlertInput;
import uniffi.gemstone.PriceAlertDirection;
import uniffi.gemstone.PriceAlertNotificationType;

public final class PriceAlertContentLambda implements Function2 {
    public final TextFieldState scope;
    public final PriceAlertNotificationType navigator;
    public final PriceAlertDirection sheetState;
    public final int flags;
    public final GemPriceAlertInput priceAlertInput;
    public final String assetId;
    public final List assetItems;
    public final GemAssetItemRow assetRow;
    public final ButtonState onDismiss;
    public final SnackbarHostState viewModel;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final Function0 placeholder;
    public final Function0 trailing;
    /**
     * The flags are stored raw and adjusted again on each invoke call, so repeated calls start
     * from the same values.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final short stepIndex;

    /**
     * i4 is narrowed to short, so values outside the short range wrap; for example, 70000 becomes
     * 4464.
     */
    public PriceAlertContentLambda(TextFieldState filterDimension, PriceAlertNotificationType notificationChannelUiModel, PriceAlertDirection mentionFilterState, int i, GemPriceAlertInput gemPriceAlertInput, String str, List list, GemAssetItemRow gemAssetItemRow, ButtonState primaryFontFamily, SnackbarHostState priceAlertDetailViewModel, Function1 yieldInfo, Function1 activateAndDismiss, Function0 placeholder, Function0 trailing, int i2, int i3, int i4) {
        this.scope = filterDimension;
        this.navigator = notificationChannelUiModel;
        this.sheetState = mentionFilterState;
        this.flags = i;
        this.priceAlertInput = gemPriceAlertInput;
        this.assetId = str;
        this.assetItems = list;
        this.assetRow = gemAssetItemRow;
        this.onDismiss = primaryFontFamily;
        this.viewModel = priceAlertDetailViewModel;
        this.onConfirm = yieldInfo;
        this.onCancel = activateAndDismiss;
        this.placeholder = placeholder;
        this.trailing = trailing;
        this.changedFlags = i2;
        this.defaultFlags = i3;
        this.stepIndex = (short) i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set before adjustment, so a changedFlags value of 6 is passed on as 7.
        int i0 = Bits.adjustFlags(this.changedFlags | 1);
        // defaultFlags is adjusted without the low bit being set.
        i = Bits.adjustFlags(this.defaultFlags);
        // Several parameters share a type (two Function1 and two Function0), so a swapped argument
        // would still compile. The order here must match render's parameter order exactly.
        PriceAlertScreen.render(this.scope, this.navigator, this.sheetState, this.flags, this.priceAlertInput, this.assetId, this.assetItems, this.assetRow, this.onDismiss, this.viewModel, this.onConfirm, this.onCancel, this.placeholder, this.trailing, composer, i0, i, this.stepIndex);
        return Unit.INSTANCE;
    }
}

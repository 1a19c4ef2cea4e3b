/*
 * Draws one rewards-redemption item with a fixed button size and click action. It is called as a
 * composable body with a Composer and an Integer of change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uniffi.gemstone.GemRewardsRedemption;

public final class RedemptionContentLambda implements Function2 {
    public final byte kind;
    public final GemRewardsRedemption redemption;
    public final ButtonSize buttonSize;
    public final Function0 action;

    public RedemptionContentLambda(GemRewardsRedemption gemRewardsRedemption, ButtonSize buttonSize, Function0 action, int i, byte b) {
        this.kind = b;
        this.redemption = gemRewardsRedemption;
        this.buttonSize = buttonSize;
        this.action = action;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        ButtonSize buttonSize = this.buttonSize;
        GemRewardsRedemption redemption = this.redemption;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Every kind draws the same redemption item, so the kind byte has no effect on output.
        switch (kind) {
            case 0:
                StringUtils.redemptionItem(redemption, buttonSize, action, composer, Bits.updateChangedFlags(1));
                return unit;
            default:
                StringUtils.redemptionItem(redemption, buttonSize, action, composer, Bits.updateChangedFlags(1));
                return unit;
        }
    }
}

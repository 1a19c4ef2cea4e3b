/*
 * Content lambda that draws WalletImageScreen.screen with the captured details, title state and
 * click handler. It takes a Composer and a flags int, and both id branches make the same call with
 * flags from Bits.updateChangedFlags(1). The constructor's int argument is not stored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import uniffi.gemstone.BrireRiaDetails;

public final class WalletImageLambda implements Function2 {
    public final byte $id;
    public final BrireRiaDetails $details;
    public final StateProcessor $titleState;
    public final Function1 $onClick;

    public WalletImageLambda(BrireRiaDetails brireRiaDetails, StateProcessor processor, Function1 function1, int i, byte b) {
        this.$id = b;
        this.$details = brireRiaDetails;
        this.$titleState = processor;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 function1 = this.$onClick;
        StateProcessor processor = this.$titleState;
        BrireRiaDetails details = this.$details;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.$id) {
            case 0:
                WalletImageScreen.screen(details, processor, function1, composer, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                WalletImageScreen.screen(details, processor, function1, composer, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

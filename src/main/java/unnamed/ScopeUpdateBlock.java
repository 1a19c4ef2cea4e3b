package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemCurrencyList;

/**
 * Restart blocks: recomposition calls the composable again with the arguments it was first called
 * with. Kind 3 restarts CurrencyListScreen.
 */
public final class ScopeUpdateBlock implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final int changed;
    private final byte kind;

    public ScopeUpdateBlock(GemCurrencyList currencyList, TextFieldState filterScope, SnackbarHostState processor, Function1 onAction, Function0 action, int changed, byte kind) {
        this.first = currencyList;
        this.second = filterScope;
        this.third = processor;
        this.fourth = onAction;
        this.fifth = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            default:
                CurrencyListScreenKt.CurrencyListScreen((GemCurrencyList) first, (TextFieldState) second, (SnackbarHostState) third,
                        (Function1) fourth, (Function0) fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}

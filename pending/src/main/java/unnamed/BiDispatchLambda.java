/*
 * Bundles several two-argument composable callbacks into one Function2 class. Each instance stores
 * an opcode that picks the composable to call, plus a value, a callback and changed-flags to pass
 * to it. When Compose calls invoke with a Composer, the switch casts the stored objects to the
 * types that branch expects, calls the composable and returns Unit. The second argument to invoke
 * is never read; the stored flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import uniffi.gemstone.GemValidatorRow;
import uniffi.gemstone.BrireRiaSecretKind;
import kotlin.Unit;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;

public final class BiDispatchLambda implements Function2 {
    public final byte opcode;
    public final Object value;
    public final Object callback;
    public final byte flags;

    /**
     * General constructor: the opcode must be paired with a value and callback of the types its
     * branch casts to, or invoke throws ClassCastException.
     */
    public BiDispatchLambda(Object value, Object callback, int flags, byte opcode) {
        this.opcode = opcode;
        this.value = value;
        this.callback = callback;
        this.flags = (byte) flags;
    }
    /**
     * Fixes the opcode to 6; the changed argument is dropped and only flags is kept, which the
     * opcode 6 branch forwards as its own argument.
     */
    public BiDispatchLambda(GemValidatorRow value, Function0 callback, int changed, int flags) {
        this.opcode = 6;
        this.value = value;
        this.callback = callback;
        this.flags = (byte) flags;
    }

    /**
     * Fixes the opcode to 4; the callback comes first, matching the order in which the opcode 4
     * branch passes both functions to Buttons.
     */
    public BiDispatchLambda(Function0 callback, Function0 value, int flags) {
        this.opcode = 4;
        this.callback = callback;
        this.value = value;
        this.flags = (byte) flags;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit done = Unit.INSTANCE;
        switch(this.opcode) {
            case 0:
                // Sets the lowest bit of the stored flags before updateChangedFlags; opcodes 0 to
                // 5, 7 and the default branch all derive their changed value the same way.
                ActionComposables.ActionItem((VoidAction)this.value, (Function0)this.callback, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return done;

            case 1:
                ExceptionUtil.AddressItem((ChainAddress)this.value, (Function0)this.callback, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return done;

            case 2:
                // This branch differs in argument order: the updated flags come first and the
                // Modifier held in value comes last.
                KaliumQualifiedId.Content(RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Callback)this.callback, (Composer)composer, (Modifier)this.value);
                return done;

            case 3:
                ReflectTypes.SecretKindItem((BrireRiaSecretKind)this.value, (Function0)this.callback, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return done;

            case 4:
                AssetRepository2.Buttons((Function0)this.callback, (Function0)this.value, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return done;

            case 5:
                InfoComposables.InfoSection((InfoSource)this.value, (Function0)this.callback, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return done;

            case 6:
                // Unlike the other branches, the changed value here is a fixed number and does not
                // depend on flags; flags goes through unchanged as the last argument.
                SennaInitializer.ValidatorItem((GemValidatorRow)this.value, (Function0)this.callback, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(49), flags);
                return done;

            case 7:
                TextKt.ProvideTextStyle((TextStyle)this.value, (Function2)this.callback, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return done;

            // Catches every opcode other than 0 to 7, treating value as a Flow and callback as a
            // StateProcessor.
            default:
                CameraLog.CollectFlow((Flow)this.value, (StateProcessor)this.callback, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return done;
        }
    }
}

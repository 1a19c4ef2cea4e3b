/*
 * Renders content for the captured secret kind when invoked with a Composer. It passes the stored
 * changed flags with the low bit set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import uniffi.gemstone.BrireRiaSecretKind;
import kotlin.Unit;

public final
class SecretKindDispatcher
implements Function2 {
    public final byte mode;
    public final BrireRiaSecretKind kind;
    public final byte flags;

    public SecretKindDispatcher(BrireRiaSecretKind brireRiaSecretKind, int changed, byte selector) {
        this.mode = selector;
        this.kind = brireRiaSecretKind;
        // Narrowing to a byte keeps only the low eight bits of the changed value.
        this.flags = (byte)changed;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Unit unit = Unit.INSTANCE;
        byte changed = this.flags;
        BrireRiaSecretKind brireRiaSecretKind = this.kind;
        Composer composer = (Composer) composerArgument;
        // Mode 0 and every other mode make the same call.
        switch (this.mode) {
            case 0:
                ReflectTypes.secretKindContent(brireRiaSecretKind, composer, Bits.changedFlags(changed | 1));
                return unit;
            default:
                ReflectTypes.secretKindContent(brireRiaSecretKind, composer, Bits.changedFlags(changed | 1));
                return unit;
        }
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;

import uniffi.gemstone.BrireRiaDetails;

/**
 * The top of the wallet image screen (back, the wallet's picture, remove, the messages of
 * titleState), as a restartable group whose restart block is WalletImageLambda.
 */
public final class WalletImageScreen {
    private WalletImageScreen() {
    }

    public static final void screen(BrireRiaDetails details, StateProcessor titleState, Function1 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(1304720317);
        int dirty = changed;
        // Each argument takes three bits: 2 = unchanged, 4 = changed; asked only when the caller did not tell.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(details) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(titleState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            WalletImageLayout.header(details, titleState, onClick, composer, dirty & 1022);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new WalletImageLambda(details, titleState, onClick, changed, (byte) 0));
        }
    }
}

/*
 * A two-argument callback whose mode picks the job and the cast applied to target. Target is a
 * View that plays a focus-change sound, a String drawn as text under a Composer, or a Function1
 * that receives an enabled flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.os.Build;
import android.view.View;
import androidx.compose.ui.focus.FocusDirection;
import android.view.SoundEffectConstants;

import uniffi.gemstone.GemRowAction;

public final class DispatchingLambda implements Function2 {
    public final byte mode;
    public final Object target;

    public DispatchingLambda(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                FocusDirection low = (FocusDirection) obj;
                boolean z = ((Boolean) obj2).booleanValue();
                Integer io = KeyMapper.toSoundDirection(low);
                // A direction with no mapped sound leaves the view silent.
                if (io != null) {
                    int eventType = io.intValue();
                    // From API 31 the boolean second argument also helps choose the effect; on
                    // earlier versions only the mapped direction does.
                    int effect = Build.VERSION.SDK_INT >= 31 ? SoundEffectHelper.INSTANCE.getEffect(eventType, z) : SoundEffectConstants.getContantForFocusDirection(eventType);
                    ((View) this.target).playSoundEffect(effect);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The first argument is false only when the low two bits of changed are 2; for
                // example, changed 2 gives (false, 0) and changed 3 gives (true, 1).
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text((String) this.target, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                GemRowAction it = (GemRowAction) obj;
                Boolean enabled = (Boolean) obj2;
                enabled.booleanValue();
                // The row action is only null-checked; the Function1 receives just the boolean.
                it.getClass();
                ((Function1) this.target).invoke(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}

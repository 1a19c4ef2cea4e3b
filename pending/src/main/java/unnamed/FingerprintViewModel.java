/*
 * Drives a fingerprint dialog's display state through a set of state flows. Each updateState call
 * publishes the new dialog state, a message paired with an error flag, an icon resource chosen by
 * the transition from the previous state, and whether the button is enabled. The previous state
 * lives in the state field and is overwritten only at the end of updateState, so every derived
 * value compares old against new. Each ReadOnly field refers to the same MutableStateFlow object
 * as its partner.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import com.duewallet.app.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FingerprintViewModel extends Task {

   public final Function1 dispatcher;
   public final MutableStateFlow fingerprintEnabled;
   public final ModeSwitchedFlow enabledCollector;
   public FingerprintDialogState state;
   public final MutableStateFlow stateFlow;
   public final MutableStateFlow stateFlowReadOnly;
   public final MutableStateFlow messageFlow;
   public final MutableStateFlow messageFlowReadOnly;
   public final MutableStateFlow iconFlow;
   public final MutableStateFlow iconFlowReadOnly;
   public final MutableStateFlow buttonEnabledFlow;
   public final MutableStateFlow buttonEnabledFlowReadOnly;
   public boolean canRetry;

   public FingerprintViewModel() {
      this.dispatcher = DefaultFingerprintHandler.INSTANCE;
      this.canRetry = true;
      this.fingerprintEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this.enabledCollector = new ModeSwitchedFlow(this.fingerprintEnabled, (byte)8);
      this.state = FingerprintDialogState.NONE;
      this.stateFlow = StateFlowKt.MutableStateFlow(this.state);
      this.stateFlowReadOnly = this.stateFlow;
      // The message starts empty and not marked as an error.
      this.messageFlow = StateFlowKt.MutableStateFlow(new Pair("", Boolean.FALSE));
      this.messageFlowReadOnly = this.messageFlow;
      // Icon 0 is also what updateState publishes when no transition-specific icon applies.
      this.iconFlow = StateFlowKt.MutableStateFlow(0);
      this.iconFlowReadOnly = this.iconFlow;
      this.buttonEnabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this.buttonEnabledFlowReadOnly = this.buttonEnabledFlow;
   }

   public final void updateState(final FingerprintDialogState b, final CharSequence charSequence) {
      this.stateFlow.setValue(b);
      // The message is flagged as an error exactly when the new state is FINGERPRINT_ERROR.
      this.messageFlow.setValue(new Pair(charSequence, b == FingerprintDialogState.FINGERPRINT_ERROR));
      final FingerprintDialogState b2 = this.state;
      final FingerprintDialogState fingerprint = FingerprintDialogState.FINGERPRINT;
      final Integer value = R.drawable.fingerprint_dialog_fp_icon;
      Integer n;
      // Three transitions give the fingerprint icon: NONE to FINGERPRINT, FINGERPRINT_ERROR to
      // FINGERPRINT, and FINGERPRINT to FINGERPRINT_AUTHENTICATED. FINGERPRINT to
      // FINGERPRINT_ERROR gives the error icon, and every other pair gives 0.
      if (b2 == FingerprintDialogState.NONE && b == fingerprint) {
         n = value;
      }
      else {
         if (b2 == fingerprint && b == FingerprintDialogState.FINGERPRINT_ERROR) {
            n = R.drawable.fingerprint_dialog_error;
         }
         else {
            if (b2 != FingerprintDialogState.FINGERPRINT_ERROR || b != fingerprint) {
               final Integer value2 = R.drawable.fingerprint_dialog_fp_icon;
               if (b2 != fingerprint || b != FingerprintDialogState.FINGERPRINT_AUTHENTICATED) {
                  n = 0;
               }
               else {
                  n = value2;
               }
            }
            else {
               n = value;
            }
         }
      }
      this.iconFlow.setValue(n);
      final FingerprintDialogState state = this.state;
      Boolean b3;
      // The button is enabled only when moving between FINGERPRINT and FINGERPRINT_ERROR in either
      // direction. For example, FINGERPRINT followed by FINGERPRINT_ERROR enables it, and a second
      // FINGERPRINT_ERROR disables it again.
      if ((state == fingerprint && b == FingerprintDialogState.FINGERPRINT_ERROR) || (state == FingerprintDialogState.FINGERPRINT_ERROR && b == fingerprint)) {
         b3 = Boolean.TRUE;
      }
      else {
         b3 = Boolean.FALSE;
      }
      this.buttonEnabledFlow.setValue(b3);
      // This is stored last so the comparisons above see the previous state; repeating the same
      // state twice publishes icon 0 and a disabled button.
      this.state = b;
   }
}

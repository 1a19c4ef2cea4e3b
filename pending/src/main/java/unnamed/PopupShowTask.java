/*
 * Runnable whose mode byte picks one of two jobs on the delegate. Mode 0 flushes panel-menu
 * invalidations that were batched in the delegate's pendingMenuFeatures bit mask. Any other mode
 * shows the action-mode popup and fades its view in.
 */
package unnamed;

import android.view.View;

public final class PopupShowTask implements Runnable {
   public final byte mode;
   public final ActionModeDelegate popup;

   public PopupShowTask(ActionModeDelegate popup, byte mode) {
      this.mode = mode;
      this.popup = popup;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      ActionModeDelegate popup = this.popup;
      switch(mode) {
         case 0:
            // Bit 1 maps to panel 0 and bit 4096 to panel 108. Both bits can be set at once, so
            // each is tested on its own.
            if ((popup.pendingMenuFeatures & 1) != 0) {
               popup.invalidatePanelMenu(0);
            }

            if ((popup.pendingMenuFeatures & 4096) != 0) {
               popup.invalidatePanelMenu(108);
            }

            // Resets the batch so later requests start again from an empty mask.
            popup.menuInvalidationPosted = false;
            popup.pendingMenuFeatures = 0;
            break;
         default:
            popup.modePopup.showAtLocation(popup.modeView, 55, 0, 0);
            ViewAnimator popupAnim = popup.fadeAnimator;
            // A fade that is still running is cancelled before fadeAnimator is replaced.
            if (popupAnim != null) {
               popupAnim.cancel();
            }

            // The fade runs only when the sub-decor is installed and already laid out. Otherwise
            // the view goes straight to full opacity and is made visible.
            if (popup.subDecorInstalled) {
               View anchor = popup.subDecor;
               if (anchor != null && anchor.isLaidOut()) {
                  popup.modeView.setAlpha(0.0F);
                  ViewAnimator alphaAnim = ViewAnimations.animate(popup.modeView);
                  alphaAnim.alpha(1.0F);
                  popup.fadeAnimator = alphaAnim;
                  alphaAnim.setListener(new FadeListener(this, (byte)0));
                  break;
               }
            }

            popup.modeView.setAlpha(1.0F);
            popup.modeView.setVisibility(0);
      }
   }
}

/*
 * Forwards a PopupWindow dismissal to the presenter's dismiss method whenever the window closes.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupPresenter presenter;

    public PopupDismissListener(PopupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.presenter.dismiss();
    }
}

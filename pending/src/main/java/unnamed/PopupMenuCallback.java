/*
 * Connects menu callbacks to the wz presenter. c handles a menu closing: it resolves the menu to
 * its root, searches the u1 array for the panel whose h is that root, and closes the panel through
 * i, calling g first when a submenu was closed. y tells the window callback that a root menu
 * opened, only when the presenter's flags allow it, and always returns true.
 */
package unnamed;

import android.view.Window;

public final class PopupMenuCallback implements z62, yx5 {
    public final wz presenter;

    public PopupMenuCallback(wz delegate) {
        this.presenter = delegate;
    }

    @Override
    public void c(ax5 menu, boolean z) {
        int length;
        boolean closeAll;
        ax5 root = menu.k();
        boolean isSubMenu = root != menu;
        if (isSubMenu) {
            menu = root;
        }
        wz delegate = this.presenter;
        vz[] panels = delegate.u1;
        // A null panel array behaves as an empty one, so no panel is found and nothing is closed.
        if (panels != null) {
            length = panels.length;
        } else {
            length = 0;
        }
        vz panel;
        int i = 0;
        while (true) {
            if (i >= length) {
                panel = null;
                break;
            }
            panel = panels[i];
            if (panel != null && panel.h == menu) {
                break;
            }
            i++;
        }
        if (panel != null) {
            // Closing a submenu always passes true for closeAll and ignores z.
            if (isSubMenu) {
                delegate.g(panel.a, panel, root);
                closeAll = true;
            } else {
                closeAll = z;
            }
            delegate.i(panel, closeAll);
        }
    }

    @Override
    public boolean y(ax5 menu) {
        Window.Callback callback;
        if (menu == menu.k()) {
            wz delegate = this.presenter;
            if (delegate.o1 && (callback = delegate.V0.getCallback()) != null && !delegate.z1) {
                callback.onMenuOpened(108, menu);
            }
        }
        return true;
    }
}

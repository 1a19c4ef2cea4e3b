/*
 * A menu-item click listener with two modes chosen by kind. In mode 0, target holds a reflective
 * Method, which is invoked on listener with the clicked item. In mode 1, the item is wrapped by
 * the MenuWrapper in target and forwarded to the delegate listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    /**
     * Describes a method taking a single MenuItem, the same shape that invoke calls below.
     */
    public static final Class<?>[] PARAMETER_TYPES = {MenuItem.class};
    public Object target;
    public Object listener;
    public final byte kind;

    /**
     * Leaves target and listener null; they must be set to a Method and its receiver before any
     * click arrives.
     */
    public MenuItemClickHandler() {
        kind = 0;
    }

    public MenuItemClickHandler(MenuWrapper adapter, MenuItem.OnMenuItemClickListener delegate) {
        kind = 1;
        target = adapter;
        listener = delegate;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0: {
                Object listener = this.listener;
                Method method = (Method) this.target;
                try {
                    Class<?> returnType = method.getReturnType();
                    // A boolean return value is passed through as-is. Any other return type counts
                    // as handled, so the click returns true.
                    if (returnType == boolean.class) {
                        return (boolean) method.invoke(listener, item);
                    } else {
                        method.invoke(listener, item);
                        return true;
                    }
                } catch (Exception e) {
                    // Any failure, including an exception thrown by the invoked method, is handed
                    // to Preconditions2.handleException and reported as not handled.
                    Preconditions2.handleException(e);
                    return false;
                }
            }
            default:
                return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuWrapper) target).wrapMenuItem(item));
        }
    }
}
